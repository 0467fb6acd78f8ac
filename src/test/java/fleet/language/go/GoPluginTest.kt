package fleet.language.go

import fleet.api.*
import fleet.api.workspace.document.*
import fleet.com.goide.*
import fleet.com.jetbrains.lang.syntax.*
import fleet.common.debug.*
import fleet.common.fs.*
import fleet.common.language.FileNameMatcher.*
import fleet.common.run.api.v2.*
import fleet.common.settings.*
import fleet.common.topology.*
import fleet.editorconfig.model.*
import fleet.frontend.editor.editorconfig.*
import fleet.frontend.lang.*
import fleet.frontend.lang.quoteHandler.*
import fleet.frontend.layout.*
import fleet.frontend.navigation.*
import fleet.frontend.notifications.*
import fleet.frontend.settings.*
import fleet.frontend.ui.layout.window.*
import fleet.go.common.*
import fleet.go.protocol.*
import fleet.host.*
import fleet.kernel.*
import fleet.kernel.plugins.*
import fleet.plugins.misc.frontend.settings.*
import fleet.util.*
import kotlinx.coroutines.*
import noria.model.*
import noria.ui.components.*
import java.io.File
import kotlin.test.*

class GoPluginTest {
  private suspend fun <T> changed(body: ChangeScope.() -> T) = change(body).also { repeat(9) { yield() } }
  private fun dir() = File(Filesystem().createTempDir().value)
  private fun local(file: File) = FileAddress("local", FsPath(file.path))
  private fun <T> ContributionScope.of(kind: String, index: Int = 1) = find(kind)[0][index] as T
  private fun root(vararg children: SyntaxNode) = SyntaxNode(GoTypes.BLOCK, 0, 30, children.toList())

  @Test fun mediaTypes() = withHost {
    val types = find("registerMediaType").associate { it[0] to it.drop(1) }
    assertEquals(listOf(GoMediaType, goId, "fileTypes/go", "Go", "go"), types[listOf(Extension("go"), Extension("go2"))])
    assertEquals(listOf(MediaType("text", "toml")), types[listOf(Name("Gopkg.lock"))])
    assertNotNull(types[listOf(Name("go.mod"))])
  }
}
