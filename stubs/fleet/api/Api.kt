// Fleet stand-in.
package fleet.api

data class FsPath(val value: String) {
  fun child(name: String) = FsPath("$value/$name")
  fun parent() = FsPath(value.substringBeforeLast('/'))
  fun joinToString() = value
}
data class FileAddress(val hostId: String, val path: FsPath)
fun FileAddress.parent() = copy(path = path.parent())
class FsEntry(val name: String, val directory: Boolean)
val FsEntry.isDirectory get() = directory
fun isWindows(os: String) = os.startsWith("Windows")
