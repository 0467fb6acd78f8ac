// Fleet stand-in.
package fleet.frontend.editor

import fleet.kernel.plugins.*

fun ContributionScope.editorConfigDefaults(vararg values: Any) = contribute("editorConfigDefaults", *values)
