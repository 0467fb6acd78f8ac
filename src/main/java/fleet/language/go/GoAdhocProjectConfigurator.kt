/*
 * Builds, on each call, an ad hoc project configuration from the Go configurator identifier and
 * "intellij".
 */
package fleet.language.go

import fleet.go.common.GO_CONFIGURATOR_ID
import fleet.plugins.smartMode.common.api.AdhocProjectConfiguration

internal object GoAdhocProjectConfigurator : () -> AdhocProjectConfiguration {
  override fun invoke(): AdhocProjectConfiguration = AdhocProjectConfiguration(GO_CONFIGURATOR_ID, "intellij")
}
