/*
 * Holds a View weakly, so the garbage collector may still reclaim it.
 */
package app.cache;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewRef extends WeakReference<View> {

    public ViewRef(final View rView) {
        super(rView);
    }
}
