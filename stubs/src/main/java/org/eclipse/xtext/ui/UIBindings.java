/*
 * Stand-in for the class of the same name in Xtext's Eclipse UI bundle 2.14, which Maven Central
 * does not serve (it has the UI bundles up to 2.10). The UI modules of the languages with an editor
 * name this constant; inside Eclipse the real bundle provides it.
 */
package org.eclipse.xtext.ui;

public class UIBindings {

	/** The name under which the title of a language's compare viewer is bound. */
	public static final String COMPARE_VIEWER_TITLE = "org.eclipse.xtext.ui.compare.DefaultViewerCreator.COMPARE_VIEWER_TITLE";
}
