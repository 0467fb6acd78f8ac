// Fleet stand-in: the host start. GoBackend replaces the workspace's Go backend.
package fleet.host

import fleet.api.*
import fleet.common.run.api.v2.*
import fleet.common.topology.*
import fleet.frontend.run.api.v2.*
import fleet.go.protocol.*
import fleet.kernel.plugins.*
import fleet.language.go.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import java.io.File

class GoBackend(private val path: String) : FleetGoApi {
  override suspend fun findDlvPath(hostId: String) =
    path.split(File.pathSeparator).map { File(it, "dlv") }.firstOrNull { it.canExecute() && it.isFile }?.let { FileAddress(hostId, FsPath(it.path)) }
}
fun withHost(path: String = System.getenv("PATH") ?: "", body: suspend ContributionScope.() -> Unit) = runBlocking {
  FleetGoApi.services.apply { clear(); add(GoBackend(path)) }
  val plugins = CoroutineScope(coroutineContext + Job())
  val scope = ContributionScope()
  with(GoPlugin()) { scope.load(PluginScope(plugins)) }
  scope.find("worker").forEach { (worker) -> plugins.launch { (worker as suspend () -> Unit)() } }
  try { body(scope) } finally { plugins.cancel() }
}
suspend fun ContributionScope.launchTask(type: Any, params: Any, filesystem: Filesystem = Filesystem()) =
  find("cliTaskType").single { it[0] == type }.let { (_, builder, factory) ->
    (builder as CliTaskBuilder).context[RunContextKeys.taskRootFs] = filesystem
    (factory as CliTaskLauncherParamsFactory<Any>).launcherParams(Task(params)).first().value as TaskLauncherParams<CommandLineParams>
  }
fun main(args: Array<String>) = withHost {
  contributions.forEach(::println)
  println(launchTask(GoAppTask.TYPE, GoAppTask("go", runParams = args.toList())))
}
