/*
 * Drives the RoboticMiddleware language through plain EMF resources. It loads text, runs the
 * registered resource validator, saves with or without formatting, and reads issue severities. The
 * ".middleware" extension of URI_OF_MODEL selects the language both when a resource is created and
 * when the service provider is looked up, so doSetup must run once before any test. The tests
 * cover documented entries, a syntax error, the formatted layout, the default severity of
 * deprecated model parts, and saving a model changed in memory.
 */
package org.eclipse.smartmdsd.xtext.service.roboticMiddleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.smartmdsd.ecore.service.roboticMiddleware.RoboticMiddlewareModel;
import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.validation.RoboticMiddlewareConfigurableIssueCodesProvider;
import org.eclipse.xtext.diagnostics.Severity;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.Issue;
import org.eclipse.xtext.validation.IssueSeveritiesProvider;
import org.junit.BeforeClass;
import org.junit.Test;

public class RoboticMiddlewareLanguageTest {

	private static final URI URI_OF_MODEL = URI.createURI("test.middleware");

	@BeforeClass
	public static void setUp() {
		RoboticMiddlewareStandaloneSetup.doSetup();
	}

	/**
	 * A new ResourceSet for each load keeps tests from sharing resources.
	 */
	private static Resource load(String text) throws IOException {
		Resource resource = new ResourceSetImpl().createResource(URI_OF_MODEL);
		resource.load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null);
		return resource;
	}

	private static String save(Resource resource, boolean format) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		SaveOptions.Builder options = SaveOptions.newBuilder();
		// The format option makes the formatter lay out the whole text. Without it, unchanged
		// parts keep their original layout.
		resource.save(out, (format ? options.format() : options).getOptions().toOptionsMap());
		return out.toString("UTF-8");
	}

	private static List<Issue> validate(Resource resource) {
		// CheckMode.ALL runs every check, and CancelIndicator.NullImpl never cancels.
		return IResourceServiceProvider.Registry.INSTANCE.getResourceServiceProvider(URI_OF_MODEL)
				.getResourceValidator().validate(resource, CheckMode.ALL, CancelIndicator.NullImpl);
	}

	@Test
	public void documentedEntriesParseAndValidateClean() throws IOException {
		Resource resource = load("/** Robot Operating System */\nRoboticMiddleware ROS\n"
				+ "/* a plain comment */ /** Its successor */ RoboticMiddleware \"ROS 2\"\n");
		assertTrue(resource.getErrors().toString(), resource.getErrors().isEmpty());
		assertTrue(validate(resource).toString(), validate(resource).isEmpty());
		RoboticMiddlewareModel model = (RoboticMiddlewareModel) resource.getContents().get(0);
		assertEquals(2, model.getMiddlewares().size());
		assertEquals("/** Robot Operating System */", model.getMiddlewares().get(0).getDocumentation());
		assertEquals("ROS 2", model.getMiddlewares().get(1).getName());
	}

	@Test
	public void anEntryWithoutANameIsASyntaxError() throws IOException {
		// The second entry lacks its name, so loading records a syntax error. Validation also
		// reports it, and its first issue has severity ERROR.
		Resource resource = load("RoboticMiddleware ROS\nRoboticMiddleware\n");
		assertFalse(resource.getErrors().isEmpty());
		assertEquals(Severity.ERROR, validate(resource).get(0).getSeverity());
	}

	@Test
	public void formattingGivesTheDocuTerminalsLayout() throws IOException {
		// Formatting puts each entry on its own line, removes the extra spaces, and gives each
		// documentation comment its own line right above its entry.
		Resource resource = load("/** first */    RoboticMiddleware A  RoboticMiddleware B /** third */RoboticMiddleware C");
		assertEquals("/** first */\nRoboticMiddleware A\nRoboticMiddleware B\n/** third */\nRoboticMiddleware C",
				save(resource, true));
	}

	@Test
	public void deprecatedModelPartsAreWarningsByDefault() throws IOException {
		IssueSeveritiesProvider severities = IResourceServiceProvider.Registry.INSTANCE
				.getResourceServiceProvider(URI_OF_MODEL).get(IssueSeveritiesProvider.class);
		// An empty text gives a resource to ask for severities. Deprecated model parts default to
		// WARNING.
		assertEquals(Severity.WARNING, severities.getIssueSeverities(load(""))
				.getSeverity(RoboticMiddlewareConfigurableIssueCodesProvider.DEPRECATED_MODEL_PART));
	}

	@Test
	public void aModelChangedInMemorySerializesBack() throws IOException {
		Resource resource = load("/** docs */ RoboticMiddleware ROS");
		RoboticMiddlewareModel model = (RoboticMiddlewareModel) resource.getContents().get(0);
		model.getMiddlewares().get(0).setName("OPC UA");
		// The copy carries the documentation and the new name into a second entry. On saving
		// without formatting, the original keeps its one-line layout, while the copy, which has no
		// parsed text, gets the documentation on its own line above it. "OPC UA" is written quoted
		// because of its space.
		model.getMiddlewares().add(EcoreUtil.copy(model.getMiddlewares().get(0)));
		assertEquals("/** docs */ RoboticMiddleware \"OPC UA\"\n/** docs */\nRoboticMiddleware \"OPC UA\"", save(resource, false));
	}
}
