/*
 * Classifies a node by its type alone. String, char and raw string literals give "string", and
 * line and block comments give "comment". Any other type gives null, and children are never
 * inspected.
 */
package fleet.language.go

import fleet.com.goide.GoParserDefinition
import fleet.com.goide.GoTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode

internal object GoNodeHighlighter : (SyntaxNode) -> String? {
  override fun invoke(node: SyntaxNode): String? = when (node.type) {
    GoTypes.STRING, GoTypes.CHAR, GoTypes.RAW_STRING -> "string"
    GoParserDefinition.Lazy.LINE_COMMENT, GoParserDefinition.Lazy.MULTILINE_COMMENT -> "comment"
    else -> null
  }
}
