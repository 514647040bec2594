package org.eclipse.smartmdsd.xtext.service.skillDefinition.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtend.lib.annotations.FinalFieldsConstructor;

/**
 * Use this class to register components to be used within the Eclipse IDE.
 */
@FinalFieldsConstructor
public class SkillDefinitionUiModule extends AbstractSkillDefinitionUiModule {
	
	/**
	 * The constructor exists only to hand the plugin to the generated base module.
	 */
	public SkillDefinitionUiModule(AbstractUIPlugin plugin) {
		super(plugin);
	}
	
}
