// Fleet stand-in.
package fleet.editorconfig.model

class EditorConfig(val properties: Map<String, String>)
