/*
 * Collects image paths by index: setIndex arms an index, the next addPath stores its path there
 * and clears it, and build copies the map into an Image2.
 */
package app.builders

import builder.Node2
import app.sport.model.Image2

class OutcomeBuilder : Node2<Image2> {
    private val paths: MutableMap<Int, String> = mutableMapOf()
    private var pendingIndex: Int? = null


    /**
     * A path added while no index is pending is dropped.
     */
    fun addPath(path: String) {
        pendingIndex?.let { index ->
            paths[index] = path
        }
        pendingIndex = null
    }

    // The next path passed to addPath is stored under this index.
    fun setIndex(index: Int) {
        pendingIndex = index
    }


    override fun build() = Image2(paths.toMap())

    override fun copyFrom(model: Image2) {
        paths.putAll(model.paths)
    }
}
