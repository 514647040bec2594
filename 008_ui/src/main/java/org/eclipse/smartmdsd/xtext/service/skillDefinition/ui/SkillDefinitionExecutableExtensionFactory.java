/*
 * Creates the classes named in plugin extension declarations through the SkillDefinition
 * language's Guice injector, so those classes get their dependencies from the UI module bindings.
 */
package org.eclipse.smartmdsd.xtext.service.skillDefinition.ui;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.service.skillDefinition.ui.internal.SkillDefinitionActivator;
import org.eclipse.xtext.ui.guice.AbstractGuiceAwareExecutableExtensionFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class SkillDefinitionExecutableExtensionFactory extends AbstractGuiceAwareExecutableExtensionFactory {

	@Override
	protected Bundle getBundle() {
		return FrameworkUtil.getBundle(SkillDefinitionActivator.class);
	}
	
	@Override
	protected Injector getInjector() {
		SkillDefinitionActivator activator = SkillDefinitionActivator.getInstance();
		// Yields null while the activator is not started; the string is the language's full name,
		// which selects its injector.
		return activator != null ? activator.getInjector("org.eclipse.smartmdsd.xtext.service.skillDefinition.SkillDefinition") : null;
	}

}
