/*
 * Declares Go's typing and enter handlers as empty implementations. Only GoBraceEnterHandler holds
 * state, a GoBraceEnterIndenter created for each handler instance.
 */
package fleet.language.go

import fleet.frontend.editor.typing.TypingHandler
import fleet.frontend.lang.EnterHandler

class GoLParenTypingHandler : TypingHandler

class GoCommaTypingHandler : TypingHandler

class GoLBraceInCompositeLiteralTypingHandler : TypingHandler

class GoSwitchCaseIndentationHandler : TypingHandler

class GoBraceEnterHandler : EnterHandler {
  val indenter = GoBraceEnterIndenter()
}

class GoParenEnterHandler : EnterHandler

class GoLineCommentEnterHandler : EnterHandler

class GoStringLiteralEnterHandler : EnterHandler
