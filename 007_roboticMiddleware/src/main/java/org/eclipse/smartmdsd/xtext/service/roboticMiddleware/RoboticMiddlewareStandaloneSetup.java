package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.smartmdsd.ecore.service.roboticMiddleware.RoboticMiddlewarePackage;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class RoboticMiddlewareStandaloneSetup extends RoboticMiddlewareStandaloneSetupGenerated {

	/**
	 * Each call builds a new injector and registers the middleware extension again.
	 */
	public static void doSetup() {
		new RoboticMiddlewareStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/**
	 * The metamodel is imported, not generated, so its package is registered here, before the
	 * injector is made.
	 */
	@Override
	public Injector createInjector() {
		EPackage.Registry.INSTANCE.put(RoboticMiddlewarePackage.eNS_URI, RoboticMiddlewarePackage.eINSTANCE);
		return super.createInjector();
	}
}
