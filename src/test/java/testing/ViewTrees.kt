/*
 * Walks Android view trees and Compose semantics trees depth first, so tests can find a view, the
 * first Compose root, the texts shown and the clickable nodes.
 */
package testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The first view of the tree, depth first, that matches. */
fun findView(v: View, match: (View) -> Boolean): View? = when {
    // A matching group is returned itself before any of its children is looked at.
    match(v) -> v
    // Children are tried in index order, and the first non-null subtree result wins.
    v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findView(v.getChildAt(it), match) }
    else -> null
}

/** The first Compose root of the tree. */
fun View.composeRoot(): ViewRootForTest = when (this) {
    is ViewRootForTest -> this
    is ViewGroup -> (0 until childCount).firstNotNullOf { runCatching { getChildAt(it).composeRoot() }.getOrNull() }
    else -> error("no compose root")
}

/**
 * A node's own texts come before its children's, which follow in child order.
 */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/**
 * The node itself is listed first when it has an OnClick action, followed by its clickable
 * descendants in order.
 */
fun SemanticsNode.clickables(): List<SemanticsNode> =
    listOfNotNull(takeIf { config.getOrNull(SemanticsActions.OnClick) != null }) + children.flatMap { it.clickables() }
