/*
 * Renders any debug breakpoint as the fixed label "Delve errors", ignoring the breakpoint.
 */
package fleet.language.go

import fleet.protocol.debug.DebugBreakpoint

internal object DlvErrorBreakpointRenderer : (DebugBreakpoint) -> String {
  override fun invoke(breakpoint: DebugBreakpoint): String = "Delve errors"
}
