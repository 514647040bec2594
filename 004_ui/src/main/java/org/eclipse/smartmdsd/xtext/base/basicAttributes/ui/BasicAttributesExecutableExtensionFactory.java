/*
 * Lets the Eclipse platform create extension classes through the BasicAttributes Guice injector by
 * supplying the activator's bundle and the injector registered for that language's name.
 */
package org.eclipse.smartmdsd.xtext.base.basicAttributes.ui;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.base.basicAttributes.ui.internal.BasicAttributesActivator;
import org.eclipse.xtext.ui.guice.AbstractGuiceAwareExecutableExtensionFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class BasicAttributesExecutableExtensionFactory extends AbstractGuiceAwareExecutableExtensionFactory {

	@Override
	protected Bundle getBundle() {
		return FrameworkUtil.getBundle(BasicAttributesActivator.class);
	}
	
	@Override
	protected Injector getInjector() {
		BasicAttributesActivator activator = BasicAttributesActivator.getInstance();
		// Gives null while the activator has no instance, so callers must cope with a missing
		// injector before the bundle has started.
		return activator != null ? activator.getInjector("org.eclipse.smartmdsd.xtext.base.basicAttributes.BasicAttributes") : null;
	}

}
