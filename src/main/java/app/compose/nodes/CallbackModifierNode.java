/*
 * Modifier node that carries a replaceable callback and reports one shared traverse key, so every
 * instance is found as the same kind during tree traversal.
 */
package app.compose.nodes;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends Modifier.Node implements TraversableNode {

    public Function1 callback;

    public CallbackModifierNode(Function1 function1) {
        this.callback = function1;
    }

    public final Function1 getCallback() {
        return this.callback;
    }

    @Override
    public Object getTraverseKey() {
        return CallbackNodeKey.INSTANCE;
    }
}
