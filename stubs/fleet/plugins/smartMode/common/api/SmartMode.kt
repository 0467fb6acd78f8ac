// Fleet stand-in.
package fleet.plugins.smartMode.common.api

import fleet.kernel.plugins.*

data class AdhocProjectConfiguration(val configuratorId: String, val backend: String)
fun ContributionScope.adhocProjectConfigurator(vararg values: Any) = contribute("adhocProjectConfigurator", *values)
