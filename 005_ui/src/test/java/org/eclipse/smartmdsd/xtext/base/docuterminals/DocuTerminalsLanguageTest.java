package org.eclipse.smartmdsd.xtext.base.docuterminals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.smartmdsd.xtext.base.docuterminals.docuTerminals.DocuModel;
import org.junit.Test;

public class DocuTerminalsLanguageTest {

	@Test
	public void onlyCommentsStartingWithSlashStarStarAreDocumentation() throws IOException {
		// Setup registers the language, so createResource can pick it by the .docu extension.
		DocuTerminalsStandaloneSetup.doSetup();
		Resource resource = new ResourceSetImpl().createResource(URI.createURI("test.docu"));
		String text = "/** first */\n/* hidden */ // hidden too\n/**\n * second\n */";
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		// The error list doubles as the failure message.
		assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
		assertEquals(Arrays.asList("/** first */", "/**\n * second\n */"),
				((DocuModel) resource.getContents().get(0)).getDocumentations());
	}
}
