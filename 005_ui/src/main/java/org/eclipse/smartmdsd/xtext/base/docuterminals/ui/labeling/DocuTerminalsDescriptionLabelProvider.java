package org.eclipse.smartmdsd.xtext.base.docuterminals.ui.labeling;

import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;

/**
 * Provides labels and icons for IEObjectDescriptions, IResourceDescriptions,
 * and IContainers.
 */
public class DocuTerminalsDescriptionLabelProvider extends DefaultDescriptionLabelProvider {

}
