/*
 * Checks the generated switch and adapter factory of the TaskDefinition metamodel against real
 * model objects. The switch tests show that doSwitch sends each of the four model classes to its
 * own case method and anything else to defaultCase. They also show that a case answering null
 * hands the object on to defaultCase. The adapter-factory tests check which objects the factory
 * claims, and that createAdapter reaches the overridable create…Adapter methods, falling back to
 * createEObjectAdapter when a specific one gives null.
 */
package org.eclipse.smartmdsd.ecore.behavior.taskDefinition.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinition;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionFactory;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionModel;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionPackage;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionRepository;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskResult;
import org.junit.Test;

public class TaskDefinitionUtilTest {

	private static final TaskDefinitionFactory FACTORY = TaskDefinitionFactory.eINSTANCE;

	/**
	 * One distinct string per case, so a wrong dispatch shows up as a mismatched label. As an
	 * instance field it is rebuilt for every test, since JUnit makes a new test object per method.
	 */
	private final TaskDefinitionSwitch<String> namingSwitch = new TaskDefinitionSwitch<String>() {
		@Override
		public String caseTaskDefinitionModel(TaskDefinitionModel object) {
			return "model";
		}

		@Override
		public String caseTaskDefinitionRepository(TaskDefinitionRepository object) {
			return "repository";
		}

		@Override
		public String caseTaskDefinition(TaskDefinition object) {
			return "definition";
		}

		@Override
		public String caseTaskResult(TaskResult object) {
			return "result";
		}

		@Override
		public String defaultCase(EObject object) {
			return "other";
		}
	};

	@Test
	public void switchSendsEachClassToItsOwnCase() {
		assertEquals("model", namingSwitch.doSwitch(FACTORY.createTaskDefinitionModel()));
		assertEquals("repository", namingSwitch.doSwitch(FACTORY.createTaskDefinitionRepository()));
		assertEquals("definition", namingSwitch.doSwitch(FACTORY.createTaskDefinition()));
		assertEquals("result", namingSwitch.doSwitch(FACTORY.createTaskResult()));
		// An EClass belongs to the Ecore package, not this one, so no case matches and defaultCase
		// answers "other".
		assertEquals("other", namingSwitch.doSwitch(EcoreFactory.eINSTANCE.createEClass()));
	}

	@Test
	public void switchFallsBackToDefaultCaseWhenACaseAnswersNull() {
		// Only defaultCase is overridden, so caseTaskResult keeps its null answer and doSwitch
		// moves on to defaultCase.
		TaskDefinitionSwitch<String> onlyDefault = new TaskDefinitionSwitch<String>() {
			@Override
			public String defaultCase(EObject object) {
				return "default";
			}
		};
		assertEquals("default", onlyDefault.doSwitch(FACTORY.createTaskResult()));
		// With nothing overridden, every case and defaultCase answer null, so doSwitch yields null
		// here.
		assertNull(new TaskDefinitionSwitch<String>().doSwitch(FACTORY.createTaskDefinition()));
	}

	@Test
	public void adapterFactoryServesThePackageAndItsObjectsOnly() {
		TaskDefinitionAdapterFactory factory = new TaskDefinitionAdapterFactory();
		// The package itself and an object of that package are accepted. An Ecore object, a plain
		// String and null are all refused.
		assertTrue(factory.isFactoryForType(TaskDefinitionPackage.eINSTANCE));
		assertTrue(factory.isFactoryForType(FACTORY.createTaskResult()));
		assertFalse(factory.isFactoryForType(EcoreFactory.eINSTANCE.createEClass()));
		assertFalse(factory.isFactoryForType("not a model object"));
		assertFalse(factory.isFactoryForType(null));
	}

	@Test
	public void adapterFactoryCreatesTheAdaptersOfAnOverridingSubclass() {
		final Adapter definitionAdapter = new AdapterImpl();
		final Adapter otherAdapter = new AdapterImpl();
		// Overrides just two creators, so the assertions below show which creator each kind of
		// object reaches.
		TaskDefinitionAdapterFactory factory = new TaskDefinitionAdapterFactory() {
			@Override
			public Adapter createTaskDefinitionAdapter() {
				return definitionAdapter;
			}

			@Override
			public Adapter createEObjectAdapter() {
				return otherAdapter;
			}
		};
		assertSame(definitionAdapter, factory.createAdapter(FACTORY.createTaskDefinition()));
		// TaskResult's own creator is not overridden and gives null, so the factory falls back to
		// createEObjectAdapter.
		assertSame(otherAdapter, factory.createAdapter(FACTORY.createTaskResult()));
		// An object of another package goes straight to the fallback creator.
		assertSame(otherAdapter, factory.createAdapter(EcoreFactory.eINSTANCE.createEClass()));
		// In the base factory every creator returns null, so no adapter is made.
		assertNull(new TaskDefinitionAdapterFactory().createAdapter(FACTORY.createTaskDefinitionModel()));
	}
}
