/*
 * Concrete UI module where individual bindings from the abstract base can be overridden; as shown
 * it only forwards the plugin.
 */
package org.eclipse.smartmdsd.xtext.system.causeEffectChain.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtend.lib.annotations.FinalFieldsConstructor;

@FinalFieldsConstructor
public class CauseEffectChainUiModule extends AbstractCauseEffectChainUiModule {

	public CauseEffectChainUiModule(final AbstractUIPlugin plugin) {
		super(plugin);
	}

}
