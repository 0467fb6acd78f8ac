/*
 * Builds a brace block of Go left and right braces with regular indent guides, identical to
 * GoBlockBraces.
 */
package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.frontend.lang.BaseBraceBlock
import fleet.frontend.lang.NodeIndentGuideType

internal object GoStructTypeBraces : () -> BaseBraceBlock {
  override fun invoke(): BaseBraceBlock =
    BaseBraceBlock(GoTypes.LBRACE, GoTypes.RBRACE, NodeIndentGuideType.Regular)
}
