// Fleet stand-in.
package fleet.common.code.packages

import fleet.api.*
import fleet.api.workspace.document.*
import java.io.*

private val packageClause = Regex("""^package\s+(\w+)""", RegexOption.MULTILINE)
fun findPackage(folder: FileAddress?, mediaType: MediaType): String? =
  folder?.let { File(it.path.joinToString()).listFiles() }?.filter { it.isFile }
    ?.firstNotNullOfOrNull { packageClause.find(it.readText())?.groupValues?.get(1) }
