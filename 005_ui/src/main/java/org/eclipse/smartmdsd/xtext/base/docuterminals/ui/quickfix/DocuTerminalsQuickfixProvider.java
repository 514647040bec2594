/*
 * Quick-fix support is inherited wholly from Xtext's default provider; no fixes are defined here.
 */
package org.eclipse.smartmdsd.xtext.base.docuterminals.ui.quickfix;

import org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider;

public class DocuTerminalsQuickfixProvider extends DefaultQuickfixProvider {

}
