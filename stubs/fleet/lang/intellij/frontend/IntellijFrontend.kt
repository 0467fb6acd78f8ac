// Fleet stand-in.
package fleet.lang.intellij.frontend

import andel.text.*
import fleet.api.*
import fleet.com.intellij.psi.*
import fleet.com.intellij.psi.impl.source.codeStyle.lineIndent.*
import fleet.com.jetbrains.lang.syntax.*
import fleet.frontend.editor.editorconfig.*

object IJLangCleaner { const val classLoaderAttr = "classLoader" }
fun TypingSettings.toIndentOptions(path: FileAddress?) = indentStyle(path)
abstract class IntellijIndenter {
  abstract fun createIndenter(text: CharSequence, tokens: ITokenSequence, path: FileAddress?, typingSettings: TypingSettings): JavaLikeLangLineIndentProvider
  abstract fun insertPrevLineIndent(offset: Long, root: SyntaxNode, text: Text, settings: TypingSettings): Boolean
}
