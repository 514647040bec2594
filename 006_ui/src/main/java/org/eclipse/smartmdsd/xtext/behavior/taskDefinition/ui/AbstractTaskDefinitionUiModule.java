/*
 * Declares the Guice bindings that plug the TaskDefinition language into the Eclipse editor. These
 * cover the content assist and highlighting lexers and parsers, labels, outline, quick fixes, the
 * builder, rename refactoring, code templates, formatting and the compare viewer. The base module
 * finds the members by their name prefix through reflection. A bind method returning a class binds
 * the interface in its return type to that class, a provide method supplies a Provider, a
 * configure method gets the Binder directly, and a bind...ToInstance method binds its returned
 * object. A subclass replaces a binding by overriding the method, and renaming a method changes or
 * drops the binding it makes.
 */
package org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.compare.IViewerCreator;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ide.contentassist.antlr.PartialTaskDefinitionContentAssistParser;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ide.contentassist.antlr.TaskDefinitionParser;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ide.contentassist.antlr.internal.InternalTaskDefinitionLexer;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.contentassist.TaskDefinitionProposalProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.labeling.TaskDefinitionDescriptionLabelProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.labeling.TaskDefinitionLabelProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.outline.TaskDefinitionOutlineTreeProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.quickfix.TaskDefinitionQuickfixProvider;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.validation.TaskDefinitionValidatorConfigurationBlock;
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

@SuppressWarnings("all")
public abstract class AbstractTaskDefinitionUiModule extends DefaultUiModule {
  /**
   * The plugin is passed up to the base module, which keeps it for its own bindings.
   */
  public AbstractTaskDefinitionUiModule(final AbstractUIPlugin plugin) {
    super(plugin);
  }
  
  /**
   * Binds only the label provider qualified by the ResourceServiceDescriptionLabelProvider
   * annotation, which labels index descriptions of elements. The plain ILabelProvider key is bound
   * separately further down, so the two keys do not clash.
   */
  public void configureResourceUIServiceLabelProvider(final Binder binder) {
    binder.<ILabelProvider>bind(ILabelProvider.class).annotatedWith(ResourceServiceDescriptionLabelProvider.class).to(TaskDefinitionDescriptionLabelProvider.class);
  }
  
  /**
   * Which resources can see each other follows the Java project state, and that state is returned
   * by the shared Xtext access point.
   */
  public Provider<? extends IAllContainersState> provideIAllContainersState() {
    return Access.getJavaProjectsState();
  }
  
