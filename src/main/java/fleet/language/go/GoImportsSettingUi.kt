/*
 * Supplies the settings-screen entry for goimports formatting. It shows a checkbox bound to the
 * enabled key in the tools group, with a link that opens the settings file at the arguments entry.
 * Clicking the link starts a saga in the plugin scope. The saga looks up the entry's offset,
 * resolves the file for the rendered location and navigates there.
 */
package fleet.language.go

import fleet.common.settings.findOrInitializeInLocation
import fleet.frontend.layout.ShowOpts
import fleet.frontend.navigation.navigate
import fleet.frontend.settings.SettingUiBuilder
import fleet.frontend.settings.SettingsGroups
import fleet.frontend.settings.fileAddress
import fleet.frontend.ui.layout.window.LocalWindowEntity
import fleet.go.common.goImportsArgumentsSettingsKey
import fleet.go.common.goImportsEnabledSettingsKey
import fleet.kernel.plugins.PluginScope
import fleet.kernel.saga
import fleet.plugins.misc.frontend.settings.checkboxWithDetails
import noria.ui.components.Link

class GoImportsSettingUi(private val pluginScope: PluginScope) : (SettingUiBuilder) -> Unit {
  override fun invoke(ui: SettingUiBuilder) {
    ui.presentableName = "Enable on the fly files formatting with goimports tool"
    ui.group = SettingsGroups.tools
    ui.renderer { location, matcher, _ ->
      val window = LocalWindowEntity.current
      checkboxWithDetails(goImportsEnabledSettingsKey, location, matcher) {
        Link("Edit goimports arguments in settings.json") {
          // Opens the settings file at the goimports arguments entry, creating it when missing
          pluginScope.saga {
            val navigationOffset = goImportsArgumentsSettingsKey.findOrInitializeInLocation(location)
            val address = fileAddress(location)
            val opts = ShowOpts(window = window)
            navigate(address, navigationOffset, opts)
          }
        }
      }
    }
  }
}
