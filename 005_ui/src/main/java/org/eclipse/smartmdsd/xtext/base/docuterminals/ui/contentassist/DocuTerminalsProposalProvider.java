/*
 * Supplies content-assist proposals, inheriting everything unchanged from
 * AbstractDocuTerminalsProposalProvider and adding nothing of its own.
 */
package org.eclipse.smartmdsd.xtext.base.docuterminals.ui.contentassist;

public class DocuTerminalsProposalProvider extends AbstractDocuTerminalsProposalProvider {

}
