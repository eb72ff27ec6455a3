/*
 * Builds a titled tab whose children come from child builders made by a factory; one pending child
 * is reused until flushChild adds its result to the list, and build flushes the last one.
 */
package duel.detail

data class TabModel(val title: String, val children: List<Any?>, val tabId: String?, val isDefault: Boolean) {
  class Builder(private val childBuilderFactory: () -> Buildable<*>) : Buildable<TabModel> {
    var title = ""
    val children: MutableList<Any?> = mutableListOf()
    var tabId: String? = null
    var isDefault = false
    var pendingChild: Buildable<*>? = null

    fun getOrCreateChild(): Buildable<*> {
      if (pendingChild == null) {
        pendingChild = childBuilderFactory()
      }
      return pendingChild!!
    }

    override fun build(): TabModel {
      flushChild()
      return TabModel(title, children, tabId, isDefault)
    }

    fun flushChild() {
      pendingChild?.build()
          ?.let {
            children.add(it)
          }
      // The next getOrCreateChild then starts a fresh child.
      pendingChild = null
    }
  }

  interface Buildable<out T> {
    fun build(): T
  }
}
