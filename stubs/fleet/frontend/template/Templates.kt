// Fleet stand-in.
package fleet.frontend.template

import fleet.api.*
import fleet.kernel.plugins.*
import noria.model.*

interface FileTemplate {
  val name: String
  suspend fun apply(actionContext: ActionContext, name: String, fileAddress: FileAddress?): Result?
  data class Result(val text: String) {
    companion object { fun fromString(text: String) = Result(text.trimIndent()) }
  }
  companion object { val emptyResult = Result("") }
}
interface FileTemplateProvider { fun templates(fileAddress: FileAddress?): List<FileTemplate> }
fun ContributionScope.fileTemplates(vararg values: Any) = contribute("fileTemplates", *values)
