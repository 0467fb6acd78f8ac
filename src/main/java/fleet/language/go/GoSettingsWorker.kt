/*
 * A suspending worker that runs addRemoveGoSettings each time it is invoked.
 */
package fleet.language.go

internal object GoSettingsWorker : suspend () -> Unit {
  override suspend fun invoke() = addRemoveGoSettings()
}
