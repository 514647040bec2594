package org.eclipse.smartmdsd.xtext.behavior.taskDefinition;

import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionPackage;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class TaskDefinitionStandaloneSetup extends TaskDefinitionStandaloneSetupGenerated {

	public static void doSetup() {
		new TaskDefinitionStandaloneSetup().createInjectorAndDoEMFRegistration();
	}

	/**
	 * The metamodel is the TaskDefinition model, imported, not generated, so its package is
	 * registered here, before the injector is made.
	 */
	@Override
	public Injector createInjector() {
		EPackage.Registry.INSTANCE.put(TaskDefinitionPackage.eNS_URI, TaskDefinitionPackage.eINSTANCE);
		return super.createInjector();
	}
}
