// Fleet stand-in.
package fleet.protocol.run.v2

data class TaskType<T>(val id: String)
