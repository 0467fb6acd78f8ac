package fleet.language.go

import fleet.editorconfig.model.EditorConfig
import fleet.frontend.editor.editorconfig.createTabEditorConfig

internal object GoPluginLoadClosure6 : () -> EditorConfig {
  override fun invoke(): EditorConfig = createTabEditorConfig()
}
