/*
 * Builds the run configuration type for Go application tasks by deriving its schema from the
 * GoAppTask serializer.
 */
package fleet.language.go

import fleet.frontend.run.api.ConfigurationType
import fleet.frontend.run.api.defineSchemaByClass
import fleet.go.protocol.GoAppTask

object GoAppTaskConfigurationType : () -> ConfigurationType {
  override fun invoke(): ConfigurationType {
    return defineSchemaByClass(GoAppTask.serializer())
  }
}
