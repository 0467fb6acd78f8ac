// Fleet stand-in.
package fleet.kernel

import fleet.kernel.plugins.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.*

object ChangeScope
val revision = MutableStateFlow(0)
fun <T> change(body: ChangeScope.() -> T): T = ChangeScope.body().also { revision.value++ }
fun <T> ChangeScope.shared(body: ChangeScope.() -> T) = body()
fun PluginScope.saga(body: suspend () -> Unit) = coroutineScope.launch { body() }
suspend fun <T : Any> waitForNotNull(value: () -> T?): T = revision.mapNotNull { value() }.first()
