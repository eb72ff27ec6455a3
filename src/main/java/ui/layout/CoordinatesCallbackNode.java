package ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CoordinatesCallbackNode extends Modifier.Node implements b1.v_2 {
    public Function1 callback;

    /**
     * The new callback is used from the next u call on; nothing is invoked here.
     */
    public final void setCallback(Function1 function1) {
        this.callback = function1;
    }

    public CoordinatesCallbackNode(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void u(NodeCoordinates coordinates) {
        this.callback.invoke(coordinates);
    }
}
