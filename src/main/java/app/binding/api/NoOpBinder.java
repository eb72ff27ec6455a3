/*
 * A ViewBinder that ignores every call, for views that need no data.
 */
package app.binding.api;

import android.content.Context;

public final class NoOpBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object tag, Object data) {
    }
}
