/*
 * Parses TaskDefinition source with its Xtext language and checks that the resulting objects are
 * instances of the Ecore TaskDefinition metamodel, so the metamodel's switch reaches a case for
 * each of them. The documentation comment must end up on the definition it precedes. A second test
 * runs the formatter and compares the whole output: one tab per brace level, each element on its
 * own line, and documentation on its own line above its element.
 */
package org.eclipse.smartmdsd.xtext.behavior.taskDefinition;

import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinition;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionModel;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionRepository;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskResult;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.util.TaskDefinitionSwitch;
import org.eclipse.xtext.testing.formatter.FormatterTestHelper;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.junit.Test;

public class TaskDefinitionLanguageTest {

	/**
	 * The injector is built for each test instance and serves both parse and formatter helpers.
	 */
	private final Injector injector = new TaskDefinitionStandaloneSetup().createInjectorAndDoEMFRegistration();

	@Test
	public void parsedObjectsAreTheTaskDefinitionModelsAndReachTheirSwitchCases() throws Exception {
		TaskDefinitionModel model = (TaskDefinitionModel) injector.getInstance(ParseHelper.class).parse(
				"TaskDefinitionRepository Navigation { /** Moves the robot */ TaskDefinition Move { result Arrived } }");
		injector.getInstance(ValidationTestHelper.class).assertNoIssues(model);
		final List<String> kinds = new ArrayList<String>();
		// Each case records a description and returns add's true, so no object falls through to
		// defaultCase.
		TaskDefinitionSwitch<Boolean> kindSwitch = new TaskDefinitionSwitch<Boolean>() {
			@Override
			public Boolean caseTaskDefinitionModel(TaskDefinitionModel object) {
				return kinds.add("model");
			}

			@Override
			public Boolean caseTaskDefinitionRepository(TaskDefinitionRepository object) {
				return kinds.add("repository " + object.getName());
			}

			@Override
			public Boolean caseTaskDefinition(TaskDefinition object) {
				return kinds.add("definition " + object.getName() + " " + object.getDocumentation());
			}

			@Override
			public Boolean caseTaskResult(TaskResult object) {
				return kinds.add("result " + object.getName());
			}
		};
		// The model is switched on separately because getAllContents walks only the contents below
		// the given object, not the object itself.
		kindSwitch.doSwitch(model);
		// The lambda, cast to Iterable, lets the content iterator drive a for-each. The true
		// argument resolves proxies while iterating.
		for (EObject object : (Iterable<EObject>) () -> EcoreUtil.getAllContents(model, true)) {
			kindSwitch.doSwitch(object);
		}
		assertEquals(Arrays.asList("model", "repository Navigation", "definition Move /** Moves the robot */",
				"result Arrived"), kinds);
	}

	@Test
	public void formattingIndentsBetweenBracesAndPutsDocumentationAboveItsElement() throws Exception {
		injector.getInstance(FormatterTestHelper.class).assertFormatted(request -> {
			request.setToBeFormatted("TaskDefinitionRepository Navigation { /** Moves the robot */ TaskDefinition Move {"
					+ " result Arrived  result Blocked } TaskDefinition Stop { } }");
			request.setExpectation("TaskDefinitionRepository Navigation {\n\t/** Moves the robot */\n\tTaskDefinition Move {\n"
					+ "\t\tresult Arrived\n\t\tresult Blocked\n\t}\n\tTaskDefinition Stop {\n\t}\n}");
		});
	}
}
