// Fleet stand-in.
package noria.model

class ActionContext
