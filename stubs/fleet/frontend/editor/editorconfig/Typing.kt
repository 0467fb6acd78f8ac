// Fleet stand-in.
package fleet.frontend.editor.editorconfig

import fleet.api.*
import fleet.editorconfig.model.*

enum class IndentStyle { Tab, Space }
class TypingSettings(val editorConfigs: List<EditorConfig>) {
  fun indentStyle(path: FileAddress?) = if (editorConfigs.lookup("indent_style") == "tab") IndentStyle.Tab else IndentStyle.Space
}
fun List<EditorConfig>.lookup(key: String) = asReversed().firstNotNullOfOrNull { it.properties[key] }
fun List<EditorConfig>.lookupIdeaKey(key: String, path: FileAddress?) = lookup("ij_$key")
fun createTabEditorConfig() = EditorConfig(mapOf("indent_style" to "tab", "indent_size" to "1"))
