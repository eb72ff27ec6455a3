/*
 * Matches view holders against a fixed key string, and creates holders that are that same string.
 */
package app.inflate;

import android.view.View;
import android.view.ViewGroup;

import app.binding.api.ViewTagMatcher;

public class ConvertViewKey implements ViewTagMatcher {

    public final String viewKey;

    public ConvertViewKey(String viewKey) {
        this.viewKey = viewKey;
    }

    @Override
    public boolean matches(Object viewHolder) {
        // Holders are compared with String.equals, so a null holder or a holder of any other type
        // never matches.
        return viewKey.equals(viewHolder);
    }

    @Override
    public String createHolder(View view, ViewGroup saveTo) {
        return viewKey;
    }

}
