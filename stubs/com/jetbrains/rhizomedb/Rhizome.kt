// Fleet stand-in.
package com.jetbrains.rhizomedb

abstract class EntityType<E> {
  val entities = mutableListOf<E>()
  fun all() = entities.toList()
}
class Attribute<E>(val type: EntityType<E>, val values: (E) -> Collection<Any?>)
fun <E> entities(attribute: Attribute<E>, value: Any?) = attribute.type.all().filter { value in attribute.values(it) }
