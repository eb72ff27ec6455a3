package ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import kotlin.jvm.functions.Function1;

public final class CoordinatesCallbackNode extends Modifier.Node implements GlobalPositionAwareModifierNode {
    public Function1 callback;

    /**
     * The new callback is used from the next onGloballyPositioned call on; nothing is invoked here.
     */
    public final void setCallback(Function1 function1) {
        this.callback = function1;
    }

    public CoordinatesCallbackNode(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
