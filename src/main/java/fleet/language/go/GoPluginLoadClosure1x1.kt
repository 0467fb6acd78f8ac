package fleet.language.go

import fleet.frontend.run.api.RunTask

internal object GoPluginLoadClosure1x1 : (RunTask) -> Unit {
  override fun invoke(task: RunTask) { task.configurationType = GoPluginLoadClosure1x1x1 }
}
