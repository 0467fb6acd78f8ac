/*
 * Turns a syntax tree into style ranges. A node that GoNodeHighlighter styles yields one range
 * covering it, and its children are skipped. Other nodes are searched through their children.
 */
package fleet.language.go

import fleet.com.jetbrains.lang.syntax.SyntaxNode

internal object GoFrontendMarkup : (SyntaxNode) -> List<Pair<LongRange, String>> {
  override fun invoke(node: SyntaxNode): List<Pair<LongRange, String>> =
    GoNodeHighlighter(node)?.let { listOf(node.start until node.end to it) } ?: node.children.flatMap(this)
}
