/*
 * Labels model objects through Xtext's default EObject label logic, adding no custom labelling
 * rules.
 */
package org.eclipse.smartmdsd.xtext.base.docuterminals.ui.labeling;

import com.google.inject.Inject;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;

/**
 * Provides labels for EObjects.
 */
public class DocuTerminalsLabelProvider extends DefaultEObjectLabelProvider {

	/**
	 * Guice supplies the EMF adapter-factory label provider that is passed up as the delegate.
	 */
	@Inject
	public DocuTerminalsLabelProvider(final AdapterFactoryLabelProvider delegate) {
		super(delegate);
	}

}
