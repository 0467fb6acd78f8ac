// Fleet stand-in.
package fleet.toolchain.frontend.api

import fleet.kernel.plugins.*

fun ContributionScope.toolchainSettingsDescriptor(vararg values: Any) = contribute("toolchainSettingsDescriptor", *values)
