/*
 * Supplies the Guice bindings that plug the SkillDefinition language into the Eclipse workbench:
 * content assist, highlighting, labels, outline, quick fixes, validation preferences, building,
 * rename refactoring, code templates and compare. DefaultUiModule picks the methods up by
 * reflection according to their prefix. A bind method binds the type in its name to the returned
 * class, and a provide method binds it to the returned Provider. A bindXToInstance method binds it
 * to the returned object, and a configure method gets the Binder for bindings that need a name or
 * annotation. A subclass can override any single method to replace just that binding.
 */
package org.eclipse.smartmdsd.xtext.service.skillDefinition.ui;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.compare.IViewerCreator;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ide.contentassist.antlr.PartialSkillDefinitionContentAssistParser;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ide.contentassist.antlr.SkillDefinitionParser;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ide.contentassist.antlr.internal.InternalSkillDefinitionLexer;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.contentassist.SkillDefinitionProposalProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.labeling.SkillDefinitionDescriptionLabelProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.labeling.SkillDefinitionLabelProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.outline.SkillDefinitionOutlineTreeProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.quickfix.SkillDefinitionQuickfixProvider;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.validation.SkillDefinitionValidatorConfigurationBlock;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtext.builder.BuilderParticipant;
import org.eclipse.xtext.builder.EclipseOutputConfigurationProvider;
import org.eclipse.xtext.builder.IXtextBuilderParticipant;
import org.eclipse.xtext.builder.builderState.IBuilderState;
import org.eclipse.xtext.builder.clustering.CurrentDescriptions;
import org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource;
import org.eclipse.xtext.builder.nature.NatureAddingEditorCallback;
import org.eclipse.xtext.builder.preferences.BuilderPreferenceAccess;
import org.eclipse.xtext.generator.IContextualOutputConfigurationProvider;
import org.eclipse.xtext.ide.LexerIdeBindings;
import org.eclipse.xtext.ide.editor.contentassist.antlr.IContentAssistParser;
import org.eclipse.xtext.ide.editor.contentassist.antlr.internal.Lexer;
import org.eclipse.xtext.ide.editor.partialEditing.IPartialEditingContentAssistParser;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.service.SingletonBinding;
import org.eclipse.xtext.ui.DefaultUiModule;
import org.eclipse.xtext.ui.UIBindings;
import org.eclipse.xtext.ui.codetemplates.ui.AccessibleCodetemplatesActivator;
import org.eclipse.xtext.ui.codetemplates.ui.partialEditing.IPartialEditingContentAssistContextFactory;
import org.eclipse.xtext.ui.codetemplates.ui.partialEditing.PartialEditingContentAssistContextFactory;
import org.eclipse.xtext.ui.codetemplates.ui.preferences.AdvancedTemplatesPreferencePage;
import org.eclipse.xtext.ui.codetemplates.ui.preferences.TemplatesLanguageConfiguration;
import org.eclipse.xtext.ui.codetemplates.ui.registry.LanguageRegistrar;
import org.eclipse.xtext.ui.codetemplates.ui.registry.LanguageRegistry;
import org.eclipse.xtext.ui.compare.DefaultViewerCreator;
import org.eclipse.xtext.ui.editor.DocumentBasedDirtyResource;
import org.eclipse.xtext.ui.editor.IXtextEditorCallback;
import org.eclipse.xtext.ui.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ui.editor.contentassist.FQNPrefixMatcher;
import org.eclipse.xtext.ui.editor.contentassist.IContentProposalProvider;
import org.eclipse.xtext.ui.editor.contentassist.IProposalConflictHelper;
import org.eclipse.xtext.ui.editor.contentassist.PrefixMatcher;
import org.eclipse.xtext.ui.editor.contentassist.antlr.AntlrProposalConflictHelper;
import org.eclipse.xtext.ui.editor.contentassist.antlr.DelegatingContentAssistContextFactory;
import org.eclipse.xtext.ui.editor.formatting.IContentFormatterFactory;
import org.eclipse.xtext.ui.editor.formatting2.ContentFormatterFactory;
import org.eclipse.xtext.ui.editor.outline.IOutlineTreeProvider;
import org.eclipse.xtext.ui.editor.outline.impl.IOutlineTreeStructureProvider;
import org.eclipse.xtext.ui.editor.preferences.IPreferenceStoreInitializer;
import org.eclipse.xtext.ui.editor.quickfix.IssueResolutionProvider;
import org.eclipse.xtext.ui.editor.templates.XtextTemplatePreferencePage;
import org.eclipse.xtext.ui.refactoring.IDependentElementsCalculator;
import org.eclipse.xtext.ui.refactoring.IReferenceUpdater;
import org.eclipse.xtext.ui.refactoring.IRenameRefactoringProvider;
import org.eclipse.xtext.ui.refactoring.IRenameStrategy;
import org.eclipse.xtext.ui.refactoring.impl.DefaultDependentElementsCalculator;
import org.eclipse.xtext.ui.refactoring.impl.DefaultReferenceUpdater;
import org.eclipse.xtext.ui.refactoring.impl.DefaultRenameRefactoringProvider;
import org.eclipse.xtext.ui.refactoring.impl.DefaultRenameStrategy;
import org.eclipse.xtext.ui.refactoring.ui.DefaultRenameSupport;
import org.eclipse.xtext.ui.refactoring.ui.IRenameSupport;
import org.eclipse.xtext.ui.refactoring.ui.RefactoringPreferences;
import org.eclipse.xtext.ui.resource.ResourceServiceDescriptionLabelProvider;
import org.eclipse.xtext.ui.shared.Access;
import org.eclipse.xtext.ui.validation.AbstractValidatorConfigurationBlock;

