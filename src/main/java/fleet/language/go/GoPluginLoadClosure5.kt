package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.com.jetbrains.lang.syntax.SyntaxElementType
import fleet.frontend.lang.BaseBraceBlock

internal object GoPluginLoadClosure5 : () -> Map<SyntaxElementType, () -> BaseBraceBlock> {
  override fun invoke() = mapOf(
    GoTypes.BLOCK to GoPluginLoadClosure5x16,
    GoTypes.STRUCT_TYPE to GoPluginLoadClosure5x17,
    GoTypes.INTERFACE_TYPE to GoPluginLoadClosure5x18,
  )
}
