// Fleet stand-in.
package fleet.frontend.navigation

val navigations = mutableListOf<List<Any>>()
fun navigate(vararg target: Any) { navigations += target.toList() }
