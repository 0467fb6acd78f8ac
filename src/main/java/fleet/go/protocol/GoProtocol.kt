/*
 * Describes the Go run tasks, the go toolchain key and FleetGoApi, whose findDlvPath returns a
 * file address on the given host or null. App and test tasks share goExecPath and buildParams
 * through GoTask. Every other field has a default, so only goExecPath is required. Each task class
 * has two task type ids, a legacy one and a current one, and both decode to the same class.
 */
package fleet.go.protocol

import fleet.api.FileAddress
import fleet.common.fs.ServiceKey
import fleet.protocol.run.v2.TaskType
import fleet.toolchain.common.api.ToolchainKey
import kotlinx.serialization.Serializable

val GO_ROOT = ToolchainKey("go")

const val goDebuggerId = "go-delve"

interface GoTask {
  val goExecPath: String
  val buildParams: List<String>
}

@Serializable
data class GoAppTask(
  override val goExecPath: String,
  override val buildParams: List<String> = emptyList(),
  val runParams: List<String> = emptyList(),
) : GoTask {
  companion object {
    val LEGACY_TYPE = TaskType<GoAppTask>("go")
    val TYPE = TaskType<GoAppTask>("go-app")
  }
}

@Serializable
data class GoTestTask(
  override val goExecPath: String,
  override val buildParams: List<String> = emptyList(),
  val testRunPattern: String = "",
  val testRunParams: String = "",
) : GoTask {
  companion object {
    val LEGACY_TYPE = TaskType<GoTestTask>("go-test")
    val TYPE = TaskType<GoTestTask>("go-test-v2")
  }
}

interface FleetGoApi {
  suspend fun findDlvPath(hostId: String): FileAddress?

  companion object : ServiceKey<FleetGoApi>()
}
