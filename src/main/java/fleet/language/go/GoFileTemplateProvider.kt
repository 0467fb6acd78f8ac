/*
 * Supplies two new-file templates for Go, both offered whatever the target address is. One is an
 * empty file carrying the package of its folder; the other is a main package with an empty main
 * function. Both return text with a caret marker for the cursor position.
 */
package fleet.language.go

import fleet.api.FileAddress
import fleet.api.parent
import fleet.common.code.packages.findPackage
import fleet.frontend.template.FileTemplate
import fleet.frontend.template.FileTemplateProvider
import noria.model.ActionContext

internal object GoFileTemplateProvider : FileTemplateProvider {
  override fun templates(fileAddress: FileAddress?): List<FileTemplate> =
    listOf(EmptyFile, SimpleApp)

  object EmptyFile : FileTemplate {
      override suspend fun apply(actionContext: ActionContext, name: String, fileAddress: FileAddress?): FileTemplate.Result? {
        // The package is looked up from the parent folder of the target; a null address passes
        // null on.
        val packageName = findPackage(fileAddress?.parent(), GoMediaType)
        return when (packageName) {
            // With no package found, the file is created empty rather than with a guessed package
            // clause.
            null -> FileTemplate.emptyResult
            else -> FileTemplate.Result.fromString("""
          package $packageName
          
          <caret>
        """)
        }
    }

      override val name: String
        get() = "Empty go file"
  }

  object SimpleApp : FileTemplate {

      /**
       * Ignores the context, name and address and always produces the same main package text.
       */
      override suspend fun apply(
          actionContext: ActionContext,
          name: String,
          fileAddress: FileAddress?
      ): FileTemplate.Result? =
          FileTemplate.Result.fromString(
              """
        package main
        
        func main() {
        	<caret>
        }
      """
          )

      override val name: String
          get() = "Simple application"
  }
}
