// Fleet stand-in.
package fleet.frontend.lang.quoteHandler

import fleet.com.jetbrains.lang.syntax.*

open class SingleTokenAstQuoteHandler(val tokenType: SyntaxElementType, val quote: String)
class MultilineSingleTokenAstQuoteHandler(tokenType: SyntaxElementType, quote: String) : SingleTokenAstQuoteHandler(tokenType, quote)
