// Fleet stand-in.
package noria.model.components.editor

open class EditorSchemeGenerator(val language: String) {
  val keys = mutableMapOf<String, String>()
  fun createKey(name: String, priority: Int) = "$language.$name".also { keys[name] = it }
}
