// Fleet stand-in.
package fleet.frontend.debug

import fleet.kernel.plugins.*

fun ContributionScope.breakpointRenderer(vararg values: Any) = contribute("breakpointRenderer", *values)
