/*
 * Holds the Go configurator id, the goimports settings keys (enabled by default, no extra
 * arguments by default) and the launcher modifier key that carries GoLauncherOptions.
 */
package fleet.go.common

import fleet.common.run.api.v2.LauncherModifierKey
import fleet.common.settings.SettingsKey

const val GO_CONFIGURATOR_ID = "go"

val goImportsEnabledSettingsKey = SettingsKey("go.goimports.enabled", true)

val goImportsArgumentsSettingsKey = SettingsKey("go.goimports.arguments", emptyList<String>())

val goLauncherModifier = LauncherModifierKey<GoLauncherOptions>("go")

data class GoLauncherOptions(val goExecPath: String, val goBuildCmd: List<String>, val waitDebugger: Boolean, val isTest: Boolean)
