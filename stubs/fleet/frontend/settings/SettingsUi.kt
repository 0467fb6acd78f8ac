// Fleet stand-in.
package fleet.frontend.settings

import fleet.api.*
import fleet.common.settings.*
import fleet.kernel.plugins.*

open class SettingsGroup(val name: String) { class Subgroup(name: String, val parent: SettingsGroup) : SettingsGroup(name) }
object SettingsGroups {
  val TOOLCHAINS = SettingsGroup("Toolchains")
  val tools = SettingsGroup("Tools")
}
class SettingUiBuilder {
  var presentableName = ""
  var group: SettingsGroup? = null
  var view: ((SettingsLocation, String, Any?) -> Any)? = null
  fun renderer(render: (SettingsLocation, String, Any?) -> Any) { view = render }
}
fun ContributionScope.settings(body: (ContributionScope) -> Unit) = body(this)
fun ContributionScope.setting(key: SettingsKey<*>, ui: (SettingUiBuilder) -> Unit) = contribute("setting", key, SettingUiBuilder().also(ui))
fun SettingsKey<*>.showInUi() { shownInUi = true }
fun SettingsKey<*>.hideFromUi() { shownInUi = false }
fun fileAddress(location: SettingsLocation) = FileAddress("local", FsPath(location.path))
