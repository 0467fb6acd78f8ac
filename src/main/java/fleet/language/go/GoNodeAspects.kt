/*
 * Maps the block, struct type and interface type node kinds to factories of brace block
 * descriptions. Each call builds a fresh map.
 */
package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.com.jetbrains.lang.syntax.SyntaxElementType
import fleet.frontend.lang.BaseBraceBlock

internal object GoNodeAspects : () -> Map<SyntaxElementType, () -> BaseBraceBlock> {
  override fun invoke() = mapOf(
    GoTypes.BLOCK to GoBlockBraces,
    GoTypes.STRUCT_TYPE to GoStructTypeBraces,
    GoTypes.INTERFACE_TYPE to GoInterfaceTypeBraces,
  )
}
