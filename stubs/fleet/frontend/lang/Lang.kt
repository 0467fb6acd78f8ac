// Fleet stand-in.
package fleet.frontend.lang

import fleet.api.*
import fleet.com.jetbrains.lang.syntax.*
import fleet.frontend.editor.editorconfig.*
import fleet.kernel.plugins.*

data class Indent(val indent: String)
interface Indenter {
  fun indent(offset: Long, root: SyntaxNode, context: IndentingContext, mode: IndentingMode): Indent?
}
class IndentingContext(val path: FileAddress?, val settings: TypingSettings)
enum class IndentingMode { ADJUST_ON_ENTER }
enum class NodeIndentGuideType { Regular }
data class BaseBraceBlock(val lbrace: SyntaxElementType, val rbrace: SyntaxElementType, val guide: NodeIndentGuideType)
open class Commenter(val line: String, val blockStart: String, val blockEnd: String)
interface EnterHandler
interface SemanticHighlightingMapper { fun map(name: String): String? }
interface StripTrailingSpacesFilter { fun isStripAllowed(root: SyntaxNode, offset: Long): Boolean }
fun ContributionScope.parser(vararg values: Any) = contribute("parser", *values)
fun ContributionScope.expressionCodeFragmentParser(vararg values: Any) = contribute("expressionCodeFragmentParser", *values)
fun ContributionScope.nodeHighlighter(vararg values: Any) = contribute("nodeHighlighter", *values)
fun ContributionScope.semanticHighlightingMapper(vararg values: Any) = contribute("semanticHighlightingMapper", *values)
fun ContributionScope.frontendMarkup(vararg values: Any) = contribute("frontendMarkup", *values)
fun ContributionScope.commenter(vararg values: Any) = contribute("commenter", *values)
fun ContributionScope.stripTrailingSpacesFilter(vararg values: Any) = contribute("stripTrailingSpacesFilter", *values)
fun ContributionScope.enterHandlers(vararg values: Any) = contribute("enterHandlers", *values)
fun ContributionScope.quoteHandlers(vararg values: Any) = contribute("quoteHandlers", *values)
fun ContributionScope.nodeAspects(vararg values: Any) = contribute("nodeAspects", *values)
fun ContributionScope.indenter(vararg values: Any) = contribute("indenter", *values)
