/*
 * Last-in-first-out stack over a list, where the end of the list is the top.
 */
package app.tree.model

class NodeStack(val elements: MutableList<Any?> = mutableListOf()) {

    /**
     * On an empty stack this returns null instead of throwing, which looks the same as popping a
     * stored null.
     */
    fun pop(): Any? {
        val peek = elements.lastOrNull()
        if (elements.isNotEmpty())
            elements.removeAt(elements.size - 1)
        return peek
    }

    fun push(node: Any?) {
        elements.add(node)
    }

}
