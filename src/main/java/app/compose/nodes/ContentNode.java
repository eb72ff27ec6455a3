/*
 * Node that delegates to a child CallbackModifierNode; when the child's callback gets a
 * TrackedFilter, it runs the current content function with that filter and a second value obtained
 * from i_2.a for this node.
 */
package app.compose.nodes;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.collections.TrackedFilter;

import b1.h_2;
import b1.i_2;
import b1.m_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentNode extends m_2 implements h_2 {

    public Function2 content;

    public ContentNode(Function2 function2) {
        this.content = function2;
        C2(new CallbackModifierNode(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ContentNode.invokeContent(ContentNode.this, (TrackedFilter) obj);
            }
        }));
    }

    public static final Unit invokeContent(ContentNode contentNode, TrackedFilter trackedFilter) {
        contentNode.content.invoke(trackedFilter, i_2.a(contentNode, AndroidCompositionLocals_androidKt.g()));
        return Unit.INSTANCE;
    }

    /**
     * The child's callback reads this field on every call, so a new function applies on the next
     * invocation without rebuilding the child node.
     */
    public final void setContent(Function2 function2) {
        this.content = function2;
    }
}
