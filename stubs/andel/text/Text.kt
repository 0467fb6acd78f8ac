// Fleet stand-in.
package andel.text

typealias Text = CharSequence
