package fleet.language.go

internal object GoPluginLoadClosure8 : suspend () -> Unit {
  override suspend fun invoke() = addRemoveGoSettings()
}
