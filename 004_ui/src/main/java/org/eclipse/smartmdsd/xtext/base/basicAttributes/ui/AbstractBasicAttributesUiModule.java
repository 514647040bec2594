/*
 * Wires the BasicAttributes language into the Eclipse editor by declaring Guice bindings for
 * lexing, highlighting, content assist, indexing, building, labels, outline, quick fixes, rename
 * refactoring, code templates and compare. DefaultUiModule scans these methods by name: each bind
 * method maps the interface named by its return type to the returned class, each provide method
 * supplies a Provider for that type, and each configure method receives the Binder to add named or
 * annotated bindings. Subclasses can override any single method to replace one binding. No state
 * is shared, and method order is irrelevant because Guice resolves every binding together when the
 * injector is built.
 */
package org.eclipse.smartmdsd.xtext.base.basicAttributes.ui;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.compare.IViewerCreator;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.smartmdsd.xtext.base.basicAttributes.ide.contentassist.antlr.internal.InternalBasicAttributesLexer;
import org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.labeling.BasicAttributesDescriptionLabelProvider;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtext.builder.BuilderParticipant;
import org.eclipse.xtext.builder.EclipseOutputConfigurationProvider;
import org.eclipse.xtext.builder.IXtextBuilderParticipant;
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
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.service.SingletonBinding;
import org.eclipse.xtext.ui.DefaultUiModule;
import org.eclipse.xtext.ui.UIBindings;
import org.eclipse.xtext.ui.codetemplates.ui.partialEditing.IPartialEditingContentAssistContextFactory;
import org.eclipse.xtext.ui.codetemplates.ui.preferences.TemplatesLanguageConfiguration;
import org.eclipse.xtext.ui.compare.DefaultViewerCreator;
import org.eclipse.xtext.ui.editor.DocumentBasedDirtyResource;
import org.eclipse.xtext.ui.editor.IXtextEditorCallback;
import org.eclipse.xtext.ui.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ui.editor.contentassist.FQNPrefixMatcher;
import org.eclipse.xtext.ui.editor.contentassist.IContentProposalProvider;
import org.eclipse.xtext.ui.editor.contentassist.IProposalConflictHelper;
import org.eclipse.xtext.ui.editor.contentassist.PrefixMatcher;
import org.eclipse.xtext.ui.editor.formatting.IContentFormatterFactory;
import org.eclipse.xtext.ui.editor.formatting2.ContentFormatterFactory;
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
import org.eclipse.xtext.ui.shared.Access;

/**
 * Abstract, so the language's concrete UI module can extend it and override selected bindings
 * instead of editing this list.
 */
@SuppressWarnings("all")
public abstract class AbstractBasicAttributesUiModule extends DefaultUiModule {

	/**
	 * The plugin is handed to DefaultUiModule, whose own bindings depend on it.
	 */
	public AbstractBasicAttributesUiModule(AbstractUIPlugin plugin) {
		super(plugin);
	}

	/**
	 * Container visibility for cross-resource references follows the Java project state shared
	 * through Access, not a state built by this injector.
	 */
	public Provider<? extends IAllContainersState> provideIAllContainersState() {
		return Access.getJavaProjectsState();
	}

	/**
	 * The ANTLR-based helper is used to decide when proposals would clash with text already typed.
	 */
	public Class<? extends IProposalConflictHelper> bindIProposalConflictHelper() {
		return org.eclipse.xtext.ui.editor.contentassist.antlr.AntlrProposalConflictHelper.class;
	}

	/**
	 * The content-assist lexer comes from the ide package. It shares its simple name with the
	 * runtime parser lexer bound below, so the fully qualified names keep the two apart.
	 */
	public void configureContentAssistLexer(Binder binder) {
		binder.bind(Lexer.class)
			.annotatedWith(Names.named(LexerIdeBindings.CONTENT_ASSIST))
			.to(org.eclipse.smartmdsd.xtext.base.basicAttributes.ide.contentassist.antlr.internal.InternalBasicAttributesLexer.class);
	}

