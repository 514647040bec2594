/*
 * Formats TaskDefinition models entirely through the inherited DocuTerminals layout, adding no
 * rules of its own.
 */
package org.eclipse.smartmdsd.xtext.behavior.taskDefinition.formatting2;

import org.eclipse.smartmdsd.xtext.base.docuterminals.formatting2.DocuTerminalsFormatter;

public class TaskDefinitionFormatter extends DocuTerminalsFormatter {
}
