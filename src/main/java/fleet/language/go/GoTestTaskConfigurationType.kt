package fleet.language.go

import fleet.frontend.run.api.ConfigurationType
import fleet.frontend.run.api.defineSchemaByClass
import fleet.go.protocol.GoTestTask

/**
 * Builds the run configuration type for Go test tasks by deriving its schema from the GoTestTask
 * serializer.
 */
object GoTestTaskConfigurationType : () -> ConfigurationType {
  override fun invoke(): ConfigurationType {
    return defineSchemaByClass(GoTestTask.serializer())
  }
}
