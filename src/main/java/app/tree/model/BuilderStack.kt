/*
 * Gives implementers a deque of builders; pushBuilder appends, so the newest builder is last.
 */
package app.tree.model

interface BuilderStack<T> {
    val stack: ArrayDeque<T>
    fun pushBuilder(builder: T) {
        stack.addLast(builder)
    }
}
