package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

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
}
