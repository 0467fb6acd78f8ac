// Fleet stand-in.
package fleet.kernel.plugins

import kotlinx.coroutines.*

class ContributionScope {
  val contributions = mutableListOf<List<Any?>>()
  fun contribute(vararg values: Any?) { contributions += values.toList() }
  fun find(kind: String) = contributions.filter { it[0] == kind }.map { it.drop(1) }
  fun new(type: Any, init: (MutableMap<Any, Any?>) -> Unit) = contribute("new", type, mutableMapOf<Any, Any?>().also(init))
}
class PluginScope(val coroutineScope: CoroutineScope)
interface Plugin<T> {
  val key: Key<T>
  fun ContributionScope.load(pluginScope: PluginScope)
  interface Key<T>
}
fun ContributionScope.worker(body: suspend () -> Unit) = contribute("worker", body)
