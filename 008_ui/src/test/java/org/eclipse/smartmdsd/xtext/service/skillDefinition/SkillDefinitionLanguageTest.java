/*
 * Parses two skill definitions and checks that the text validates with no issues. The first is
 * documented and has two results, the second of which has its own documentation comment. The test
 * also checks that results keep their source order.
 */
package org.eclipse.smartmdsd.xtext.service.skillDefinition;

import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.service.skillDefinition.skillDefinition.SkillDefinitionModel;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.junit.Test;

public class SkillDefinitionLanguageTest {

	@Test
	public void skillDefinitionsParseAndValidateClean() throws Exception {
		Injector injector = new SkillDefinitionStandaloneSetup().createInjectorAndDoEMFRegistration();
		SkillDefinitionModel model = (SkillDefinitionModel) injector.getInstance(ParseHelper.class).parse(
				"/** Moves the base */ SkillDefinition Approach { result Success /** blocked */ result Error }\nSkillDefinition Idle { }");
		injector.getInstance(ValidationTestHelper.class).assertNoIssues(model);
		assertEquals(2, model.getSkills().size());
		// The comment before "result Error" attaches to that result instead of adding an element,
		// so Error is still the second result.
		assertEquals("Error", model.getSkills().get(0).getResults().get(1).getName());
	}
}
