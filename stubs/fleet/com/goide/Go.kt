// Fleet stand-in.
package fleet.com.goide

import fleet.com.jetbrains.lang.syntax.*

object GoTypes {
  val STRING = SyntaxElementType()
  val CHAR = SyntaxElementType()
  val RAW_STRING = SyntaxElementType()
  val LBRACE = SyntaxElementType()
  val RBRACE = SyntaxElementType()
  val BLOCK = SyntaxElementType()
  val STRUCT_TYPE = SyntaxElementType()
  val INTERFACE_TYPE = SyntaxElementType()
}
class GoParserDefinition {
  object Lazy {
    val LINE_COMMENT = SyntaxElementType()
    val MULTILINE_COMMENT = SyntaxElementType()
  }
}
