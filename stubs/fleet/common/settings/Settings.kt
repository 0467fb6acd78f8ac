// Fleet stand-in.
package fleet.common.settings

import java.io.*

class SettingsKey<T>(val name: String, val default: T) { var shownInUi = true }
class SettingsLocation(val path: String)
fun SettingsKey<*>.findOrInitializeInLocation(location: SettingsLocation): Int {
  val file = File(location.path)
  val text = file.readText()
  text.indexOf("\"$name\"").let { if (it >= 0) return it }
  val start = text.indexOf('{') + 1
  val rest = text.substring(start)
  val comma = if (rest.trim().startsWith("}")) "" else ","
  file.writeText(text.substring(0, start) + "\n  \"$name\": $default$comma" + rest)
  return start + 3
}
