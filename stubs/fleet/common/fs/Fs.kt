// Fleet stand-in.
package fleet.common.fs

import com.jetbrains.rhizomedb.*
import fleet.api.*
import fleet.toolchain.common.api.*

class SharedProjectRootEntity(val fileAddress: FileAddress, var active: Boolean = true, var configurators: Set<String> = emptySet(), var toolchains: Map<ToolchainKey, Any> = emptyMap()) {
  init { entities += this }
  companion object : EntityType<SharedProjectRootEntity>() {
    val configuratorsAttr = Attribute(this) { it.configurators }
  }
}
val SharedProjectRootEntity.isActive get() = active
data class RootFsId(val fileAddress: FileAddress)
open class ServiceKey<T> { val services = mutableListOf<T>() }
class ServiceHandle<T>(val api: T)
fun <T> projectServices(key: ServiceKey<T>, root: RootFsId) = key.services.map(::ServiceHandle)
