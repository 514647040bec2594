package org.eclipse.smartmdsd.xtext.base.basicAttributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.inject.Injector;

import org.eclipse.smartmdsd.xtext.base.basicAttributes.basicAttributes.AttributeType;
import org.eclipse.smartmdsd.xtext.base.basicAttributes.basicAttributes.AttributesModel;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.junit.Test;

public class BasicAttributesLanguageTest {

	@Test
	public void attributeDefinitionsParseAndValidateClean() throws Exception {
		Injector injector = new BasicAttributesStandaloneSetup().createInjectorAndDoEMFRegistration();
		// Attributes are read by index in source order. The third, the String, is not checked, and
		// default values come back as strings exactly as written, such as "12.5" and "-3".
		AttributesModel model = (AttributesModel) injector.getInstance(ParseHelper.class).parse(
				"/** The top speed */ maxSpeed : Double\nenabled : Boolean = true\nlabel : String = \"robot\"\nretries : Integer = 3\n"
						+ "force : Double = 12.5\nspeed : Double = -0.5\ncount : Integer = -3");
		injector.getInstance(ValidationTestHelper.class).assertNoIssues(model);
		assertEquals(AttributeType.DOUBLE, model.getAttributes().get(0).getType());
		assertEquals("/** The top speed */", model.getAttributes().get(0).getDocumentation());
		assertEquals("true", model.getAttributes().get(1).getDefaultValue());
		assertEquals("3", model.getAttributes().get(3).getDefaultValue());
		assertEquals("12.5", model.getAttributes().get(4).getDefaultValue());
		assertEquals("-0.5", model.getAttributes().get(5).getDefaultValue());
		assertEquals("-3", model.getAttributes().get(6).getDefaultValue());
	}

	@Test
	public void aNumberWithASpaceInsideIsRejected() throws Exception {
		Injector injector = new BasicAttributesStandaloneSetup().createInjectorAndDoEMFRegistration();
		// Parse errors do not throw. ParseHelper still returns a model, and the errors sit in its
		// resource.
		AttributesModel model = (AttributesModel) injector.getInstance(ParseHelper.class).parse("speed : Double = - 0.5");
		assertFalse(model.eResource().getErrors().isEmpty());
	}
}
