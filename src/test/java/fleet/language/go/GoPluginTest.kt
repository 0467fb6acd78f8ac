/*
 * Loads the Go plugin through withHost into a fresh contribution scope and checks what it
 * contributes: media types, run and debug launch parameters, toolchain validation, goimports
 * settings visibility and UI, file templates, indenting and editor registrations. The helpers make
 * temp dirs, pick a value out of a contribution by kind and position, and apply changes followed
 * by yields so that plugin workers react before the assertions.
 */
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
  // The nine yields let coroutines on the same runBlocking thread, such as the workers withHost
  // launches, react to the change before the caller reads state.
  private suspend fun <T> changed(body: ChangeScope.() -> T) = change(body).also { repeat(9) { yield() } }
  private fun dir() = File(Filesystem().createTempDir().value)
  private fun local(file: File) = FileAddress("local", FsPath(file.path))
  // Returns the value at position index among those passed with the first contribution of that
  // kind; the default of 1 skips the first value, for example the key of a "setting" contribution.
  // The cast is unchecked, so a wrong T fails only where the value is used.
  private fun <T> ContributionScope.of(kind: String, index: Int = 1) = find(kind)[0][index] as T
  private fun root(vararg children: SyntaxNode) = SyntaxNode(GoTypes.BLOCK, 0, 30, children.toList())

  @Test fun mediaTypes() = withHost {
    // Keys each registration by its matcher list, so each assertion looks up one file name
    // pattern.
    val types = find("registerMediaType").associate { it[0] to it.drop(1) }
    // For .go and .go2 the values are the media type, language id, icon key, display name and
    // extension; Gopkg.lock is registered as TOML.
    assertEquals(listOf(GoMediaType, goId, "fileTypes/go", "Go", "go"), types[listOf(Extension("go"), Extension("go2"))])
    assertEquals(listOf(MediaType("text", "toml")), types[listOf(Name("Gopkg.lock"))])
    assertNotNull(types[listOf(Name("go.mod"))])
  }

  @Test fun appTask() = withHost {
    val app = GoAppTask("go", listOf("-race"), listOf("a"))
    val params = launchTask(GoAppTask.TYPE, app)
    val (exe, args) = params.launcherParams
    // The binary is named app, and the run params become its arguments.
    assertEquals(listOf("app", "a"), listOf(File(exe).name) + args)
    // The build command writes the binary to the launched path with -o, followed by the task's
    // build params; debugger wait and test mode are both off.
    assertEquals(GoLauncherOptions("go", listOf("-o", exe, "-race"), false, false), params.get(goLauncherModifier))
    // An os name starting with "Windows" adds .exe; the separator is '/' because FsPath joins
    // children with it.
    assertTrue(launchTask(GoAppTask.TYPE, app, Filesystem("Windows")).launcherParams.program.endsWith("/app.exe"))
  }

  @Test fun testTask() = withHost {
    val params = launchTask(GoTestTask.TYPE, GoTestTask("go", emptyList(), "TestX", "-test.count=1"))
    val (exe, args) = params.launcherParams
    // A test task builds a binary named test and marks the options as a test. Its args are
    // -test.v, then -test.run with the pattern, then the extra params.
    assertEquals(listOf("test", true, "-test.v", "-test.run", "TestX", "-test.count=1"), listOf(File(exe).name, params.get(goLauncherModifier)?.isTest) + args)
    // With the default pattern and params, only -test.v remains.
    assertEquals(listOf("-test.v"), launchTask(GoTestTask.TYPE, GoTestTask("go")).launcherParams.args)
  }

  @Test fun delveModifier() {
    val bin = dir()
    // This executable dlv, with its temp dir as the whole PATH, is what the backend finds.
    File(bin, "dlv").apply { createNewFile(); setExecutable(true) }
    withHost(bin.path) {
      val params = launchTask(GoAppTask.TYPE, GoAppTask("go", runParams = listOf("a")))
      // Position 2 holds the modifier function itself, after the task type and the debugger id.
      val modify = of<suspend (RootFsId, Any?, Any) -> Either<TaskLauncherParams<*>>>("debugBackendTaskModifier", 2)
      val root = RootFsId(local(bin))
      val debug = modify(root, null, params).value!!
      // Delve runs the already built program headless, with the run params after "--".
      val args = listOf("--headless", "--api-version=2", "exec", params.launcherParams.program, "--", "a")
      assertEquals(CommandLineParams("$bin/dlv", args) to true, debug.launcherParams to debug.get(goLauncherModifier)?.waitDebugger)
      // Replaces the one backend withHost installed with one not expected to find dlv, so the
      // modifier yields an error instead of params.
      FleetGoApi.services[0] = GoBackend("")
      assertEquals("Unable to find delve path", modify(root, null, params).error)
    }
  }

  @Test fun dlvErrorBreakpoint() = withHost {
    val root = changed { SharedProjectRootEntity(local(dir())) }
    val counts = mutableListOf(DebugBreakpointEntity.all().size)
    repeat(2) { changed { root.toolchains = mapOf(GO_ROOT to "/go") }; counts += DebugBreakpointEntity.all().size }
    // Setting the Go toolchain creates one breakpoint entity; setting it again adds none, so the
    // counts go 0, 1, 1.
    assertEquals(listOf(0, 1, 1), counts)
  }

  @Test fun goRootValidator() = withHost {
    val validate = of<GoRootValidator>("toolchainSettingsDescriptor", 3)
    val good = dir().also { File(it, "bin/go").apply { parentFile.mkdir(); createNewFile() } }
    // Only a root whose bin/go is a regular file passes; bin/go as a directory fails.
    val bad = dir().also { File(it, "bin/go").mkdirs() }
    assertEquals(listOf(true, false), listOf(good, bad).map { validate(Filesystem(), local(it)) })
    // The failed check leaves one "Invalid GOROOT" notification naming the rejected path.
    assertTrue(notifications.single().let { (title, text) -> title == "Invalid GOROOT" && bad.path in text })
  }

  @Test fun goImportsShownWithGoConfiguration() = withHost {
    fun shown() = listOf(goImportsEnabledSettingsKey, goImportsArgumentsSettingsKey).map { it.shownInUi }
    // The empty change lets the workers settle first, so the values read here are the state with
    // no Go root.
    val before = changed {}.let { shown() }
    val root = changed { SharedProjectRootEntity(local(dir()), configurators = setOf(GO_CONFIGURATOR_ID)) }
    val withGo = shown()
    changed { root.active = false }
    // Both keys are hidden with no Go root, shown while an active root lists the Go configurator,
    // and hidden again once that root is inactive.
    assertEquals(listOf(false, false, true, true, false, false), before + withGo + shown())
  }

  @Test fun goImportsCheckbox() = withHost {
    val json = File(dir(), "settings.json").apply { writeText("{\n  \"a\": 1\n}") }
    val checkbox = of<SettingUiBuilder>("setting").view!!(SettingsLocation(json.path), "", null) as CheckboxWithDetails
    assertSame(goImportsEnabledSettingsKey, checkbox.key)
    // Two clicks must insert the arguments key only once, at the top of the object, with a comma
    // before the existing key.
    repeat(2) { (checkbox.details as Link).onClick(); changed {} }
    assertEquals("{\n  \"go.goimports.arguments\": [],\n  \"a\": 1\n}", json.readText())
    // Offset 4 is the inserted key's opening quote: the brace at 0, then a newline and two spaces.
    assertEquals(listOf(local(json), 4, ShowOpts(LocalWindowEntity.current)), navigations.last())
  }

  @Test fun fileTemplates() = withHost {
    val (empty, app) = of<GoFileTemplateProvider>("fileTemplates").templates(null)
    val folder = dir().also { File(it, "a.go").writeText("// a\npackage foo\n") }
    val texts = listOf(folder, dir()).map { empty.apply(ActionContext(), "b", local(File(it, "b.go")))?.text }
    // The empty template takes its package from a sibling .go file, even past a leading comment,
    // and gives empty text in a folder without one; the app template gives package main with a
    // main function.
    assertEquals(listOf("package foo\n\n<caret>", "", "package main\n\nfunc main() {\n\t<caret>\n}"), texts + app.apply(ActionContext(), "m", null)?.text)
  }

  @Test fun indenter() = withHost {
    val indenter = of<GoIndenter>("indenter")
    val root = root(SyntaxNode(GoTypes.RAW_STRING, 4, 10), SyntaxNode(GoParserDefinition.Lazy.MULTILINE_COMMENT, 12, 20))
    // The value is false inside the raw string (5) and the block comment (15), and true at 25,
    // which only the root block covers.
    assertEquals(listOf(false, false, true), listOf(5L, 15L, 25L).map { indenter.insertPrevLineIndent(it, root, "", TypingSettings(emptyList())) })
    // The token sequence reports a raw string at every offset when the text holds a backtick, and
    // nothing otherwise. The indent is asked for at the end of the text.
    fun indent(text: String, vararg config: Pair<String, String>) = indenter.createIndenter(text, { GoTypes.RAW_STRING.takeIf { '`' in text } },
      null, TypingSettings(listOf(EditorConfig(mapOf(*config))))).getLineIndent(text.length)
    val raw = "\tx := `a\n"
    // A plain line keeps its tab. A line opening a raw string gets no indent unless
    // ij_go_indent_on_enter_in_raw_strings is true.
    assertEquals(listOf("\t", "", "\t"), listOf(indent("\tx := 1\n"), indent(raw), indent(raw, "ij_go_indent_on_enter_in_raw_strings" to "true")))
  }

  @Test fun braceEnterIndenter() = withHost {
    val configs = listOf(of<GoEditorConfigDefaults>("editorConfigDefaults")(), EditorConfig(mapOf("indent_style" to "space")))
    // Go's editorconfig defaults give a tab after Enter in braces; indent_style space gives four
    // spaces.
    assertEquals(listOf("\t", "    "), configs.map {
      val context = IndentingContext(null, TypingSettings(listOf(it)))
      of<GoBraceEnterHandler>("enterHandlers").indenter.indent(10, root(root()), context, IndentingMode.ADJUST_ON_ENTER)?.indent
    })
  }

  @Test fun editorRegistrations() = withHost {
    assertEquals("// /* */", of<GoCommenter>("commenter").run { "$line $blockStart $blockEnd" })
    // After the first contributed value there is one quote handler each for string, char and raw
    // string, in that order.
    assertEquals(listOf(GoTypes.STRING, GoTypes.CHAR, GoTypes.RAW_STRING), find("quoteHandlers")[0].drop(1).map { (it as SingleTokenAstQuoteHandler).tokenType })
    assertEquals(setOf(GoTypes.BLOCK, GoTypes.STRUCT_TYPE, GoTypes.INTERFACE_TYPE), of<GoNodeAspects>("nodeAspects", 0)().keys)
    assertEquals("go.identifier.package", of<GoSemanticHighlightingMapper>("semanticHighlightingMapper").map("identifier.package"))
    val types = listOf(GoTypes.CHAR, GoParserDefinition.Lazy.LINE_COMMENT, GoTypes.BLOCK)
    assertEquals(listOf("string", "comment", null), types.map { of<GoNodeHighlighter>("nodeHighlighter")(SyntaxNode(it, 0, 1)) })
    // Offset 7 lies inside the raw string, so stripping there is refused.
    assertFalse(of<GoStripTrailingSpacesFilter>("stripTrailingSpacesFilter").isStripAllowed(root(SyntaxNode(GoTypes.RAW_STRING, 5, 10)), 7))
  }
}
