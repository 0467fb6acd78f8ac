// Fleet stand-in.
package fleet.frontend.language

import fleet.kernel.plugins.*

fun ContributionScope.registerMediaType(matchers: Array<*>, vararg values: Any) = contribute("registerMediaType", matchers.toList(), *values)
