package ui.layout;

import androidx.compose.ui.layout.B_2;
import androidx.compose.ui.layout.c_2;
import androidx.compose.ui.layout.s_2;

/**
 * Holds four separate rulers: left and bottom are of type B_2, top and right of type c_2.
 */
public final class RectRulers implements s_2 {
    public final String name;
    public B_2 leftRulers;
    public B_2 bottomRulers;
    public c_2 topRulers;
    public c_2 rightRulers;

    public RectRulers(String name) {
        this.name = name;
        this.leftRulers = new B_2();
        this.topRulers = new c_2();
        this.bottomRulers = new B_2();
        this.rightRulers = new c_2();
    }

    /**
     * Accessor letters do not follow declaration order: a is left, b top, c right, d bottom; keep
     * this mapping when editing.
     */
    @Override
    public B_2 a() {
        return this.leftRulers;
    }

    @Override
    public c_2 b() {
        return this.topRulers;
    }

    @Override
    public B_2 d() {
        return this.bottomRulers;
    }

    @Override
    public c_2 c() {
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
