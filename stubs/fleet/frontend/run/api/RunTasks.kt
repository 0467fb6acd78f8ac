// Fleet stand-in.
package fleet.frontend.run.api

import fleet.kernel.plugins.*
import fleet.protocol.run.v2.*
import kotlinx.serialization.*

class ConfigurationType(val fields: List<String>)
class RunTask { var configurationType: (() -> ConfigurationType)? = null }
class RunTasks(private val scope: ContributionScope) {
  fun task(type: TaskType<*>, body: (RunTask) -> Unit) = scope.contribute("task", type, RunTask().also(body))
}
fun ContributionScope.runTasks(body: RunTasks.() -> Unit) = RunTasks(this).body()
fun defineSchemaByClass(serializer: KSerializer<*>) =
  serializer.descriptor.let { ConfigurationType(List(it.elementsCount, it::getElementName)) }
