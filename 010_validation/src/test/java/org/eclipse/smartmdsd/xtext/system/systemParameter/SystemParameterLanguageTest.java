/*
 * Uses the SystemParameter language's injector to check that deprecated model parts are reported
 * as warnings by default. This is checked both as the severity in effect for a parsed resource and
 * as the stored default value of the configurable issue code. A second test parses a documented
 * parameter block, requires no issues, and reads back its value and documentation.
 */
package org.eclipse.smartmdsd.xtext.system.systemParameter;

import static org.junit.Assert.assertEquals;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.system.systemParameter.systemParameter.SystemParameterModel;
import org.eclipse.smartmdsd.xtext.system.systemParameter.validation.SystemParameterConfigurableIssueCodesProvider;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;
import org.eclipse.xtext.validation.IssueSeveritiesProvider;
import org.junit.Test;

public class SystemParameterLanguageTest {

	private final Injector injector = new SystemParameterStandaloneSetup().createInjectorAndDoEMFRegistration();

	@Test
	public void deprecatedModelPartsAreConfigurableWarnings() throws Exception {
		String code = SystemParameterConfigurableIssueCodesProvider.DEPRECATED_MODEL_PART;
		// A minimal valid model, parsed only to get a resource for the severity lookup.
		SystemParameterModel model = (SystemParameterModel) injector.getInstance(ParseHelper.class).parse("SystemParameters P { }");
		assertEquals(Severity.WARNING,
				injector.getInstance(IssueSeveritiesProvider.class).getIssueSeverities(model.eResource()).getSeverity(code));
		// The configurable default is stored as the preference string "warning", which is what
		// yields WARNING above.
		assertEquals("warning", injector.getInstance(ConfigurableIssueCodesProvider.class).getConfigurableIssueCodes()
				.get(code).getDefaultValue());
	}

	@Test
	public void parametersParseAndValidateClean() throws Exception {
		SystemParameterModel model = (SystemParameterModel) injector.getInstance(ParseHelper.class)
				.parse("SystemParameters Robot {\n\t/** in mm/s */ maxSpeed = 800\n\thost = \"localhost\"\n}");
		injector.getInstance(ValidationTestHelper.class).assertNoIssues(model);
		assertEquals("800", model.getParameters().get(0).getValue());
		assertEquals("/** in mm/s */", model.getParameters().get(0).getDocumentation());
	}
}
