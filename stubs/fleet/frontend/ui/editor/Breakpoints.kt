// Fleet stand-in.
package fleet.frontend.ui.editor

object LanguageBreakpointSupport { const val languageIdAttr = "languageId" }
