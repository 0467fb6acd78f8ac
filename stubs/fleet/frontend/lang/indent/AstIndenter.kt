// Fleet stand-in.
package fleet.frontend.lang.indent

import fleet.com.jetbrains.lang.syntax.*
import fleet.common.language.*
import fleet.frontend.editor.editorconfig.*
import fleet.frontend.lang.*

class ASTIndenter(languageId: LanguageId) : Indenter {
  override fun indent(offset: Long, root: SyntaxNode, context: IndentingContext, mode: IndentingMode): Indent? {
    val unit = context.settings.editorConfigs.lookup("indent_size")?.toIntOrNull() ?: 4
    return Indent(" ".repeat(unit * depth(root, offset)))
  }
  private fun depth(node: SyntaxNode, offset: Long): Int =
    node.children.firstOrNull { offset > it.start && offset < it.end }?.let { 1 + depth(it, offset) } ?: 0
}
