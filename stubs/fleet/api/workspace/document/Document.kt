// Fleet stand-in.
package fleet.api.workspace.document

data class MediaType(val type: String, val subtype: String)
