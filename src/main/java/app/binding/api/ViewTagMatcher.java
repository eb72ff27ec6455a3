/*
 * Decides whether an existing tag can be reused and builds the holder for a new view.
 */
package app.binding.api;

import android.view.View;
import android.view.ViewGroup;

public interface ViewTagMatcher {

    boolean matches(final Object tag);

    Object createHolder(View view, ViewGroup container);
}
