/*
 * Prints a model for each path given on the command line. main first registers every text language
 * and the XMI file type, and only then walks the arguments. It skips a path whose extension has no
 * registered factory, and loads every other path into its own ResourceSet. printText validates an
 * Xtext resource, prints it formatted and lists its task-definition objects through the shared
 * TASK_KINDS switch. printTree prints any other resource through the single item delegator built
 * in main.
 */
package org.eclipse.smartmdsd.example;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.provider.AdapterFactoryItemDelegator;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinition;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionModel;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskDefinitionRepository;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.TaskResult;
import org.eclipse.smartmdsd.ecore.behavior.taskDefinition.util.TaskDefinitionSwitch;
import org.eclipse.smartmdsd.ecore.service.serviceDefinition.ServiceDefinitionPackage;
import org.eclipse.smartmdsd.ecore.service.serviceDefinition.provider.ServiceDefinitionItemProviderAdapterFactory;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.TargetPlatformPackage;
import org.eclipse.smartmdsd.ecore.system.targetPlatform.provider.TargetPlatformItemProviderAdapterFactory;
import org.eclipse.smartmdsd.xtext.base.basicAttributes.BasicAttributesStandaloneSetup;
import org.eclipse.smartmdsd.xtext.base.docuterminals.DocuTerminalsStandaloneSetup;
import org.eclipse.smartmdsd.xtext.behavior.taskDefinition.TaskDefinitionStandaloneSetup;
import org.eclipse.smartmdsd.xtext.service.roboticMiddleware.RoboticMiddlewareStandaloneSetup;
import org.eclipse.smartmdsd.xtext.service.skillDefinition.SkillDefinitionStandaloneSetup;
import org.eclipse.smartmdsd.xtext.system.causeEffectChain.CauseEffectChainStandaloneSetup;
import org.eclipse.smartmdsd.xtext.system.systemParameter.SystemParameterStandaloneSetup;
import org.eclipse.xtext.resource.SaveOptions;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;
import org.eclipse.xtext.validation.Issue;

/**
 * The standalone host's part, done with the project's classes: prints each file named on the
 * command line. A text model of one of the languages is validated and, without syntax errors,
 * printed as its formatter lays it out; a ServiceDefinition or TargetPlatform model stored as XMI is
 * printed as the tree that an EMF.Edit viewer shows.
 */
public class Example {

	/** Names each object of a TaskDefinition model by its kind. */
	private static final TaskDefinitionSwitch<String> TASK_KINDS = new TaskDefinitionSwitch<String>() {
		// The generated switch tries an object's own class first, then its supertypes. Any object
		// that none of these four cases handles ends in defaultCase, which returns null, and
		// printText leaves it out.
		@Override
		public String caseTaskDefinitionModel(TaskDefinitionModel object) {
			return "task definition model";
		}

		@Override
		public String caseTaskDefinitionRepository(TaskDefinitionRepository object) {
			return "repository " + object.getName();
		}

		@Override
		public String caseTaskDefinition(TaskDefinition object) {
			return "task definition " + object.getName();
		}

		@Override
		public String caseTaskResult(TaskResult object) {
			return "task result " + object.getName();
		}
	};

