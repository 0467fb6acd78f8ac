/*
 * Wires Go support into the frontend when the plugin loads. The ContributionScope.load body
 * registers media types, run tasks, settings, parsing and highlighting, typing, enter and quote
 * handlers, formatting, indentation, file templates, breakpoints, debugging and ad hoc project
 * setup. Most of these registrations are keyed by goId, the same language id that is passed when
 * the .go media type is registered. The plugin's key is its own companion object.
 */
package fleet.language.go

import fleet.api.workspace.document.MediaType
import fleet.com.goide.GoTypes
import fleet.common.language.FileNameMatcher
import fleet.frontend.code.formatter.api.registerFormattingThroughFormatterApi
import fleet.frontend.editor.editorConfigDefaults
import fleet.frontend.editor.typing.typingHandlers
import fleet.frontend.icons.IconKeys
import fleet.frontend.lang.commenter
import fleet.frontend.lang.enterHandlers
import fleet.frontend.lang.expressionCodeFragmentParser
import fleet.frontend.lang.frontendMarkup
import fleet.frontend.lang.indenter
import fleet.frontend.lang.nodeAspects
import fleet.frontend.lang.nodeHighlighter
import fleet.frontend.lang.parser
import fleet.frontend.lang.quoteHandler.MultilineSingleTokenAstQuoteHandler
import fleet.frontend.lang.quoteHandler.SingleTokenAstQuoteHandler
import fleet.frontend.lang.quoteHandlers
import fleet.frontend.lang.semanticHighlightingMapper
import fleet.frontend.lang.stripTrailingSpacesFilter
import fleet.frontend.language.registerMediaType
import fleet.frontend.run.api.runTasks
import fleet.frontend.settings.settings
import fleet.frontend.template.fileTemplates
import fleet.frontend.ui.editor.LanguageBreakpointSupport
import fleet.go.protocol.GoAppTask
import fleet.go.protocol.GoTestTask
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.Plugin
import fleet.kernel.plugins.PluginScope
import fleet.kernel.plugins.worker
import fleet.lang.intellij.frontend.IJLangCleaner
import fleet.plugins.smartMode.common.api.adhocProjectConfigurator

class GoPlugin : Plugin<Unit> {
  /**
   * The companion object doubles as the key, so every GoPlugin instance reports the same single
   * key object.
   */
  override val key: Plugin.Key<Unit> = Companion

  companion object : Plugin.Key<Unit>

  override fun ContributionScope.load(pluginScope: PluginScope) {
    vgo()

    // The cleaner gets the class loader of this plugin
    new(IJLangCleaner, GoIJLangCleanerSetup(GoPlugin::class.java.classLoader))
    /**
     * Both the .go and .go2 extensions map to GoMediaType under goId, with the Go file icon and
     * the display name "Go".
     */
    registerMediaType(
      arrayOf(FileNameMatcher.Extension("go"), FileNameMatcher.Extension("go2")),
      GoMediaType, goId, IconKeys.FileTypes.go, "Go", "go"
    )
    // Gopkg.lock is opened as TOML
    registerMediaType(arrayOf(FileNameMatcher.Name("Gopkg.lock")), MediaType("text", "toml"))

    /**
     * Task types registered under their LEGACY_TYPE names are set up through dedicated legacy
     * setup objects.
     */
    runTasks {
      task(GoAppTask.LEGACY_TYPE, GoLegacyAppTaskSetup)
      task(GoTestTask.LEGACY_TYPE, GoLegacyTestTaskSetup)
    }
    goRunTasks()
    settings(GoImportsSetting(pluginScope))
    parser(goId, goParser)
    expressionCodeFragmentParser(goId, goExpressionParser)
    nodeHighlighter(goId, GoNodeHighlighter)
    semanticHighlightingMapper(goId, GoSemanticHighlightingMapper())
    frontendMarkup(goId, GoFrontendMarkup)
    commenter(goId, GoCommenter())
    registerFormattingThroughFormatterApi(goId)
    stripTrailingSpacesFilter(goId, GoStripTrailingSpacesFilter())
    /**
     * Typing handlers are passed without goId, unlike the enter and quote handlers below.
     */
    typingHandlers(
      GoLParenTypingHandler(),
      GoCommaTypingHandler(),
      GoLBraceInCompositeLiteralTypingHandler(),
      GoSwitchCaseIndentationHandler(),
    )

    enterHandlers(
      goId,
      GoBraceEnterHandler(),
      GoParenEnterHandler(),
      GoLineCommentEnterHandler(),
      GoStringLiteralEnterHandler(),
    )

    /**
     * Each handler pairs a token type with its quote character. Raw strings use the multiline
     * variant because backquoted Go literals can span lines.
     */
    quoteHandlers(
      goId,
      SingleTokenAstQuoteHandler(GoTypes.STRING, "\""),
      SingleTokenAstQuoteHandler(GoTypes.CHAR, "'"),
      MultilineSingleTokenAstQuoteHandler(GoTypes.RAW_STRING, "`"),
    )

    nodeAspects(GoNodeAspects)
    /**
     * Editor config defaults are keyed by the media type rather than by goId.
     */
    editorConfigDefaults(GoMediaType, GoEditorConfigDefaults)
    indenter(goId, GoIndenter())
    fileTemplates(goId, GoFileTemplateProvider)
    /**
     * The breakpoint support entity is tagged with goId through its language id attribute.
     */
    new(LanguageBreakpointSupport) {
      it.set(LanguageBreakpointSupport.languageIdAttr, goId)
    }
    goRootSettingsDescriptor()
    worker(GoSettingsWorker)
    goDebugger()
    adhocProjectConfigurator(GoMediaType, GoAdhocProjectConfigurator)
  }
}
