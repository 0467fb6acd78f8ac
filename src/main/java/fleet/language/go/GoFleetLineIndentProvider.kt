package fleet.language.go

import fleet.com.goide.GoTypes
import fleet.com.intellij.psi.ITokenSequence
import fleet.com.intellij.psi.impl.source.codeStyle.lineIndent.JavaLikeLangLineIndentProvider
import fleet.frontend.editor.editorconfig.IndentStyle

/**
 * Computes a new line's indent by deferring to JavaLikeLangLineIndentProvider, except on a raw
 * string token. There the indent is empty unless indentOnEnterInRawStrings is exactly true, so
 * null counts the same as false.
 */
internal class GoFleetLineIndentProvider(
  text: CharSequence,
  tokens: ITokenSequence,
  options: IndentStyle,
  private val indentOnEnterInRawStrings: Boolean?,
) : JavaLikeLangLineIndentProvider(text, tokens, options) {
  // no indent inside a raw string unless the settings ask for it
  override fun getLineIndent(offset: Int): String? =
    if (indentOnEnterInRawStrings != true && tokens.tokenTypeAt(offset) == GoTypes.RAW_STRING) "" else super.getLineIndent(offset)
}
