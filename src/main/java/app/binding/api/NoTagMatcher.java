/*
 * Never accepts an existing tag, so the caching factory creates a new view every time and uses the
 * view as its own holder.
 */
package app.binding.api;

import android.view.View;
import android.view.ViewGroup;

public class NoTagMatcher implements ViewTagMatcher {

    @Override
    public boolean matches(Object tag) {
        return false;
    }

    @Override
    public Object createHolder(View view, ViewGroup parent) {
        return view;
    }
}
