/*
 * Refuses to strip trailing spaces where the deepest leaf at the offset is a raw string.
 * Everywhere else, including offsets outside the tree where no leaf is found, stripping is
 * allowed.
 */
package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.leafByOffset
import fleet.frontend.lang.StripTrailingSpacesFilter

class GoStripTrailingSpacesFilter : StripTrailingSpacesFilter {
  override fun isStripAllowed(root: SyntaxNode, offset: Long): Boolean = root.leafByOffset(offset)?.type != GoTypes.RAW_STRING
}
