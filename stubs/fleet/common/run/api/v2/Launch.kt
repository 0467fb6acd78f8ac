// Fleet stand-in.
package fleet.common.run.api.v2

import fleet.util.*

data class CommandLineParams(val program: String, val args: List<String>)
data class LauncherModifierKey<T>(val id: String)
data class TaskLauncherParams<T>(val launcherId: String, val launcherParams: T, val modifiers: Map<LauncherModifierKey<*>, Any?> = emptyMap()) {
  fun <M> withLauncherModifier(key: LauncherModifierKey<M>, value: M) = copy(modifiers = modifiers + (key to value))
  fun <M> get(key: LauncherModifierKey<M>) = modifiers[key] as M?
  companion object { fun <T> new(launcherId: String, launcherParams: T) = TaskLauncherParams(launcherId, launcherParams) }
}
fun <T> TaskLauncherParams<*>.withLauncherParams(launcherParams: T) = TaskLauncherParams(launcherId, launcherParams, modifiers)
fun Either.Companion.taskError(message: String) = Either<Nothing>(null, message)
const val commandLineLauncherID = "commandLine"
