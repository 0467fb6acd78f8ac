// Fleet stand-in.
package fleet.kernel.rete

import com.jetbrains.rhizomedb.*
import fleet.kernel.*
import kotlinx.coroutines.flow.*

fun <T> query(value: () -> T) = value
suspend fun <T> collect(query: () -> T, body: suspend (T) -> Unit) =
  revision.map { query() }.distinctUntilChanged().collect { body(it) }
fun <E> each(type: EntityType<E>): Flow<E> = revision.transform { type.all().forEach { emit(it) } }
suspend fun <T> Flow<T>.first(predicate: (T) -> Boolean): T = filter(predicate).first()
