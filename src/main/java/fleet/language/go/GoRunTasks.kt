/*
 * Registers Go application and Go test tasks as command-line tasks that first build the program
 * into an executable in a temp directory and then run it. goTaskType creates the launch parameters
 * for each task type. The executable path from computeGoAppExecutablePath serves as both the `go
 * build -o` target, passed through the Go launcher modifier, and the program to run, with
 * arguments from the per-type extractor. For debugging, a modifier rewrites these parameters so
 * the same executable runs under headless delve, and tells the Go launcher to wait for the
 * debugger.
 */
package fleet.language.go

import fleet.api.isWindows
import fleet.common.fs.projectServices
import fleet.common.run.api.v2.CommandLineParams
import fleet.common.run.api.v2.TaskLauncherParams
import fleet.common.run.api.v2.commandLineLauncherID
import fleet.common.run.api.v2.taskError
import fleet.common.run.api.v2.withLauncherParams
import fleet.common.topology.Filesystem
import fleet.frontend.debug.v2.debugBackendTaskModifier
import fleet.frontend.icons.IconKeys
import fleet.frontend.run.api.v2.CliTaskLauncherParamsFactory
import fleet.frontend.run.api.v2.RunContextKeys
import fleet.frontend.run.api.v2.cliTaskType
import fleet.go.common.GoLauncherOptions
import fleet.go.common.goLauncherModifier
import fleet.go.protocol.FleetGoApi
import fleet.go.protocol.GoAppTask
import fleet.go.protocol.GoTask
import fleet.go.protocol.GoTestTask
import fleet.go.protocol.goDebuggerId
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.waitForNotNull
import fleet.protocol.run.v2.TaskType
import fleet.util.Either
import kotlinx.coroutines.flow.channelFlow

fun ContributionScope.goRunTasks() {
  goTaskType(GoAppTask.TYPE, isTest = false) {
    it.runParams
  }
  goTaskType(GoTestTask.TYPE, isTest = true, ::runTestParams)
}

private fun <T : GoTask> ContributionScope.goTaskType(taskType: TaskType<T>, isTest: Boolean, argsExtractor: (T) -> List<String>) {
  cliTaskType(taskType) {
    val taskRootFs = required(RunContextKeys.taskRootFs)
    presenter {
      icon = IconKeys.FileTypes.go
    }

    CliTaskLauncherParamsFactory { task ->
      channelFlow {
        // Resolves the filesystem requirement declared above, so the executable path is created on
        // the task's root filesystem.
        val taskRootFs = getValue(taskRootFs)

        val goExecPath = task.params.goExecPath
        val buildParams = task.params.buildParams
        val appExecutable = taskRootFs.computeGoAppExecutablePath(isTest)
        // The same appExecutable is the build output after "-o" and the launched program, so build
        // and run always agree on the path; buildParams are appended after "-o path".
        send(Either.value(TaskLauncherParams
               .new(commandLineLauncherID, CommandLineParams(program = appExecutable, args = argsExtractor(task.params)))
               .withLauncherModifier(goLauncherModifier, GoLauncherOptions(goExecPath = goExecPath,
                                                                           goBuildCmd = listOf("-o", appExecutable) + buildParams,
                                                                           false,
                                                                           isTest))))
      }
    }
  }

  debugBackendTaskModifier(taskType, goDebuggerId) { rootFSId, _, params ->
    // run the built program through delve in headless mode
    val goService = waitForNotNull { projectServices(FleetGoApi, rootFSId).firstOrNull() }
    val dlvPath = goService.api.findDlvPath(rootFSId.fileAddress.hostId)
    // Without delve the debug launch fails with a task error instead of producing parameters.
    if (dlvPath == null) {
      Either.taskError("Unable to find delve path")
    }
    else {
      @Suppress("UNCHECKED_CAST")
      val params = params as TaskLauncherParams<CommandLineParams>
      val launcherParams = params.launcherParams
      // Example: program /tmp/d/app with args [x] becomes dlv --headless --api-version=2 exec
      // /tmp/d/app -- x, where "--" keeps the program's arguments apart from delve's flags.
      val updatedDebuggerCmdParams = launcherParams.copy(program = dlvPath.path.joinToString(),
                                                         args = buildList {
                                                           add("--headless")
                                                           add("--api-version=2")
                                                           add("exec")
                                                           add(launcherParams.program)
                                                           add("--")
                                                           addAll(launcherParams.args)
                                                         })
      Either.value(params
        .withLauncherParams(updatedDebuggerCmdParams)
        .withLauncherModifier(goLauncherModifier, params.get(goLauncherModifier)!!.copy(waitDebugger = true)))
    }
  }
}

/**
 * Names the binary "test" or "app", adds ".exe" on Windows, and places it in a new temp directory
 * on this filesystem.
 */
private suspend fun Filesystem.computeGoAppExecutablePath(isTest: Boolean): String {
  val exeName = if (isTest) "test" else "app"
  return (if (isWindows(os)) "$exeName.exe" else exeName)
    .let { exeName -> createTempDir().child(exeName) }
    .joinToString()
}

/**
 * Example: pattern "TestFoo" and params "-count=1" give [-test.v, -test.run, TestFoo, -count=1];
 * empty values are left out, and testRunParams is passed as one argument without splitting.
 */
private fun runTestParams(goTestTask: GoTestTask): List<String> {
  return buildList {
    add("-test.v") // verbose test output
    if (goTestTask.testRunPattern.isNotEmpty()) {
      addAll(listOf("-test.run", goTestTask.testRunPattern))
    }
    if (goTestTask.testRunParams.isNotEmpty()) {
      add(goTestTask.testRunParams)
    }
  }
}
