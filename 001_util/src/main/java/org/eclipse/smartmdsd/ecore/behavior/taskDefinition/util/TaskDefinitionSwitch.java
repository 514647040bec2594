package org.eclipse.smartmdsd.ecore.behavior.taskDefinition.util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinition;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionModel;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionPackage;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionRepository;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskResult;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the
 * actual class of the object and proceeding up the inheritance hierarchy until
 * a non-null result is returned, which is the result of the switch.
 */
public class TaskDefinitionSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 */
	protected static TaskDefinitionPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public TaskDefinitionSwitch() {
		// Set once on first construction and shared by all switches of this package; later
		// instances reuse it.
		if (modelPackage == null) {
			modelPackage = TaskDefinitionPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * 
	 * @param ePackage
	 *            the package in question.
	 * @return whether this is a switch for the given package.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only the identical cached package matches. For any other package the inherited Switch
		// follows the first supertype of the object's class instead, ending in defaultCase when no
		// supertype belongs to this package.
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result.
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		// Every case casts by classifier ID, so the ID must belong to the object's own class or
		// the cast throws ClassCastException. Each case tries only its own class and then
		// defaultCase; no supertype case is tried in between.
		case TaskDefinitionPackage.TASK_DEFINITION_MODEL: {
			TaskDefinitionModel taskDefinitionModel = (TaskDefinitionModel) theEObject;
			T result = caseTaskDefinitionModel(taskDefinitionModel);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case TaskDefinitionPackage.TASK_DEFINITION_REPOSITORY: {
			TaskDefinitionRepository taskDefinitionRepository = (TaskDefinitionRepository) theEObject;
			T result = caseTaskDefinitionRepository(taskDefinitionRepository);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case TaskDefinitionPackage.TASK_DEFINITION: {
			TaskDefinition taskDefinition = (TaskDefinition) theEObject;
			T result = caseTaskDefinition(taskDefinition);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		case TaskDefinitionPackage.TASK_RESULT: {
			TaskResult taskResult = (TaskResult) theEObject;
			T result = caseTaskResult(taskResult);
			if (result == null) {
				result = defaultCase(theEObject);
			}
			return result;
		}
		// Any other ID gets only defaultCase, with no cast.
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of
	 * '<em>Task Definition Model</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Task Definition Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTaskDefinitionModel(TaskDefinitionModel object) {
		// A null here is not final: doSwitch then falls back to defaultCase.
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Task Definition Repository</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate the
	 * switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Task Definition Repository</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTaskDefinitionRepository(TaskDefinitionRepository object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Task Definition</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Task Definition</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTaskDefinition(TaskDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Task Result</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Task Result</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public T caseTaskResult(TaskResult object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc --> This implementation returns null; returning a non-null result
	 * will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	@Override
	public T defaultCase(EObject object) {
		// Every case and this default return null, so doSwitch returns null for every object
		// unless a subclass overrides at least one of them.
		return null;
	}

} // TaskDefinitionSwitch
