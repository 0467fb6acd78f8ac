/*
 * Looks the name up in the keys of a scheme generated once per mapper; unknown names give null.
 */
package fleet.language.go

import fleet.frontend.lang.SemanticHighlightingMapper

class GoSemanticHighlightingMapper : SemanticHighlightingMapper {
  private val scheme = GoEditorSchemeGenerator()

  override fun map(name: String): String? = scheme.keys[name]
}
