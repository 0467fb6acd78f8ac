/*
 * Describes brace blocks as opened by Go's left brace, closed by its right brace, with regular
 * indent guides.
 */
package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.frontend.lang.BaseBraceBlock
import fleet.frontend.lang.NodeIndentGuideType

object GoBlockBraces : () -> BaseBraceBlock {
  override fun invoke(): BaseBraceBlock =
    BaseBraceBlock(
      GoTypes.LBRACE,
      GoTypes.RBRACE,
      NodeIndentGuideType.Regular
    )
}