/**
 * Manual modifications go to {@link SkillDefinitionUiModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractSkillDefinitionUiModule extends DefaultUiModule {
  /**
   * The plugin is passed on to DefaultUiModule, which binds it so other UI services can reach the
   * plugin's state.
   */
  public AbstractSkillDefinitionUiModule(final AbstractUIPlugin plugin) {
    super(plugin);
  }

  /**
   * Visibility between resources comes from the shared Java projects state, so which files can see
   * each other follows the Java build path of workspace projects.
   */
  public Provider<? extends IAllContainersState> provideIAllContainersState() {
    return Access.getJavaProjectsState();
  }

  /**
   * Conflicts are detected by relexing a proposal together with the text next to it, so a proposal
   * that would fuse into a neighbouring token is treated as conflicting.
   */
  public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
    return AntlrProposalConflictHelper.class;
  }

  /**
   * The named qualifier marks the content-assist role; the class is the lexer from the ide
   * package, not the parser-package lexer bound for highlighting below, although both share the
   * simple name InternalSkillDefinitionLexer.
   */
  public void configureContentAssistLexer(final Binder binder) {
    binder.<Lexer>bind(Lexer.class).annotatedWith(Names.named(LexerIdeBindings.CONTENT_ASSIST)).to(InternalSkillDefinitionLexer.class);
  }

  /**
   * Highlighting tokenises with the parser-package lexer, written fully qualified because the
   * imported InternalSkillDefinitionLexer is the content-assist one.
   */
  public void configureHighlightingLexer(final Binder binder) {
    binder.<org.eclipse.xtext.parser.antlr.Lexer>bind(org.eclipse.xtext.parser.antlr.Lexer.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(org.eclipse.smartmdsd.xtext.service.skillDefinition.parser.antlr.internal.InternalSkillDefinitionLexer.class);
  }

  /**
   * Token names for highlighting come from the ANTLR token definitions, which map the token type
   * numbers of the lexer above to names, so both must belong to the same grammar.
   */
  public void configureHighlightingTokenDefProvider(final Binder binder) {
    binder.<ITokenDefProvider>bind(ITokenDefProvider.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(AntlrTokenDefProvider.class);
  }

  /**
   * The $ in the method name stands for the dot of a nested type, so this binds
   * ContentAssistContext.Factory; the delegating factory builds contexts by running the
   * content-assist parser bound next.
   */
  public Class<? extends ContentAssistContext.Factory> bindContentAssistContext$Factory() {
    return DelegatingContentAssistContextFactory.class;
  }

  /**
   * Computes which grammar elements may follow the cursor, feeding the proposal provider bound
   * further down.
   */
  public Class<? extends IContentAssistParser> bindIContentAssistParser() {
    return SkillDefinitionParser.class;
  }

  /**
   * Bound to a LexerProvider, which creates a new lexer instance on each request, so separate
   * parsing runs do not share lexer state.
   */
  public void configureContentAssistLexerProvider(final Binder binder) {
    binder.<InternalSkillDefinitionLexer>bind(InternalSkillDefinitionLexer.class).toProvider(LexerProvider.<InternalSkillDefinitionLexer>create(InternalSkillDefinitionLexer.class));
  }

  /**
   * Provides the preference block in which the severity of configurable validation issues is
   * chosen.
   */
  public Class<? extends AbstractValidatorConfigurationBlock> bindAbstractValidatorConfigurationBlock() {
    return SkillDefinitionValidatorConfigurationBlock.class;
  }

  /**
   * Matching by qualified-name segments lets a typed prefix match a later segment of a dotted
   * name, not only its start.
   */
  public Class<? extends PrefixMatcher> bindPrefixMatcher() {
    return FQNPrefixMatcher.class;
  }

  public Class<? extends IDependentElementsCalculator> bindIDependentElementsCalculator() {
    return DefaultDependentElementsCalculator.class;
  }

  /**
   * Under the builder-scope name, index queries made during a build see the descriptions of the
   * resource set being built instead of the last persisted state.
   */
  public void configureIResourceDescriptionsBuilderScope(final Binder binder) {
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.NAMED_BUILDER_SCOPE)).to(CurrentDescriptions.ResourceSetAware.class);
  }

  /**
   * Opening a file of this language in an editor leads to the Xtext nature being offered for its
   * project when the nature is missing.
   */
  public Class<? extends IXtextEditorCallback> bindIXtextEditorCallback() {
    return NatureAddingEditorCallback.class;
  }

  public Class<? extends IContextualOutputConfigurationProvider> bindIContextualOutputConfigurationProvider() {
    return EclipseOutputConfigurationProvider.class;
  }

  /**
   * Under the persisted name, descriptions are read from the builder state, the index as of the
   * last completed build.
   */
  public void configureIResourceDescriptionsPersisted(final Binder binder) {
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS)).to(IBuilderState.class);
  }

  public Class<? extends DocumentBasedDirtyResource> bindDocumentBasedDirtyResource() {
    return PersistentDataAwareDirtyResource.class;
  }

  /**
   * The builder participant runs generation for changed resources during workspace builds, using
   * the output configurations bound above.
   */
  public Class<? extends IXtextBuilderParticipant> bindIXtextBuilderParticipant() {
    return BuilderParticipant.class;
  }

  /**
   * The ToInstance suffix binds the returned object itself, so the workspace root is fetched once
   * while the injector is built; ResourcesPlugin.getWorkspace throws if the workspace is not open
   * at that moment.
   */
  public IWorkspaceRoot bindIWorkspaceRootToInstance() {
    return ResourcesPlugin.getWorkspace().getRoot();
  }

  /**
   * The name keeps this initializer apart from the refactoring initializer bound further down; two
   * IPreferenceStoreInitializer bindings under the same name would be rejected by Guice as
   * duplicates.
   */
  public void configureBuilderPreferenceStoreInitializer(final Binder binder) {
    binder.<IPreferenceStoreInitializer>bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("builderPreferenceInitializer")).to(BuilderPreferenceAccess.Initializer.class);
  }

  public Class<? extends IContentFormatterFactory> bindIContentFormatterFactory() {
    return ContentFormatterFactory.class;
  }

  public Class<? extends ILabelProvider> bindILabelProvider() {
    return SkillDefinitionLabelProvider.class;
  }

  /**
   * The annotation selects the label provider used for index entries, separate from the
   * unqualified one above that labels live model elements.
   */
  public void configureResourceUIServiceLabelProvider(final Binder binder) {
    binder.<ILabelProvider>bind(ILabelProvider.class).annotatedWith(ResourceServiceDescriptionLabelProvider.class).to(SkillDefinitionDescriptionLabelProvider.class);
  }

  public Class<? extends IOutlineTreeProvider> bindIOutlineTreeProvider() {
    return SkillDefinitionOutlineTreeProvider.class;
  }

  /**
   * One class serves as both the outline node provider and the tree structure provider.
   */
  public Class<? extends IOutlineTreeStructureProvider> bindIOutlineTreeStructureProvider() {
    return SkillDefinitionOutlineTreeProvider.class;
  }

  public Class<? extends IssueResolutionProvider> bindIssueResolutionProvider() {
    return SkillDefinitionQuickfixProvider.class;
  }

  public Class<? extends IContentProposalProvider> bindIContentProposalProvider() {
    return SkillDefinitionProposalProvider.class;
  }

  /**
   * Sets refactoring preference defaults; its name must differ from the builder initializer's.
   */
  public void configureIPreferenceStoreInitializer(final Binder binder) {
    binder.<IPreferenceStoreInitializer>bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("RefactoringPreferences")).to(RefactoringPreferences.Initializer.class);
  }

  public Class<? extends IRenameStrategy> bindIRenameStrategy() {
    return DefaultRenameStrategy.class;
  }

  public Class<? extends IReferenceUpdater> bindIReferenceUpdater() {
    return DefaultReferenceUpdater.class;
  }

  public Class<? extends IRenameRefactoringProvider> bindIRenameRefactoringProvider() {
    return DefaultRenameRefactoringProvider.class;
  }

  /**
   * Binds the nested IRenameSupport.Factory; together with the strategy, reference updater and
   * refactoring provider above it makes up the rename chain.
   */
  public Class<? extends IRenameSupport.Factory> bindIRenameSupport$Factory() {
    return DefaultRenameSupport.Factory.class;
  }

  /**
   * Template configuration and the language registry come from the shared code templates plugin
   * rather than this injector, so all languages share one registry.
   */
  public Provider<? extends TemplatesLanguageConfiguration> provideTemplatesLanguageConfiguration() {
    return AccessibleCodetemplatesActivator.getTemplatesLanguageConfigurationProvider();
  }

  public Provider<? extends LanguageRegistry> provideLanguageRegistry() {
    return AccessibleCodetemplatesActivator.getLanguageRegistry();
  }

  /**
   * As an eager singleton the registrar is created as soon as the injector is built, so the
   * language registers with the shared registry before any template page needs it.
   */
  @SingletonBinding(eager = true)
  public Class<? extends LanguageRegistrar> bindLanguageRegistrar() {
    return LanguageRegistrar.class;
  }

  public Class<? extends XtextTemplatePreferencePage> bindXtextTemplatePreferencePage() {
    return AdvancedTemplatesPreferencePage.class;
  }

  /**
   * Parses the partial input found inside template bodies for content assist there.
   */
  public Class<? extends IPartialEditingContentAssistParser> bindIPartialEditingContentAssistParser() {
    return PartialSkillDefinitionContentAssistParser.class;
  }

  public Class<? extends IPartialEditingContentAssistContextFactory> bindIPartialEditingContentAssistContextFactory() {
    return PartialEditingContentAssistContextFactory.class;
  }

  public Class<? extends IViewerCreator> bindIViewerCreator() {
    return DefaultViewerCreator.class;
  }

  /**
   * A named String binding rather than a constant, so a subclass can change the compare viewer
   * title by overriding this method.
   */
  public void configureCompareViewerTitle(final Binder binder) {
    binder.<String>bind(String.class).annotatedWith(Names.named(UIBindings.COMPARE_VIEWER_TITLE)).toInstance("SkillDefinition Compare");
  }
}
