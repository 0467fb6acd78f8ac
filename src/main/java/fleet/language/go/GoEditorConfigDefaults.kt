/*
 * Supplies Go's default editor configuration by delegating to createTabEditorConfig on each call.
 */
package fleet.language.go

import fleet.editorconfig.model.EditorConfig
import fleet.frontend.editor.editorconfig.createTabEditorConfig

internal object GoEditorConfigDefaults : () -> EditorConfig {
  override fun invoke(): EditorConfig = createTabEditorConfig()
}
