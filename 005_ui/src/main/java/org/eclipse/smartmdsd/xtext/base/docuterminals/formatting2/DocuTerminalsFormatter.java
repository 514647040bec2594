package org.eclipse.smartmdsd.xtext.base.docuterminals.formatting2;

import com.google.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.smartmdsd.xtext.base.docuterminals.services.DocuTerminalsGrammarAccess;
import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.formatting2.IFormattableDocument;
import org.eclipse.xtext.formatting2.regionaccess.IHiddenRegion;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegion;
import org.eclipse.xtext.formatting2.regionaccess.ISemanticRegionsFinder;
import org.eclipse.xtext.resource.XtextResource;

/**
 * The layout of every language built on DocuTerminals, without naming any one grammar's types:
 * each element contained in another starts on its own line; the text between a '{' and its '}'
 * is indented one level, the '{' ends its line and the '}' stands on its own line; a
 * documentation comment stands on its own line right above its element.
 */
public class DocuTerminalsFormatter extends AbstractFormatter2 {

	@Inject
	private DocuTerminalsGrammarAccess grammarAccess;

	@Override
	public void format(Object object, IFormattableDocument document) {
		if (object instanceof XtextResource) {
			_format((XtextResource) object, document);
		} else if (object instanceof EObject) {
			formatElement((EObject) object, document);
		}
	}

	protected void formatElement(EObject element, IFormattableDocument document) {
		ISemanticRegionsFinder regions = textRegionExtensions.regionFor(element);
		ISemanticRegion open = regions.keyword("{");
		ISemanticRegion close = regions.keyword("}");
		if (open != null && close != null) {
			document.interior(open, close, it -> it.indent());
			document.append(open, it -> it.newLine());
			document.prepend(close, it -> it.newLine());
		}
		for (ISemanticRegion documentation : regions.ruleCallsTo(grammarAccess.getDOCU_COMMENTRule())) {
			document.append(documentation, it -> it.newLine());
		}
		for (EObject child : element.eContents()) {
			IHiddenRegion before = textRegionExtensions.previousHiddenRegion(child);
			// the first element of a file stays where the file starts
			if (before != null && before.getPreviousSemanticRegion() != null) {
				document.set(before, it -> it.newLine());
			}
			document.format(child);
		}
	}
}
