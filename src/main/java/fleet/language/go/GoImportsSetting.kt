/*
 * Registers the goimports enabled setting in the scope it is invoked with. Its UI comes from
 * GoImportsSettingUi, built from the plugin scope held since construction.
 */
package fleet.language.go

import fleet.frontend.settings.setting
import fleet.go.common.goImportsEnabledSettingsKey
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope

class GoImportsSetting(private val pluginScope: PluginScope) : (ContributionScope) -> Unit {
  override fun invoke(scope: ContributionScope) = scope.setting(goImportsEnabledSettingsKey, GoImportsSettingUi(pluginScope))
}
