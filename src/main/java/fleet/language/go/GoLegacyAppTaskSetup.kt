/*
 * Sets the run task's configuration type to GoAppTaskConfigurationType, overwriting any earlier
 * one.
 */
package fleet.language.go

import fleet.frontend.run.api.RunTask

internal object GoLegacyAppTaskSetup : (RunTask) -> Unit {
  override fun invoke(task: RunTask) { task.configurationType = GoAppTaskConfigurationType }
}
