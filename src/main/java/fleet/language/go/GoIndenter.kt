/*
 * Adapts the shared IntelliJ indenter to Go. It builds a Go line indent provider from the text,
 * its tokens and the indent settings for the path. It also decides when a new line may copy the
 * previous line's indent, which raw strings and multi-line comments are excluded from.
 */
package fleet.language.go

import andel.text.Text
import fleet.api.FileAddress
import fleet.com.goide.GoParserDefinition
import fleet.com.goide.GoTypes
import fleet.com.intellij.psi.ITokenSequence
import fleet.com.intellij.psi.impl.source.codeStyle.lineIndent.JavaLikeLangLineIndentProvider
import fleet.com.jetbrains.lang.syntax.SyntaxNode
import fleet.com.jetbrains.lang.syntax.leafByOffset
import fleet.frontend.editor.editorconfig.TypingSettings
import fleet.frontend.editor.editorconfig.lookupIdeaKey
import fleet.lang.intellij.frontend.IntellijIndenter
import fleet.lang.intellij.frontend.toIndentOptions

internal class GoIndenter : IntellijIndenter() {
    override fun createIndenter(text: CharSequence, tokens: ITokenSequence, path: FileAddress?, typingSettings: TypingSettings): JavaLikeLangLineIndentProvider {
        // This is null when the editor config key is absent; toBoolean gives true only for "true"
        // in any case, so any other value is false.
        val indentOnEnterInRawStrings = typingSettings.editorConfigs.lookupIdeaKey("go_indent_on_enter_in_raw_strings", path)?.toBoolean()
        return GoFleetLineIndentProvider(text, tokens, typingSettings.toIndentOptions(path), indentOnEnterInRawStrings)
    }

    override fun insertPrevLineIndent(offset: Long, root: SyntaxNode, text: Text, settings: TypingSettings): Boolean {
        // Uses the leaf token at the offset; with no leaf the type is null and copying the indent
        // is allowed.
        val leafType = root.leafByOffset(offset)?.type
        return leafType != GoTypes.RAW_STRING && leafType != GoParserDefinition.Lazy.MULTILINE_COMMENT
    }
}
