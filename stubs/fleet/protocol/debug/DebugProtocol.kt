// Fleet stand-in.
package fleet.protocol.debug

data class DebugBreakpoint(val breakpointType: String)
const val DLV_ERROR_BREAKPOINT_TYPE = "dlv-error"
fun createDlvErrorBreakpoint() = DebugBreakpoint(DLV_ERROR_BREAKPOINT_TYPE)
