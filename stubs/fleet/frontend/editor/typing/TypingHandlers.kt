// Fleet stand-in.
package fleet.frontend.editor.typing

import fleet.kernel.plugins.*

interface TypingHandler
fun ContributionScope.typingHandlers(vararg values: TypingHandler) = contribute("typingHandlers", *values)
