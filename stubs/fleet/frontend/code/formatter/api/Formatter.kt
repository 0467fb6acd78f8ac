// Fleet stand-in.
package fleet.frontend.code.formatter.api

import fleet.kernel.plugins.*

fun ContributionScope.registerFormattingThroughFormatterApi(vararg values: Any) = contribute("registerFormattingThroughFormatterApi", *values)
