/*
 * Wires the RoboticMiddleware language into Xtext by binding each service interface to a concrete
 * class through Guice. The bound services are grammar access, ANTLR parser and lexer, serializer,
 * validator, scoping and naming, resource indexing, generator, formatter and value converters. The
 * inherited configure collects the bind*, provide* and configure* methods reflectively, so a
 * method added or overridden in the subclass takes effect by its name alone. Optional settings
 * come from a classpath properties file, which must be loaded before those methods run.
 */
package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import java.util.Properties;

import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.generator.RoboticMiddlewareGenerator;
import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.parser.antlr.internal.InternalRoboticMiddlewareLexer;
import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.validation.RoboticMiddlewareConfigurableIssueCodesProvider;
import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.validation.RoboticMiddlewareValidator;
import org.eclipse.xtext.Constants;
import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.common.services.Ecore2XtextTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.formatting2.FormatterPreferenceValuesProvider;
import org.eclipse.xtext.formatting2.FormatterPreferences;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerBindings;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.preferences.IPreferenceValuesProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceDescriptionsProvider;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;

/**
 * Manual modifications go to {@link RoboticMiddlewareRuntimeModule}.
 */
@SuppressWarnings("all")
public abstract class AbstractRoboticMiddlewareRuntimeModule extends DefaultRuntimeModule {

	/**
	 * Holds the properties read from the classpath resource in configure; it stays null when that
	 * resource is absent, and configureFileExtensions reads it.
	 */
	protected Properties properties = null;

	@Override
	public void configure(Binder binder) {
		// Loaded before super.configure because the configure* methods, configureFileExtensions
		// among them, run inside that call and need this field already set.
		properties = tryBindProperties(binder, "org/eclipse/smartmdsd/xtext/service/roboticMiddleware/RoboticMiddleware.properties");
		super.configure(binder);
	}

	public void configureLanguageName(Binder binder) {
		binder.bind(String.class).annotatedWith(Names.named(Constants.LANGUAGE_NAME)).toInstance("org.eclipse.smartmdsd.xtext.service.roboticMiddleware.RoboticMiddleware");
	}

	public void configureFileExtensions(Binder binder) {
		// Falls back to "middleware" only when no file-extensions entry was bound from the
		// properties, because binding the same named key twice would make Guice reject the module;
		// a properties file that sets extensions leaves this method binding nothing.
		if (properties==null || properties.getProperty(Constants.FILE_EXTENSIONS)==null)
			binder.bind(String.class).annotatedWith(Names.named(Constants.FILE_EXTENSIONS)).toInstance("middleware");
	}

	/**
	 * getClass() resolves to the concrete subclass, so classes and resources are loaded through
	 * the loader of the module actually instantiated.
	 */
	public java.lang.ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}

	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.services.RoboticMiddlewareGrammarAccess.class;
	}

	/**
	 * The semantic and syntactic sequencers decide which grammar rules and keywords the Serializer
	 * bound below emits when a model is turned back into text.
	 */
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.serializer.RoboticMiddlewareSemanticSequencer.class;
	}

	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.serializer.RoboticMiddlewareSyntacticSequencer.class;
	}

	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}

	public Class<? extends IParser> bindIParser() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.parser.antlr.RoboticMiddlewareParser.class;
	}

	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}

	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.parser.antlr.RoboticMiddlewareAntlrTokenFileProvider.class;
	}

	/**
	 * The plain Lexer binding, the provider below and the RUNTIME-named binding all resolve to the
	 * same lexer class.
	 */
	public Class<? extends Lexer> bindLexer() {
		return InternalRoboticMiddlewareLexer.class;
	}

	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}

	public Provider<? extends InternalRoboticMiddlewareLexer> provideInternalRoboticMiddlewareLexer() {
		// LexerProvider.create gives a provider that builds a new lexer on each request, because a
		// lexer holds per-input state and cannot be shared.
		return LexerProvider.create(InternalRoboticMiddlewareLexer.class);
	}

	public void configureRuntimeLexer(Binder binder) {
		binder.bind(Lexer.class).annotatedWith(Names.named(LexerBindings.RUNTIME)).to(InternalRoboticMiddlewareLexer.class);
	}

	/**
	 * As an eager singleton, one validator instance is created while the injector is built rather
	 * than on first validation.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends RoboticMiddlewareValidator> bindRoboticMiddlewareValidator() {
		return RoboticMiddlewareValidator.class;
	}

	public Class<? extends ConfigurableIssueCodesProvider> bindConfigurableIssueCodesProvider() {
		return RoboticMiddlewareConfigurableIssueCodesProvider.class;
	}

	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.scoping.RoboticMiddlewareScopeProvider.class;
	}

	public void configureIScopeProviderDelegate(Binder binder) {
		// A declarative scope provider hands any reference it has no method for to this delegate,
		// which resolves it from local names plus imported namespaces.
		binder.bind(org.eclipse.xtext.scoping.IScopeProvider.class).annotatedWith(Names.named(AbstractDeclarativeScopeProvider.NAMED_DELEGATE)).to(ImportedNamespaceAwareLocalScopeProvider.class);
	}

	/**
	 * The global scope covers elements exported by other resources, filtered to those in
	 * containers visible from the current resource.
	 */
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}

	public void configureIgnoreCaseLinking(Binder binder) {
		// false keeps linking case-sensitive: a reference written Sensor does not resolve to an
		// element named sensor.
		binder.bindConstant().annotatedWith(IgnoreCaseLinking.class).to(false);
	}

	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		// Qualified names join the name attributes of nested elements with dots, so an element b
		// inside an element a is named a.b.
		return DefaultDeclarativeQualifiedNameProvider.class;
	}

	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}

	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		// Container visibility comes from the ResourceSet that holds the resource rather than from
		// a workspace or build state.
		return ResourceSetBasedAllContainersStateProvider.class;
	}

	public void configureIResourceDescriptions(Binder binder) {
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}

	public void configureIResourceDescriptionsPersisted(Binder binder) {
		// The persisted index uses the same resource-set-based implementation, so without a
		// builder both views describe only the resources loaded in the set.
		binder.bind(IResourceDescriptions.class).annotatedWith(Names.named(ResourceDescriptionsProvider.PERSISTED_DESCRIPTIONS)).to(ResourceSetBasedResourceDescriptions.class);
	}

	public Class<? extends IGenerator2> bindIGenerator2() {
		return RoboticMiddlewareGenerator.class;
	}

	public Class<? extends IFormatter2> bindIFormatter2() {
		return org.eclipse.smartmdsd.xtext.service.roboticMiddleware.formatting2.RoboticMiddlewareFormatter.class;
	}

	public void configureFormatterPreferences(Binder binder) {
		// Formatter preferences reach the formatter bound above through this named preference
		// provider.
		binder.bind(IPreferenceValuesProvider.class).annotatedWith(FormatterPreferences.class).to(FormatterPreferenceValuesProvider.class);
	}

	public Class<? extends IValueConverterService> bindIValueConverterService() {
		// Terminal values of Ecore data types, such as EString or EInt, are converted to and from
		// text with these converters.
		return Ecore2XtextTerminalConverters.class;
	}

}
