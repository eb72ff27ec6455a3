/*
 * Builds a node tree from open and close events using pooled builders. reset makes a fresh ROOT
 * builder current, and it must run before pushElement or closeElement, since both dereference the
 * current node. pushElement stacks the current builder and records it as the new builder's parent.
 * A matching closeElement builds the child into an ancestor, recycles the child's builder and
 * restores the parent. Mismatched or leftover elements are logged and set a sticky error flag.
 */
package app.dom

import logging.ParseLogger
import nodes.Node2
import nodes.NodeBuilder
import nodes.NodeBuilderPool
import nodes.NodeType

class DocumentTreeBuilder(
    private val nodeBuilderPool: NodeBuilderPool,
    private val logger: ParseLogger,
) {

    /**
     * Holds one parent builder per pushElement not yet closed.
     */
    private val openElements = ArrayDeque<NodeBuilder>()
    private val parents = mutableMapOf<NodeBuilder, NodeBuilder>()
    private var currentNode: NodeBuilder? = null
    private var parseError: Boolean = false

    fun buildDocument(): Node2 {
        val node = nodeBuilderPool.obtain().apply {
            setNodeType(NodeType.ROOT)
        }
        return node.build()
    }

    fun reset(): NodeBuilder? {
        openElements.clear()
        parents.clear()
        val root = nodeBuilderPool.obtain().apply {
            setNodeType(NodeType.ROOT)
        }
        currentNode = root
        return currentNode
    }

    fun closeElement(nodeType: NodeType): NodeBuilder? {
        val n = currentNode
        // Only a close matching the current type unwinds; otherwise the current node stays and the
        // error flag is set.
        if(n!!.isType(nodeType)) {
            val b = openElements.removeLast()
            if (!currentNode!!.isType(NodeType.UNKNOWN)) {
                closeImplicitElements()
            }
            parents.remove(currentNode)
            // The child is built into its parent before its builder returns to the pool, so these
            // steps must not swap.
            nodeBuilderPool.recycle(currentNode!!)
            currentNode = b
            return currentNode
        }
        logger.log("Unexpected end tag ($nodeType)")
        parseError = true
        return currentNode
    }

    fun pushElement(nodeType: NodeType): NodeBuilder {
        val parent = currentNode!!
        openElements.addLast(parent)
        val c = nodeBuilderPool.obtain()
        currentNode = c
        c.setNodeType(nodeType)
        val parentNode = parent
        parents[c] = parentNode
        return currentNode!!
    }

    fun hasError(): Boolean {
        return parseError
    }

    fun closeImplicitElements() {
        var p = parents[currentNode]!!

        // Skips UNKNOWN ancestors that have the final flag; if the stop point is still UNKNOWN,
        // the built child is dropped.
        while (p.isType(NodeType.UNKNOWN) && p.isFinalFlag()) {
            p = parents[p]!!
        }

        if (!p.isType(NodeType.UNKNOWN)) {
            p.addChild(currentNode!!.build())
        }
    }

    fun checkUnclosed() {
        if (openElements.isNotEmpty()) {
            reportUnclosed()
            parseError = true;
        }
    }

    fun reportUnclosed() {
        var unclosedMessage = ""
        while (openElements.isNotEmpty()) {
            // Draining the stack here leaves openElements empty after reporting.
            val node = openElements.removeLast()
            unclosedMessage += "[${node.build().type}] "
        }

        logger.log("Unclosed tags ($unclosedMessage)");
    }
}
