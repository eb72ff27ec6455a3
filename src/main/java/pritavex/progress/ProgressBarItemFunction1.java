/*
 * Function1 that holds a progress bar model, three longs and DrawParams. On invoke it draws the
 * item into the FrameBuffer it is given by calling drawProgressBarItem with the held values first.
 */
package pritavex.progress;

import draw.DrawParams;

import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarItemComponentModel;

import graphics.FrameBuffer;

import kotlin.jvm.functions.Function1;

public final class ProgressBarItemFunction1
implements Function1 {
    /**
     * The digits in the names don't give the order: arg4 is the first constructor argument and
     * also the first value forwarded.
     */
    public final HeadersProgressBarItemComponentModel arg4;
    public final long arg0;
    public final long arg1;
    public final DrawParams arg2;
    public final long arg3;

    public ProgressBarItemFunction1(HeadersProgressBarItemComponentModel arg4, long arg0, long arg1, DrawParams arg2, long arg3) {
        this.arg4 = arg4;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a FrameBuffer, or the cast throws ClassCastException.
        return HeadersProgressBarItemComponentKt.drawProgressBarItem(this.arg4, this.arg0, this.arg1, this.arg2, this.arg3, (FrameBuffer)object);
    }
}
