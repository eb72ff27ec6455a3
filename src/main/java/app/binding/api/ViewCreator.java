/*
 * Contract for building a new, unbound view for a given parent.
 */
package app.binding.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface ViewCreator {

    View create(Context context, ViewGroup parent);
}
