/*
 * Builds the editor outline tree with Xtext's default structure, unmodified.
 */
package org.eclipse.smartmdsd.xtext.base.docuterminals.ui.outline;

import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider;

public class DocuTerminalsOutlineTreeProvider extends DefaultOutlineTreeProvider {

}
