/*
 * Registers the renderer for Delve error breakpoints and starts a worker that makes sure such a
 * breakpoint exists once a project with a Go root is present. The worker waits on the root query
 * before reading any breakpoints, so nothing is created for projects without a Go root.
 */
package fleet.language.go

import fleet.common.debug.DebugBreakpointEntity
import fleet.common.fs.SharedProjectRootEntity
import fleet.frontend.debug.breakpointRenderer
import fleet.go.protocol.GO_ROOT
import fleet.kernel.change
import fleet.kernel.plugins.ContributionScope
import fleet.kernel.plugins.worker
import fleet.kernel.rete.each
import fleet.kernel.rete.first
import fleet.kernel.shared
import fleet.protocol.debug.DLV_ERROR_BREAKPOINT_TYPE
import fleet.protocol.debug.createDlvErrorBreakpoint
import fleet.toolchain.common.api.get

fun ContributionScope.goDebugger() {
    breakpointRenderer(DLV_ERROR_BREAKPOINT_TYPE, DlvErrorBreakpointRenderer)
    worker {
        createDlvBreakpoint()
    }
}

// Waits for a project root with a Go toolchain, then creates the Delve error breakpoint unless one already exists
private suspend fun createDlvBreakpoint() {
    // Suspends until a matching root appears; the root itself is discarded, and only the wait
    // matters.
    each(SharedProjectRootEntity)
      .first { GO_ROOT.get(it) != null }
    val maybeBreakpoint = DebugBreakpointEntity.all().singleOrNull { it.debugBreakpoint.breakpointType == DLV_ERROR_BREAKPOINT_TYPE }
    if (maybeBreakpoint == null) {
        change {
            shared {
                DebugBreakpointEntity(createDlvErrorBreakpoint())
            }
        }
    }
}