	/**
	 * Each doSetup registers its language's file extension in the global factory map. The
	 * extension check in the loop reads that map, so every registration must come before the loop.
	 */
	public static void main(String[] args) {
		DocuTerminalsStandaloneSetup.doSetup();
		BasicAttributesStandaloneSetup.doSetup();
		TaskDefinitionStandaloneSetup.doSetup();
		RoboticMiddlewareStandaloneSetup.doSetup();
		SkillDefinitionStandaloneSetup.doSetup();
		CauseEffectChainStandaloneSetup.doSetup();
		SystemParameterStandaloneSetup.doSetup();
		// the EMF models stored as XMI, whose packages are found by their nsURI
		EPackage.Registry.INSTANCE.put(ServiceDefinitionPackage.eNS_URI, ServiceDefinitionPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put(TargetPlatformPackage.eNS_URI, TargetPlatformPackage.eINSTANCE);
		// After this mapping, a ".xmi" file passes the extension check and loads as a plain XMI
		// resource rather than an XtextResource.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("xmi", new XMIResourceFactoryImpl());
		// One delegator serves every file. Through the composed factory it finds the item provider
		// for each object of either package.
		AdapterFactoryItemDelegator viewer = new AdapterFactoryItemDelegator(new ComposedAdapterFactory(new AdapterFactory[] {
				new ServiceDefinitionItemProviderAdapterFactory(), new TargetPlatformItemProviderAdapterFactory() }));

		for (String name : args) {
			// A relative path such as "models/a.xmi" becomes an absolute file URI, whose
			// fileExtension() is "xmi".
			URI uri = URI.createFileURI(new File(name).getAbsolutePath());
			// A file with an unknown extension is reported and skipped without any attempt to load
			// it.
			if (!Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().containsKey(uri.fileExtension())) {
				System.out.println(name + ": unknown file extension");
				continue;
			}
			try {
				// A fresh ResourceSet per file keeps models loaded for one argument out of the
				// next. On failure, loading throws a RuntimeException, which the catch below
				// reports.
				Resource resource = new ResourceSetImpl().getResource(uri, true);
				System.out.println("== " + name);
				if (resource instanceof XtextResource) {
					printText((XtextResource) resource);
				} else {
					for (EObject root : resource.getContents()) {
						printTree(viewer, root, "");
					}
				}
			} catch (RuntimeException | IOException e) {
				// The message of the caught exception may be null, which prints as "null".
				System.out.println(name + ": cannot be read: " + e.getMessage());
			}
		}
	}

	/**
	 * Validation runs before formatting, so the issues are printed even when the formatted text is
	 * not.
	 */
	private static void printText(XtextResource resource) throws IOException {
		// CheckMode.ALL runs the fast, normal and expensive checks. NullImpl never cancels, so
		// validation always runs to the end.
		for (Issue issue : resource.getResourceServiceProvider().getResourceValidator().validate(resource,
				CheckMode.ALL, CancelIndicator.NullImpl)) {
			System.out.println(issue.getSeverity() + " at line " + issue.getLineNumber() + ": " + issue.getMessage());
		}
		// a model with syntax errors is incomplete and cannot be laid out
		if (!resource.getParseResult().hasSyntaxErrors()) {
			ByteArrayOutputStream formatted = new ByteArrayOutputStream();
			// The format option sends serialization through the language's formatter, and the
			// result is written into memory instead of back to the file.
			resource.save(formatted, SaveOptions.newBuilder().format().getOptions().toOptionsMap());
			// The bytes are decoded as UTF-8.
			System.out.println(formatted.toString("UTF-8"));
		}
		// The method reference gives a fresh tree iterator over every contained object, so the
		// loop sees the whole model once.
		for (EObject object : (Iterable<EObject>) resource::getAllContents) {
			String kind = TASK_KINDS.doSwitch(object);
			if (kind != null) {
				System.out.println("- " + kind);
			}
		}
	}

	/**
	 * Each level of recursion adds two spaces. A root prints with no indent, its children with "
	 * " and its grandchildren with "    ".
	 */
	private static void printTree(AdapterFactoryItemDelegator viewer, Object object, String indent) {
		StringBuilder line = new StringBuilder(indent).append(viewer.getText(object));
		// Every property is appended as " | name: value" on the object's own line. The value's
		// text comes from the property's label provider.
		for (IItemPropertyDescriptor property : viewer.getPropertyDescriptors(object)) {
			Object value = property.getPropertyValue(object);
			line.append(" | ").append(property.getDisplayName(object)).append(": ")
					.append(property.getLabelProvider(object).getText(value));
		}
		System.out.println(line);
		// The children are the ones the item provider returns, so the tree matches what an
		// EMF.Edit viewer would show.
		for (Object child : viewer.getChildren(object)) {
			printTree(viewer, child, indent + "  ");
		}
	}
}
