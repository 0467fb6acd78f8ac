// Fleet stand-in.
package fleet.toolchain.common.api

import fleet.common.fs.*

data class ToolchainKey(val id: String)
fun ToolchainKey.get(root: SharedProjectRootEntity) = root.toolchains[this]
