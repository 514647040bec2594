/*
 * Builds adapters for objects of the task definition package by running them through a type switch
 * that calls one create method per model class. isFactoryForType accepts the package itself or any
 * EObject whose class belongs to it. Every create method returns null, so a subclass overrides the
 * ones it needs.
 */
package org.eclipse.smartmdsd.ecore.behavior.taskDefinition.util;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinition;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionModel;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionPackage;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionRepository;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskResult;

/**
 * Adapter Factory for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model.
 *
 */
 
public class TaskDefinitionAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package
	 */
	protected static TaskDefinitionPackage modelPackage;

	/**
	 * modelPackage is static and shared, so only the first constructed factory assigns it.
	 */
	public TaskDefinitionAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = TaskDefinitionPackage.eINSTANCE;
		}
	}

	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			// Identity comparison: only objects whose class is from this exact package instance
			// match.
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		} else {
			return false;
		}
	}

	/**
	 * A null from a case method makes the switch fall back to defaultCase; for example, a
	 * TaskResult with no overrides yields null, then createEObjectAdapter, which also yields null.
	 */
	protected TaskDefinitionSwitch<Adapter> modelSwitch = new TaskDefinitionSwitch<Adapter>() {
		@Override
		public Adapter caseTaskDefinitionModel(TaskDefinitionModel object) {
			return createTaskDefinitionModelAdapter();
		}

		@Override
		public Adapter caseTaskDefinitionRepository(TaskDefinitionRepository object) {
			return createTaskDefinitionRepositoryAdapter();
		}

		@Override
		public Adapter caseTaskDefinition(TaskDefinition object) {
			return createTaskDefinitionAdapter();
		}

		@Override
		public Adapter caseTaskResult(TaskResult object) {
			return createTaskResultAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	@Override
	public Adapter createAdapter(Notifier target) {
		// The target must be an EObject, or the cast throws ClassCastException.
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createTaskDefinitionModelAdapter() {
		return null;
	}

	public Adapter createTaskDefinitionRepositoryAdapter() {
		return null;
	}

	public Adapter createTaskDefinitionAdapter() {
		return null;
	}

	public Adapter createTaskResultAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}
}
