/*
 * Registers an issue code for deprecated model parts with Xtext's configurable issue codes, so its
 * default severity is a warning.
 */
package org.eclipse.smartmdsd.xtext.system.systemParameter.validation;

import org.eclipse.xtext.preferences.PreferenceKey;
import org.eclipse.xtext.util.IAcceptor;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;
import org.eclipse.xtext.validation.SeverityConverter;

public class SystemParameterConfigurableIssueCodesProvider extends ConfigurableIssueCodesProvider {

	protected static final String ISSUE_CODE_PREFIX   = "org.eclipse.smartmdsd.xtext.system.systemParameter.";
	/**
	 * Validators must report with this exact prefixed string for the configured severity to apply.
	 */
	public final static String    DEPRECATED_MODEL_PART = ISSUE_CODE_PREFIX + "deprecatedModelPart";

	
	@Override
	protected void initialize(IAcceptor<PreferenceKey> result) {
		// Calling super keeps the inherited issue codes registered alongside this one.
		super.initialize(result);
		result.accept(create(DEPRECATED_MODEL_PART, SeverityConverter.SEVERITY_WARNING));
	}
}
