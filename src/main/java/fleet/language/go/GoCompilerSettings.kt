/*
 * Registers the Go Root toolchain setting and checks that a chosen root has a go executable under
 * bin. It also shows the two goImports settings in the UI only while an active project root
 * carries the Go configurator, and hides them otherwise.
 */
package fleet.language.go

import com.jetbrains.rhizomedb.entities

import fleet.api.FileAddress
import fleet.api.isDirectory
import fleet.common.fs.SharedProjectRootEntity
import fleet.common.fs.isActive
import fleet.common.topology.Filesystem
import fleet.frontend.notifications.createErrorNotification
import fleet.frontend.settings.SettingsGroup
import fleet.frontend.settings.SettingsGroups
import fleet.frontend.settings.hideFromUi
import fleet.frontend.settings.showInUi
import fleet.go.common.GO_CONFIGURATOR_ID
import fleet.go.common.goImportsArgumentsSettingsKey
import fleet.go.common.goImportsEnabledSettingsKey
import fleet.go.protocol.GO_ROOT
import fleet.kernel.change
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.rete.collect
import fleet.kernel.rete.query
import fleet.toolchain.frontend.api.toolchainSettingsDescriptor

fun ContributionScope.goRootSettingsDescriptor() {
  toolchainSettingsDescriptor(
    GO_ROOT,
    SettingsGroup.Subgroup("Go", SettingsGroups.TOOLCHAINS),
    "Go Root",
    GoRootValidator
  )
}

internal suspend fun Filesystem.validateRoot(chosenRoot: FileAddress): Boolean {
  // Lists the bin directory. A failed listing becomes null and counts as invalid.
  val entries = listDirectory(chosenRoot.path.child("bin"), true).getOrNull()
  // a valid root has a go executable (a non-directory named go*) in its bin subdirectory
  val isValid = entries?.any { !it.isDirectory && it.name.startsWith("go") } == true
  // An invalid root raises an error notification before false is returned, so callers only get the
  // Boolean.
  if (!isValid) {
    change {
      createErrorNotification(
        "'${chosenRoot.path.joinToString()}' is invalid GOROOT.\n\nIt should point to the directory that contains `bin` subdirectory with go executable in it.",
        "Invalid GOROOT"
      )
    }
  }
  return isValid
}

suspend fun addRemoveGoSettings() {
  val uiSettings = listOf(goImportsArgumentsSettingsKey, goImportsEnabledSettingsKey)
  // The query is true when any project root with the Go configurator is active. If there are no
  // such roots, it is false and both settings are hidden.
  collect(query {
    entities(SharedProjectRootEntity.configuratorsAttr, GO_CONFIGURATOR_ID).any {
      it.isActive
    }
  }) { hasGoConfiguration ->
    if (hasGoConfiguration) {
      uiSettings.forEach { it.showInUi() }
    } else {
      uiSettings.forEach { it.hideFromUi() }
    }
  }
}
