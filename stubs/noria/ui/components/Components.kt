// Fleet stand-in.
package noria.ui.components

class Link(val text: String, val onClick: () -> Unit)
