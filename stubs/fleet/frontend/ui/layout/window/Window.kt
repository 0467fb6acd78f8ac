// Fleet stand-in.
package fleet.frontend.ui.layout.window

class LocalWindowEntity { companion object { val current = LocalWindowEntity() } }
