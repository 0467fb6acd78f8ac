// Fleet stand-in.
package fleet.com.jetbrains.lang.syntax

class SyntaxElementType
class SyntaxNode(val type: SyntaxElementType, val start: Long, val end: Long, val children: List<SyntaxNode> = emptyList())
fun SyntaxNode.leafByOffset(offset: Long): SyntaxNode? =
  if (offset < start || offset >= end) null else children.firstNotNullOfOrNull { it.leafByOffset(offset) } ?: this