	/**
	 * Highlighting uses the runtime parser's lexer under the HIGHLIGHTING name, so colouring
	 * follows the same tokens as parsing.
	 */
	public void configureHighlightingLexer(Binder binder) {
		binder.bind(org.eclipse.xtext.parser.antlr.Lexer.class)
			.annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING))
			.to(org.eclipse.smartmdsd.xtext.base.basicAttributes.parser.antlr.internal.InternalBasicAttributesLexer.class);
	}

	/**
	 * Token definitions for highlighting are read by AntlrTokenDefProvider under the same
	 * HIGHLIGHTING name as the lexer above, so both resolve as a pair.
	 */
	public void configureHighlightingTokenDefProvider(Binder binder) {
		binder.bind(ITokenDefProvider.class)
			.annotatedWith(Names.named(LexerIdeBindings.HIGHLIGHTING))
			.to(AntlrTokenDefProvider.class);
	}

	public Class<? extends ContentAssistContext.Factory> bindContentAssistContext$Factory() {
		return org.eclipse.xtext.ui.editor.contentassist.antlr.DelegatingContentAssistContextFactory.class;
	}

	/**
	 * The ide-side parser computes what may follow the cursor, and the delegating context factory
	 * bound above turns that into proposal contexts.
	 */
	public Class<? extends IContentAssistParser> bindIContentAssistParser() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ide.contentassist.antlr.BasicAttributesParser.class;
	}

	/**
	 * The lexer class is bound to the provider from LexerProvider.create, so injection points
	 * receive lexers made by that provider rather than through Guice constructor injection.
	 */
	public void configureContentAssistLexerProvider(Binder binder) {
		binder.bind(InternalBasicAttributesLexer.class)
			.toProvider(org.eclipse.xtext.parser.antlr.LexerProvider.create(org.eclipse.smartmdsd.xtext.base.basicAttributes.ide.contentassist.antlr.internal.InternalBasicAttributesLexer.class));
	}

	public Class<? extends org.eclipse.xtext.ui.validation.AbstractValidatorConfigurationBlock> bindAbstractValidatorConfigurationBlock() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.validation.BasicAttributesValidatorConfigurationBlock.class;
	}

	public Class<? extends PrefixMatcher> bindPrefixMatcher() {
		return FQNPrefixMatcher.class;
	}

	public Class<? extends IDependentElementsCalculator> bindIDependentElementsCalculator() {
		return DefaultDependentElementsCalculator.class;
	}

	/**
	 * Two IResourceDescriptions bindings coexist only because each carries a different name. The
	 * builder scope sees the current build's descriptions through a resource-set-aware view.
	 */
	public void configureIResourceDescriptionsBuilderScope(Binder binder) {
		binder.bind(org.eclipse.xtext.resource.IResourceDescriptions.class)
			.annotatedWith(Names.named(ResourceDescriptionsProvider.NAMED_BUILDER_SCOPE))
			.to(org.eclipse.xtext.builder.clustering.CurrentDescriptions.ResourceSetAware.class);
	}

	public Class<? extends IXtextEditorCallback> bindIXtextEditorCallback() {
		return NatureAddingEditorCallback.class;
	}

	public Class<? extends IContextualOutputConfigurationProvider> bindIContextualOutputConfigurationProvider() {
		return EclipseOutputConfigurationProvider.class;
	}

	/**
	 * The persisted descriptions are served by the builder state, so the index that survives
	 * between builds is the one the builder maintains.
	 */
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		binder.bind(org.eclipse.xtext.resource.IResourceDescriptions.class)
			.annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS))
			.to(org.eclipse.xtext.builder.builderState.IBuilderState.class);
	}

	/**
	 * Dirty editors are represented by a resource that also keeps persisted data, so an unsaved
	 * document can still supply index data.
	 */
	public Class<? extends DocumentBasedDirtyResource> bindDocumentBasedDirtyResource() {
		return PersistentDataAwareDirtyResource.class;
	}

	public Class<? extends IXtextBuilderParticipant> bindIXtextBuilderParticipant() {
		return BuilderParticipant.class;
	}

	/**
	 * The ToInstance suffix binds the returned object itself. The workspace is therefore queried
	 * while the module configures, and the workspace must already be available at that moment.
	 */
	public IWorkspaceRoot bindIWorkspaceRootToInstance() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/**
	 * Both IPreferenceStoreInitializer bindings depend on distinct names. Reusing one name would
	 * make Guice reject the second binding.
	 */
	public void configureBuilderPreferenceStoreInitializer(Binder binder) {
		binder.bind(IPreferenceStoreInitializer.class)
			.annotatedWith(Names.named("builderPreferenceInitializer"))
			.to(BuilderPreferenceAccess.Initializer.class);
	}

	public Class<? extends IContentFormatterFactory> bindIContentFormatterFactory() {
		return ContentFormatterFactory.class;
	}

	/**
	 * The plain ILabelProvider labels model elements in the editor and outline. The annotated one
	 * below labels index descriptions and uses a separate class.
	 */
	public Class<? extends ILabelProvider> bindILabelProvider() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.labeling.BasicAttributesLabelProvider.class;
	}

	public void configureResourceUIServiceLabelProvider(Binder binder) {
		binder.bind(org.eclipse.jface.viewers.ILabelProvider.class)
			.annotatedWith(org.eclipse.xtext.ui.resource.ResourceServiceDescriptionLabelProvider.class)
			.to(BasicAttributesDescriptionLabelProvider.class);
	}

	/**
	 * One class serves both outline interfaces, so tree contents and tree structure come from the
	 * same implementation.
	 */
	public Class<? extends org.eclipse.xtext.ui.editor.outline.IOutlineTreeProvider> bindIOutlineTreeProvider() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.outline.BasicAttributesOutlineTreeProvider.class;
	}

	public Class<? extends IOutlineTreeStructureProvider> bindIOutlineTreeStructureProvider() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.outline.BasicAttributesOutlineTreeProvider.class;
	}

	public Class<? extends IssueResolutionProvider> bindIssueResolutionProvider() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.quickfix.BasicAttributesQuickfixProvider.class;
	}

	public Class<? extends IContentProposalProvider> bindIContentProposalProvider() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.contentassist.BasicAttributesProposalProvider.class;
	}

	/**
	 * The second IPreferenceStoreInitializer binding sets up the refactoring preferences under its
	 * own name.
	 */
	public void configureIPreferenceStoreInitializer(Binder binder) {
		binder.bind(IPreferenceStoreInitializer.class).annotatedWith(Names.named("RefactoringPreferences")).to(RefactoringPreferences.Initializer.class);
	}

	/**
	 * These four bindings form the rename chain: a strategy renames the declaration, the reference
	 * updater rewrites uses, and the provider and support factory drive the refactoring UI.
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

	public Class<? extends IRenameSupport.Factory> bindIRenameSupport$Factory() {
		return DefaultRenameSupport.Factory.class;
	}

	/**
	 * The templates configuration and language registry come from the codetemplates activator, so
	 * this injector reuses those instances instead of building its own.
	 */
	public Provider<? extends TemplatesLanguageConfiguration> provideTemplatesLanguageConfiguration() {
		return org.eclipse.xtext.ui.codetemplates.ui.AccessibleCodetemplatesActivator.getTemplatesLanguageConfigurationProvider();
	}

	public Provider<? extends org.eclipse.xtext.ui.codetemplates.ui.registry.LanguageRegistry> provideLanguageRegistry() {
		return org.eclipse.xtext.ui.codetemplates.ui.AccessibleCodetemplatesActivator.getLanguageRegistry();
	}

	/**
	 * The eager singleton makes the registrar be built when the injector is created rather than on
	 * first request.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends org.eclipse.xtext.ui.codetemplates.ui.registry.LanguageRegistrar> bindLanguageRegistrar() {
		return org.eclipse.xtext.ui.codetemplates.ui.registry.LanguageRegistrar.class;
	}

	public Class<? extends XtextTemplatePreferencePage> bindXtextTemplatePreferencePage() {
		return org.eclipse.xtext.ui.codetemplates.ui.preferences.AdvancedTemplatesPreferencePage.class;
	}

	/**
	 * Partial-editing content assist, used inside code templates, parses fragments with a parser
	 * specific to this language.
	 */
	public Class<? extends IPartialEditingContentAssistParser> bindIPartialEditingContentAssistParser() {
		return org.eclipse.smartmdsd.xtext.base.basicAttributes.ide.contentassist.antlr.PartialBasicAttributesContentAssistParser.class;
	}

	public Class<? extends IPartialEditingContentAssistContextFactory> bindIPartialEditingContentAssistContextFactory() {
		return org.eclipse.xtext.ui.codetemplates.ui.partialEditing.PartialEditingContentAssistContextFactory.class;
	}

	public Class<? extends IViewerCreator> bindIViewerCreator() {
		return DefaultViewerCreator.class;
	}

	/**
	 * The compare viewer's title is a fixed string injected by name, so changing it here changes
	 * the title shown.
	 */
	public void configureCompareViewerTitle(Binder binder) {
		binder.bind(String.class)
			.annotatedWith(Names.named(UIBindings.COMPARE_VIEWER_TITLE))
			.toInstance("BasicAttributes Compare");
	}
}
