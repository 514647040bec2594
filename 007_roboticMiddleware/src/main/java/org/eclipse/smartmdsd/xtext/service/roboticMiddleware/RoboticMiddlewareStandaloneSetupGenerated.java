/*
 * Builds the language's Guice injector outside Equinox and registers its resource factory and
 * service provider in the global EMF registries under the "middleware" extension. Before that, it
 * sets up the DocuTerminals language this one builds on.
 */
package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
@SuppressWarnings("all")
public class RoboticMiddlewareStandaloneSetupGenerated implements ISetup {

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// Runs first so the DocuTerminals language is registered before this injector is created.
		org.eclipse.smartmdsd.xtext.base.docuterminals.DocuTerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}

	public Injector createInjector() {
		return Guice.createInjector(new RoboticMiddlewareRuntimeModule());
	}

	public void register(Injector injector) {
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// Replaces any earlier entry for "middleware"; this key must match the default extension
		// bound in the runtime module.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("middleware", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("middleware", serviceProvider);
	}
}
