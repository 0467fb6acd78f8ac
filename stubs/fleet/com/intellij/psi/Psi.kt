// Fleet stand-in.
package fleet.com.intellij.psi

import fleet.com.jetbrains.lang.syntax.*

fun interface ITokenSequence { fun tokenTypeAt(offset: Int): SyntaxElementType? }
