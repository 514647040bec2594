package org.eclipse.smartmdsd.xtext.behavior.taskDefinition.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtend.lib.annotations.FinalFieldsConstructor;

/**
 * Use this class to register components to be used within the IDE.
 */
@FinalFieldsConstructor
public class TaskDefinitionUiModule extends AbstractTaskDefinitionUiModule {

  /**
   * The owning UI plugin is passed straight up to DefaultUiModule.
   */
  public TaskDefinitionUiModule(final AbstractUIPlugin plugin) {
    super(plugin);
  }
}
