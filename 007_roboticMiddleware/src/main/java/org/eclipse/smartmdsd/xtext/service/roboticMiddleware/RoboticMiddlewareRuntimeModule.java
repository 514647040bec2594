package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class RoboticMiddlewareRuntimeModule extends AbstractRoboticMiddlewareRuntimeModule {

}
