package fleet.language.go

import fleet.frontend.settings.setting
import fleet.go.common.goImportsEnabledSettingsKey
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.PluginScope

class GoPluginLoadClosure2(private val pluginScope: PluginScope) : (ContributionScope) -> Unit {
  override fun invoke(scope: ContributionScope) = scope.setting(goImportsEnabledSettingsKey, GoPluginLoadClosure2x1x1(pluginScope))
}
