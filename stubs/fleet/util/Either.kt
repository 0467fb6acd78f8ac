// Fleet stand-in.
package fleet.util

data class Either<out T>(val value: T?, val error: String?) {
  companion object { fun <T> value(value: T) = Either(value, null) }
}
