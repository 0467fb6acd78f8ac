// Fleet stand-in.
package fleet.frontend.run.api.v2

import fleet.common.run.api.v2.*
import fleet.common.topology.*
import fleet.kernel.plugins.*
import fleet.protocol.run.v2.*
import fleet.util.*
import kotlinx.coroutines.flow.*

class RunContextKey<T>
object RunContextKeys { val taskRootFs = RunContextKey<Filesystem>() }
class Task<T>(val params: T)
fun interface CliTaskLauncherParamsFactory<T> { fun launcherParams(task: Task<T>): Flow<Either<TaskLauncherParams<*>>> }
class CliTaskBuilder {
  val context = mutableMapOf<RunContextKey<*>, Any>()
  var icon: Any? = null
  fun <V> required(key: RunContextKey<V>) = key
  fun presenter(body: CliTaskBuilder.() -> Unit) = body()
  fun <V> getValue(key: RunContextKey<V>) = context[key] as V
}
fun <T> ContributionScope.cliTaskType(type: TaskType<T>, body: CliTaskBuilder.() -> CliTaskLauncherParamsFactory<T>) =
  CliTaskBuilder().let { contribute("cliTaskType", type, it, it.body()) }
