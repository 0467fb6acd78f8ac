// Fleet stand-in.
package fleet.com.intellij.psi.impl.source.codeStyle.lineIndent

import fleet.com.intellij.psi.*
import fleet.frontend.editor.editorconfig.*

open class JavaLikeLangLineIndentProvider(val text: CharSequence, val tokens: ITokenSequence, options: IndentStyle) {
  // This stub copies the leading whitespace of the previous line, while IntelliJ's provider works
  // out the indent from the surrounding tokens.
  open fun getLineIndent(offset: Int): String? {
    val lineStart = text.lastIndexOf('\n', offset - 2) + 1
    return text.substring(lineStart, offset).takeWhile { it == ' ' || it == '\t' }
  }
}
