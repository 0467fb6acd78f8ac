/*
 * Stores the given class loader in the cleaner map under IJLangCleaner.classLoaderAttr, replacing
 * any earlier value.
 */
package fleet.language.go

import fleet.lang.intellij.frontend.IJLangCleaner

internal class GoIJLangCleanerSetup(private val classLoader: ClassLoader) : (MutableMap<Any, Any?>) -> Unit {
  override fun invoke(cleaner: MutableMap<Any, Any?>) { cleaner[IJLangCleaner.classLoaderAttr] = classLoader }
}
