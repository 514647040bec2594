/*
 * Lets Eclipse extension declarations instantiate classes through this language's Guice injector,
 * giving the bundle that loads them and the injector kept by the activator.
 */
package org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui.internal.CauseEffectChainActivator;
import org.eclipse.xtext.ui.guice.AbstractGuiceAwareExecutableExtensionFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class CauseEffectChainExecutableExtensionFactory extends AbstractGuiceAwareExecutableExtensionFactory {

	@Override
	protected Bundle getBundle() {
		return FrameworkUtil.getBundle(CauseEffectChainActivator.class);
	}
	
	@Override
	protected Injector getInjector() {
		// Null is returned while the activator is not started; the injector is looked up by the
		// language's qualified name.
		CauseEffectChainActivator activator = CauseEffectChainActivator.getInstance();
		return activator != null ? activator.getInjector("org.eclipse.smartmdsd.xtext.system.causeEffectChain.CauseEffectChain") : null;
	}
	
}
