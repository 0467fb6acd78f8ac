// Fleet stand-in.
package fleet.common.topology

import fleet.api.*
import java.io.*
import java.nio.file.*

class Filesystem(val os: String = System.getProperty("os.name")) {
  fun listDirectory(path: FsPath, followLinks: Boolean) =
    runCatching { File(path.joinToString()).listFiles()!!.map { FsEntry(it.name, it.isDirectory) } }
  fun createTempDir() = FsPath(Files.createTempDirectory("fleet").toString())
}
