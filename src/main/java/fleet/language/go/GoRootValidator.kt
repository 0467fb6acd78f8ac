/*
 * Validates a chosen Go root by delegating to the filesystem's validateRoot, suspending until it
 * answers.
 */
package fleet.language.go

import fleet.api.FileAddress
import fleet.common.topology.Filesystem

internal object GoRootValidator : suspend (Filesystem, FileAddress) -> Boolean {
  override suspend fun invoke(filesystem: Filesystem, chosenRoot: FileAddress): Boolean = filesystem.validateRoot(chosenRoot)
}
