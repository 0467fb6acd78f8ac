/*
 * Sets the run task's configuration type to GoTestTaskConfigurationType, overwriting any earlier
 * one.
 */
package fleet.language.go

import fleet.frontend.run.api.RunTask

internal object GoLegacyTestTaskSetup : (RunTask) -> Unit {
  override fun invoke(task: RunTask) { task.configurationType = GoTestTaskConfigurationType }
}
