// Fleet stand-in.
package fleet.common.language

open class LanguageId(val name: String)
sealed class FileNameMatcher {
  data class Extension(val extension: String) : FileNameMatcher()
  data class Name(val name: String) : FileNameMatcher()
}
