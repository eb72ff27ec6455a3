package ui.layout;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.VerticalRuler;

/**
 * Holds four separate rulers: left and right are vertical, top and bottom horizontal.
 */
public final class RectRulers implements androidx.compose.ui.layout.RectRulers {
    public final String name;
    public VerticalRuler leftRulers;
    public HorizontalRuler bottomRulers;
    public HorizontalRuler topRulers;
    public VerticalRuler rightRulers;

    public RectRulers(String name) {
        this.name = name;
        this.leftRulers = new VerticalRuler();
        this.topRulers = new HorizontalRuler();
        this.bottomRulers = new HorizontalRuler();
        this.rightRulers = new VerticalRuler();
    }

    /**
     * Accessors do not follow declaration order: the interface declares left, top, right, bottom;
     * keep each accessor on its own field when editing.
     */
    @Override
    public VerticalRuler getLeft() {
        return this.leftRulers;
    }

    @Override
    public HorizontalRuler getTop() {
        return this.topRulers;
    }

    @Override
    public HorizontalRuler getBottom() {
        return this.bottomRulers;
    }

    @Override
    public VerticalRuler getRight() {
        return this.rightRulers;
    }

    @Override
    public String toString() {
        // With a null name, Object's default text is returned instead of RectRulers(...).
        if (this.name != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("RectRulers(");
            builder.append(this.name);
            builder.append(")");
            return builder.toString();
        }
        return super.toString();
    }
}
