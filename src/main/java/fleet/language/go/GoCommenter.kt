package fleet.language.go

import fleet.frontend.lang.Commenter

/**
 * Line comment marker first, then the block start and end markers.
 */
class GoCommenter : Commenter("//", "/*", "*/")
