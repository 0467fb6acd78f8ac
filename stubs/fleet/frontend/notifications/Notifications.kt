// Fleet stand-in.
package fleet.frontend.notifications

val notifications = mutableListOf<Pair<String, String>>()
fun createErrorNotification(text: String, title: String) { notifications += title to text }
