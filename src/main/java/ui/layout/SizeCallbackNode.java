/*
 * Modifier node that passes each size given to W on to its callback unless z1.r_2.e holds for that
 * size and the last one passed on; lastSize is stored only after the callback returns.
 */
package ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SizeCallbackNode extends Modifier.Node implements b1.D_2 {
    public final boolean $$delegate_0 = true;
    public Function1 callback;
    public long lastSize;

    public SizeCallbackNode(Function1 function1) {
        this.callback = function1;
        // Int.MIN_VALUE in both halves: no size has been reported yet
        long unset = Integer.MIN_VALUE;
        this.lastSize = z1.r_2.c(unset & 0xffffffffL | unset << 32);
    }

    public final void setCallback(Function1 function1) {
        this.callback = function1;
        // Same start value as in the constructor, so the first W call after a callback swap is
        // checked against that start value rather than the old size.
        long unset = Integer.MIN_VALUE;
        this.lastSize = z1.r_2.c(unset & 0xffffffffL | unset << 32);
    }

    @Override
    public boolean g2() {
        return this.$$delegate_0;
    }

    @Override
    public void W(long size) {
        // If the callback throws, lastSize is left unchanged, so the same size is tried again on
        // the next call.
        if (!z1.r_2.e(this.lastSize, size)) {
            this.callback.invoke(z1.r_2.b(size));
            this.lastSize = size;
        }
    }
}
