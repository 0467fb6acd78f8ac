/*
 * Declares Go's language id, its text/x-go media type and two separate GoParserDefinition
 * instances. goId is the same GoId object, typed as LanguageId.
 */
package fleet.language.go

import fleet.api.workspace.document.MediaType
import fleet.com.goide.GoParserDefinition
import fleet.common.language.FileNameMatcher
import fleet.common.language.LanguageId
import fleet.frontend.language.registerMediaType
import fleet.kernel.plugins.ContributionScope

object GoId : LanguageId("go")

val goId: LanguageId = GoId

val GoMediaType = MediaType("text", "x-go")

internal val goParser = GoParserDefinition()

internal val goExpressionParser = GoParserDefinition()

/**
 * Registers only the file name go.mod, under its own text/x-go-mod media type.
 */
fun ContributionScope.vgo() {
  registerMediaType(arrayOf(FileNameMatcher.Name("go.mod")), MediaType("text", "x-go-mod"))
}
