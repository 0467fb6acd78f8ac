// Fleet stand-in.
package fleet.plugins.misc.frontend.settings

import fleet.common.settings.*

class CheckboxWithDetails(val key: SettingsKey<Boolean>, val details: Any)
fun checkboxWithDetails(key: SettingsKey<Boolean>, location: SettingsLocation, matcher: String, details: () -> Any) =
  CheckboxWithDetails(key, details())
