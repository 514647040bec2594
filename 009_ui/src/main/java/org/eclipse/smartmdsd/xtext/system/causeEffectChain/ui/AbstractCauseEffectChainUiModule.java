/*
 * Configures the Guice bindings of the CauseEffectChain editor plug-in on top of Xtext's
 * DefaultUiModule. The module base class picks up each public method whose name starts with bind,
 * provide or configure and turns it into a binding, so the method name decides what gets bound.
 * Methods that return a class bind the type named after the prefix to that implementation. Provide
 * methods supply a Provider, and configure methods write to the Guice Binder directly, mostly for
 * keys that carry a name or an annotation. The concrete subclass inherits all of them and can
 * override any single method to replace one binding.
 */
package org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.compare.IViewerCreator;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ide.contentassist.antlr.CauseEffectChainParser;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ide.contentassist.antlr.PartialCauseEffectChainContentAssistParser;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ide.contentassist.antlr.internal.InternalCauseEffectChainLexer;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.contentassist.CauseEffectChainProposalProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.labeling.CauseEffectChainDescriptionLabelProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.labeling.CauseEffectChainLabelProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.outline.CauseEffectChainOutlineTreeProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.quickfix.CauseEffectChainQuickfixProvider;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.validation.CauseEffectChainValidatorConfigurationBlock;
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
 * Manual modifications go to {@link CauseEffectChainUiModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractCauseEffectChainUiModule extends DefaultUiModule {

	/**
	 * The owning UI plugin is passed up to DefaultUiModule, which uses it for the plug-in related
	 * bindings it declares itself.
	 */
	public AbstractCauseEffectChainUiModule(final AbstractUIPlugin plugin) {
		super(plugin);
	}

	/**
	 * Container visibility follows the Java project state shared through Access, so which
	 * resources can see each other is decided per Java project rather than for the whole workspace
	 * at once.
	 */
	public Provider<? extends IAllContainersState> provideIAllContainersState() {
		return Access.getJavaProjectsState();
	}

	public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
		return AntlrProposalConflictHelper.class;
	}

	/**
	 * Content assist gets its own lexer, the one from the ide contentassist package, keyed by the
	 * CONTENT_ASSIST name so it does not collide with other Lexer bindings.
	 */
	public void configureContentAssistLexer(final Binder binder) {
		binder.bind(Lexer.class).annotatedWith(Names.named(LexerIdeBindings.CONTENT_ASSIST)).to(InternalCauseEffectChainLexer.class);
	}

	/**
	 * Highlighting uses the runtime parser's lexer. It is written fully qualified because its
	 * simple name equals the imported content-assist lexer, and the HIGHLIGHTING name keeps the
	 * two bindings apart.
	 */
	public void configureHighlightingLexer(final Binder binder) {
		binder.bind(org.eclipse.xtext.parser.antlr.Lexer.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(org.eclipse.smartmdsd.xtext.system.causeEffectChain.parser.antlr.internal.InternalCauseEffectChainLexer.class);
	}

	/**
	 * Token definitions for highlighting are read by AntlrTokenDefProvider and have to describe
	 * the same token types as the highlighting lexer bound just above.
	 */
	public void configureHighlightingTokenDefProvider(final Binder binder) {
		binder.bind(ITokenDefProvider.class).annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING)).to(AntlrTokenDefProvider.class);
	}

	/**
	 * The $ in the method name stands for the nested type, so this binds
	 * ContentAssistContext.Factory.
	 */
	public Class<? extends ContentAssistContext.Factory> bindContentAssistContext$Factory() {
		return DelegatingContentAssistContextFactory.class;
	}

	/**
	 * Computes the grammar elements expected at the cursor, working together with the
	 * content-assist lexer bound above.
	 */
	public Class<? extends IContentAssistParser> bindIContentAssistParser() {
		return CauseEffectChainParser.class;
	}

	/**
	 * LexerProvider builds lexer instances on request, so each injection of the content-assist
	 * lexer gets its own object instead of one shared lexer.
	 */
	public void configureContentAssistLexerProvider(final Binder binder) {
		binder.bind(InternalCauseEffectChainLexer.class).toProvider(LexerProvider.create(InternalCauseEffectChainLexer.class));
	}

	public Class<? extends AbstractValidatorConfigurationBlock> bindAbstractValidatorConfigurationBlock() {
		return CauseEffectChainValidatorConfigurationBlock.class;
	}

	/**
	 * Typed prefixes are matched with awareness of qualified names, so a prefix can also match a
	 * segment of a dotted name.
	 */
	public Class<? extends PrefixMatcher> bindPrefixMatcher() {
		return FQNPrefixMatcher.class;
	}

	public Class<? extends IDependentElementsCalculator> bindIDependentElementsCalculator() {
		return DefaultDependentElementsCalculator.class;
	}

	/**
	 * IResourceDescriptions is bound more than once, separated by name. This one is the scope used
	 * while building, backed by the resource set being built. The persisted binding further down
	 * is a separate key.
	 */
	public void configureIResourceDescriptionsBuilderScope(final Binder binder) {
		binder.bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.NAMED_BUILDER_SCOPE)).to(CurrentDescriptions.ResourceSetAware.class);
	}

	/**
	 * Editor callback that offers to add the Xtext nature to the project when a file of this
	 * language is opened.
	 */
	public Class<? extends IXtextEditorCallback> bindIXtextEditorCallback() {
		return NatureAddingEditorCallback.class;
	}

	public Class<? extends IContextualOutputConfigurationProvider> bindIContextualOutputConfigurationProvider() {
		return EclipseOutputConfigurationProvider.class;
	}

	/**
	 * The persisted descriptions are whatever the builder state holds, distinct from the
	 * builder-scope binding above.
	 */
	public void configureIResourceDescriptionsPersisted(final Binder binder) {
		binder.bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS)).to(IBuilderState.class);
	}

	public Class<? extends DocumentBasedDirtyResource> bindDocumentBasedDirtyResource() {
		return PersistentDataAwareDirtyResource.class;
	}

	public Class<? extends IXtextBuilderParticipant> bindIXtextBuilderParticipant() {
		return BuilderParticipant.class;
	}

	/**
	 * The ToInstance suffix makes this bind the workspace root object itself, fetched when the
	 * injector is built, instead of binding a class.
	 */
	public IWorkspaceRoot bindIWorkspaceRootToInstance() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * The name builderPreferenceInitializer keeps this initializer apart from the
	 * RefactoringPreferences one below, because Guice rejects two unnamed bindings of the same
	 * type.
	 */
	public void configureBuilderPreferenceStoreInitializer(final Binder binder) {
		binder.bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("builderPreferenceInitializer")).to(BuilderPreferenceAccess.Initializer.class);
	}

	public Class<? extends IContentFormatterFactory> bindIContentFormatterFactory() {
		return ContentFormatterFactory.class;
	}

	public Class<? extends ILabelProvider> bindILabelProvider() {
		return CauseEffectChainLabelProvider.class;
	}

	/**
	 * A second ILabelProvider, keyed by the ResourceServiceDescriptionLabelProvider annotation,
	 * labels index descriptions. The unannotated binding above still serves model elements.
	 */
	public void configureResourceUIServiceLabelProvider(final Binder binder) {
		binder.bind(ILabelProvider.class).annotatedWith(ResourceServiceDescriptionLabelProvider.class).to(CauseEffectChainDescriptionLabelProvider.class);
	}

	/**
	 * One outline class serves both as tree provider and as structure provider. Changing one of
	 * these two bindings without the other splits the two roles across classes.
	 */
	public Class<? extends IOutlineTreeProvider> bindIOutlineTreeProvider() {
		return CauseEffectChainOutlineTreeProvider.class;
	}

	public Class<? extends IOutlineTreeStructureProvider> bindIOutlineTreeStructureProvider() {
		return CauseEffectChainOutlineTreeProvider.class;
	}

	public Class<? extends IssueResolutionProvider> bindIssueResolutionProvider() {
		return CauseEffectChainQuickfixProvider.class;
	}

	public Class<? extends IContentProposalProvider> bindIContentProposalProvider() {
		return CauseEffectChainProposalProvider.class;
	}

	/**
	 * The RefactoringPreferences name keeps this initializer distinct from the builder preference
	 * initializer bound earlier under its own name.
	 */
	public void configureIPreferenceStoreInitializer(final Binder binder) {
		binder.bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("RefactoringPreferences")).to(RefactoringPreferences.Initializer.class);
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
	 * The $ marks the nested type IRenameSupport.Factory.
	 */
	public Class<? extends IRenameSupport.Factory> bindIRenameSupport$Factory() {
		return DefaultRenameSupport.Factory.class;
	}

	/**
	 * The template language configuration and the language registry come from the shared
	 * codetemplates activator instead of being created by this injector.
	 */
	public Provider<? extends TemplatesLanguageConfiguration> provideTemplatesLanguageConfiguration() {
		return AccessibleCodetemplatesActivator.getTemplatesLanguageConfigurationProvider();
	}

	public Provider<? extends LanguageRegistry> provideLanguageRegistry() {
		return AccessibleCodetemplatesActivator.getLanguageRegistry();
	}

	/**
	 * Eager singleton: LanguageRegistrar is instantiated when the injector is created, not on
	 * first use, so whatever its construction does happens at startup.
	 */
	@SingletonBinding(eager = true)
	public Class<? extends LanguageRegistrar> bindLanguageRegistrar() {
		return LanguageRegistrar.class;
	}

	public Class<? extends XtextTemplatePreferencePage> bindXtextTemplatePreferencePage() {
		return AdvancedTemplatesPreferencePage.class;
	}

	/**
	 * Parser used for content assist in partial editing contexts, paired with the partial context
	 * factory bound next.
	 */
	public Class<? extends IPartialEditingContentAssistParser> bindIPartialEditingContentAssistParser() {
		return PartialCauseEffectChainContentAssistParser.class;
	}

	public Class<? extends IPartialEditingContentAssistContextFactory> bindIPartialEditingContentAssistContextFactory() {
		return PartialEditingContentAssistContextFactory.class;
	}

	public Class<? extends IViewerCreator> bindIViewerCreator() {
		return DefaultViewerCreator.class;
	}

	/**
	 * Title shown on compare viewers for this language, bound as a String constant under the
	 * COMPARE_VIEWER_TITLE name.
	 */
	public void configureCompareViewerTitle(final Binder binder) {
		binder.bind(String.class).annotatedWith(Names.named(UIBindings.COMPARE_VIEWER_TITLE)).toInstance("CauseEffectChain Compare");
	}
}
