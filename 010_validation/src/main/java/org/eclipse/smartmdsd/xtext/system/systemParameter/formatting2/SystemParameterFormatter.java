/*
 * Formats SystemParameter models entirely through the inherited DocuTerminals layout, adding no
 * rules of its own.
 */
package org.eclipse.smartmdsd.xtext.system.systemParameter.formatting2;

import org.eclipse.smartmdsd.xtext.base.docuterminals.formatting2.DocuTerminalsFormatter;

public class SystemParameterFormatter extends DocuTerminalsFormatter {
}
