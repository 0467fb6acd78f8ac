package fleet.language.go

import fleet.frontend.run.api.ConfigurationType
import fleet.frontend.run.api.defineSchemaByClass
import fleet.go.protocol.GoAppTask

object GoPluginLoadClosure1x1x1 : () -> ConfigurationType {
  override fun invoke(): ConfigurationType {
    return defineSchemaByClass(GoAppTask.serializer())
  }
}
