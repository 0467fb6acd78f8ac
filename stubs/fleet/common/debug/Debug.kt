// Fleet stand-in.
package fleet.common.debug

import com.jetbrains.rhizomedb.*
import fleet.protocol.debug.*

class DebugBreakpointEntity(val debugBreakpoint: DebugBreakpoint) {
  init { entities += this }
  companion object : EntityType<DebugBreakpointEntity>()
}
