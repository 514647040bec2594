/*
 * Lets plugin.xml extensions create their classes through the TaskDefinition language injector, so
 * declared contributions receive Guice injection. The bundle is taken from the activator class,
 * and the injector is looked up by the language's full name.
 */
package org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui.internal.TaskDefinitionActivator;
import org.eclipse.xtext.ui.guice.AbstractGuiceAwareExecutableExtensionFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class TaskDefinitionExecutableExtensionFactory extends AbstractGuiceAwareExecutableExtensionFactory {

	@Override
	protected Bundle getBundle() {
		return FrameworkUtil.getBundle(TaskDefinitionActivator.class);
	}
	
	@Override
	protected Injector getInjector() {
		TaskDefinitionActivator activator = TaskDefinitionActivator.getInstance();
		// Returns null when no activator instance exists, rather than failing here.
		return activator != null ? activator.getInjector("org.eclipse.smartmdsd.xtext.behavior.taskDefinition.TaskDefinition") : null;
	}

}
