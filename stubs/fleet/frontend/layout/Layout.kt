// Fleet stand-in.
package fleet.frontend.layout

data class ShowOpts(val window: Any?)