  /**
   * Uses the ANTLR token-based helper to decide whether inserting a proposal would merge with the
   * adjacent text into a different token.
   */
  public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
    return AntlrProposalConflictHelper.class;
  }
  
  /**
   * The content assist lexer comes from the ide package. The highlighting lexer below has the same
   * simple name but comes from the parser package, which is why it is fully qualified. The named
   * keys are the constants Xtext injects by.
   */
  public void configureContentAssistLexer(final Binder binder) {
    binder.<Lexer>bind(Lexer.class).annotatedWith(Names.named(LexerIdeBindings.CONTENT_ASSIST)).to(InternalTaskDefinitionLexer.class);
  }
  
  public void configureHighlightingLexer(final Binder binder) {
    binder.<org.eclipse.xtext.parser.antlr.Lexer>bind(org.eclipse.xtext.parser.antlr.Lexer.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(org.eclipse.smartmdsd.xtext.behavior.taskDefinition.parser.antlr.internal.InternalTaskDefinitionLexer.class);
  }
  
  public void configureHighlightingTokenDefProvider(final Binder binder) {
    // Uses the same named key as the highlighting lexer, so code asking for the highlighting token
    // definitions receives the ANTLR-based provider.
    binder.<ITokenDefProvider>bind(ITokenDefProvider.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(AntlrTokenDefProvider.class);
  }
  
  /**
   * The dollar sign in the method name stands for the nested Factory interface of
   * ContentAssistContext.
   */
  public Class<? extends ContentAssistContext.Factory> bindContentAssistContext$Factory() {
    return DelegatingContentAssistContextFactory.class;
  }
  
  public Class<? extends IContentAssistParser> bindIContentAssistParser() {
    // Content assist runs this separate ANTLR parser, which computes the grammar elements expected
    // at the cursor rather than building a model.
    return TaskDefinitionParser.class;
  }
  
  public void configureContentAssistLexerProvider(final Binder binder) {
    // Binds the concrete content assist lexer class, unqualified, through a LexerProvider that
    // creates a fresh lexer on each request.
    binder.bind(InternalTaskDefinitionLexer.class).toProvider(LexerProvider.create(InternalTaskDefinitionLexer.class));
  }
  
  public Class<? extends AbstractValidatorConfigurationBlock> bindAbstractValidatorConfigurationBlock() {
    // Binds the validation preference block that the validator configuration UI builds on.
    return TaskDefinitionValidatorConfigurationBlock.class;
  }
  
  public Class<? extends DocumentBasedDirtyResource> bindDocumentBasedDirtyResource() {
    return PersistentDataAwareDirtyResource.class;
  }
  
  public Class<? extends IXtextBuilderParticipant> bindIXtextBuilderParticipant() {
    // The Xtext builder calls this participant during builds, and it runs the language's generator
    // for changed resources.
    return BuilderParticipant.class;
  }
  
  /**
   * Because the name ends in ToInstance, the workspace root is fetched once while the module is
   * configured and then bound as an instance. ResourcesPlugin.getWorkspace throws if the workspace
   * is not open at that point.
   */
  public IWorkspaceRoot bindIWorkspaceRootToInstance() {
    return ResourcesPlugin.getWorkspace().getRoot();
  }
  
  public void configureBuilderPreferenceStoreInitializer(final Binder binder) {
    // The named key keeps this initializer apart from the refactoring preferences initializer,
    // which binds the same interface under another name.
    binder.<IPreferenceStoreInitializer>bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("builderPreferenceInitializer")).to(BuilderPreferenceAccess.Initializer.class);
  }
  
  public Class<? extends PrefixMatcher> bindPrefixMatcher() {
    // Proposals also match on the last segment of a qualified name, so typing a simple name finds
    // a qualified element.
    return FQNPrefixMatcher.class;
  }
  
  public Class<? extends IContentFormatterFactory> bindIContentFormatterFactory() {
    // Editor formatting goes through the formatting2 API.
    return ContentFormatterFactory.class;
  }
  
  public Class<? extends ILabelProvider> bindILabelProvider() {
    // Unqualified label provider for model objects, used by the editor, outline and other views.
    return TaskDefinitionLabelProvider.class;
  }
  
  public Class<? extends IOutlineTreeProvider> bindIOutlineTreeProvider() {
    return TaskDefinitionOutlineTreeProvider.class;
  }
  
  /**
   * The same outline class serves both the tree provider and the structure provider interfaces, so
   * this class must keep implementing both.
   */
  public Class<? extends IOutlineTreeStructureProvider> bindIOutlineTreeStructureProvider() {
    return TaskDefinitionOutlineTreeProvider.class;
  }
  
  public Class<? extends IssueResolutionProvider> bindIssueResolutionProvider() {
    // Quick fixes offered for validation issues come from this provider.
    return TaskDefinitionQuickfixProvider.class;
  }
  
  public Class<? extends IContentProposalProvider> bindIContentProposalProvider() {
    return TaskDefinitionProposalProvider.class;
  }
  
  public void configureIPreferenceStoreInitializer(final Binder binder) {
    // Registered under its own name, so it sits alongside the builder preference initializer bound
    // above instead of replacing it.
    binder.<IPreferenceStoreInitializer>bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("RefactoringPreferences")).to(RefactoringPreferences.Initializer.class);
  }
  
  /**
   * This and the next four bindings keep Xtext's default rename refactoring parts. The strategy
   * renames the declaration, the updater rewrites references to it, and the calculator finds
   * contained elements whose names change along with it.
   */
  public Class<? extends IRenameStrategy> bindIRenameStrategy() {
    return DefaultRenameStrategy.class;
  }
  
  public Class<? extends IReferenceUpdater> bindIReferenceUpdater() {
    return DefaultReferenceUpdater.class;
  }
  
  public Class<? extends IRenameRefactoringProvider> bindIRenameRefactoringProvider() {
    return DefaultRenameRefactoringProvider.class;
  }
  
  public Class<? extends IDependentElementsCalculator> bindIDependentElementsCalculator() {
    return DefaultDependentElementsCalculator.class;
  }
  
  public Class<? extends IRenameSupport.Factory> bindIRenameSupport$Factory() {
    return DefaultRenameSupport.Factory.class;
  }
  
  public void configureIResourceDescriptionsBuilderScope(final Binder binder) {
    // During a build, scoping reads the descriptions the builder is currently producing, tied to
    // the resource set being built.
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.NAMED_BUILDER_SCOPE)).to(CurrentDescriptions.ResourceSetAware.class);
  }
  
  public Provider<? extends TemplatesLanguageConfiguration> provideTemplatesLanguageConfiguration() {
    // Both template providers come from the shared code templates plugin, so this language uses
    // its common template configuration and registry.
    return AccessibleCodetemplatesActivator.getTemplatesLanguageConfigurationProvider();
  }
  
  public Provider<? extends LanguageRegistry> provideLanguageRegistry() {
    return AccessibleCodetemplatesActivator.getLanguageRegistry();
  }
  
  /**
   * Marked as an eager singleton, so the registrar is created as soon as the injector is built,
   * without being requested anywhere.
   */
  @SingletonBinding(eager = true)
  public Class<? extends LanguageRegistrar> bindLanguageRegistrar() {
    return LanguageRegistrar.class;
  }
  
  public Class<? extends XtextTemplatePreferencePage> bindXtextTemplatePreferencePage() {
    // Uses the advanced templates preference page from the code templates plugin.
    return AdvancedTemplatesPreferencePage.class;
  }
  
  public Class<? extends IXtextEditorCallback> bindIXtextEditorCallback() {
    // When a file opens in the editor, this callback may prompt to add the Xtext nature to the
    // project so the builder runs on it.
    return NatureAddingEditorCallback.class;
  }
  
  public Class<? extends IPartialEditingContentAssistParser> bindIPartialEditingContentAssistParser() {
    // Partial parser used for content assist within templates, working with the context factory
    // bound next.
    return PartialTaskDefinitionContentAssistParser.class;
  }
  
  public Class<? extends IPartialEditingContentAssistContextFactory> bindIPartialEditingContentAssistContextFactory() {
    return PartialEditingContentAssistContextFactory.class;
  }
  
  public Class<? extends IViewerCreator> bindIViewerCreator() {
    // Compare viewer for the language's files, titled by the string bound below.
    return DefaultViewerCreator.class;
  }
  
  /**
   * Title shown on the compare viewer. The name key is the one DefaultViewerCreator injects it by.
   */
  public void configureCompareViewerTitle(final Binder binder) {
    binder.<String>bind(String.class).annotatedWith(Names.named(UIBindings.COMPARE_VIEWER_TITLE)).toInstance("TaskDefinition Compare");
  }
  
  public Class<? extends IContextualOutputConfigurationProvider> bindIContextualOutputConfigurationProvider() {
    // Output folders and their settings are read from the Eclipse project configuration.
    return EclipseOutputConfigurationProvider.class;
  }
  
  public void configureIResourceDescriptionsPersisted(final Binder binder) {
    // The persisted descriptions key is served by the builder state, which holds the index kept
    // between sessions.
    binder.<IResourceDescriptions>bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS)).to(IBuilderState.class);
  }
}
