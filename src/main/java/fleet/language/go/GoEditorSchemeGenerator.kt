/*
 * Declares the Go-specific editor scheme keys under the Go language name: build-constraint
 * comments, method receivers, package names, type declarations and references, shadowed variables,
 * and the key, value and free text of struct tags, each made with its own number.
 */
package fleet.language.go

import noria.model.components.editor.EditorSchemeGenerator

class GoEditorSchemeGenerator : EditorSchemeGenerator(GoId.name) {
  val CommentBuildConstraint = createKey("comment.buildConstraint", 5)
  val IdentifierMethodReceiver = createKey("identifier.methodReceiver", 20)
  val IdentifierPackage = createKey("identifier.package", 20)
  val IdentifierTypeDeclaration = createKey("identifier.typeDeclaration", 20)
  val IdentifierTypeReference = createKey("identifier.typeReference", 20)
  val IdentifierVariableShadowing = createKey("identifier.variable.shadowing", 20)
  val MetadataStructTagArbitraryText = createKey("metadata.structTag.arbitraryText", 25)
  val MetadataStructTagKey = createKey("metadata.structTag.key", 25)
  val MetadataStructTagValue = createKey("metadata.structTag.value", 25)
}
