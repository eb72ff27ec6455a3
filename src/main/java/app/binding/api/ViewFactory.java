/*
 * Contract for returning a bound view, reusing previous when possible; previous may be null.
 */
package app.binding.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {

    View create(Context context, ViewGroup parent, View previous, Object data);
}
