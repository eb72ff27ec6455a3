/*
 * Function2 that holds a progress bar model, three longs, a Modifier and two ints. On invoke it
 * forwards them, followed by the Composer and Integer it receives, to restartProgressBarItem and
 * returns that call's result.
 */
package pritavex.progress;

import androidx.compose.ui.Modifier;

import eu.ralravik.multiplatform.components.headers.pritavex.HeadersProgressBarItemComponentModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ProgressBarItemFunction2
implements Function2 {
    /**
     * The digits in the names don't give the order: arg3 holds the model and is forwarded first,
     * ahead of arg0 through arg2.
     */
    public final HeadersProgressBarItemComponentModel arg3;
    public final long arg0;
    public final long arg1;
    public final long arg2;
    public final Modifier arg4;
    public final int arg5;
    public final int arg6;

    public ProgressBarItemFunction2(HeadersProgressBarItemComponentModel arg3, long arg0, long arg1, long arg2, Modifier arg4, int arg5, int arg6) {
        this.arg3 = arg3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The two arguments must be a Composer and an Integer, or the casts throw
        // ClassCastException.
        return HeadersProgressBarItemComponentKt.restartProgressBarItem(this.arg3, this.arg0, this.arg1, this.arg2, this.arg4, this.arg5, this.arg6, (Composer)object, (Integer)object2);
    }
}
