/*
 * Computes the indent after Enter using the Go AST indenter, then adapts it to the file's indent
 * style.
 */
package fleet.language.go

import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.frontend.editor.editorconfig.IndentStyle
import fleet.frontend.lang.Indent
import fleet.frontend.lang.Indenter
import fleet.frontend.lang.IndentingContext
import fleet.frontend.lang.IndentingMode
import fleet.frontend.lang.indent.ASTIndenter

class GoBraceEnterIndenter internal constructor() : Indenter {
  override fun indent(offset: Long, root: SyntaxNode, context: IndentingContext, mode: IndentingMode): Indent? {
    // This always runs in ADJUST_ON_ENTER mode, whatever mode is passed in, and a null result
    // stays null.
    val spaceIndent = ASTIndenter(goId).indent(offset, root, context, IndentingMode.ADJUST_ON_ENTER)
    return spaceIndent?.let {
      // Tab-indented files get the computed space indent converted to tabs
      if (context.settings.indentStyle(context.path) == IndentStyle.Tab) {
        // Each space becomes one tab, so four spaces become four tabs.
        Indent(it.indent.replace(" ", "\t"))
      }
      else {
        it
      }
    }
  }
}
