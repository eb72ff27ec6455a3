/*
 * Lets for loops walk a DOM NodeList by index from 0 to length.
 */
package app.util5

import org.w3c.dom.Node
import org.w3c.dom.NodeList

operator fun NodeList.iterator() = object : Iterator<Node> {
    var index = 0

    override fun next(): Node = item(index++)

    override fun hasNext() = index < length
}
