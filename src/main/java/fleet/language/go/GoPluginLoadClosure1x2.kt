package fleet.language.go

import fleet.frontend.run.api.RunTask

internal object GoPluginLoadClosure1x2 : (RunTask) -> Unit {
  override fun invoke(task: RunTask) { task.configurationType = GoPluginLoadClosure1x2x1 }
}
