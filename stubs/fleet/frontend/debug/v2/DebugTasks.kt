// Fleet stand-in.
package fleet.frontend.debug.v2

import fleet.common.fs.*
import fleet.common.run.api.v2.*
import fleet.kernel.plugins.*
import fleet.protocol.run.v2.*
import fleet.util.*

fun ContributionScope.debugBackendTaskModifier(
  type: TaskType<*>, debuggerId: String, modifier: suspend (RootFsId, Any?, TaskLauncherParams<*>) -> Either<TaskLauncherParams<*>>,
) = contribute("debugBackendTaskModifier", type, debuggerId, modifier)
