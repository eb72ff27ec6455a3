/*
 * Holds the Context given at construction and returns it unchanged, or resolves the Application
 * from it through Hilt's Contexts helper.
 */
package app.context;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class ContextHolder2 {

    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }

    public Application getApplication() {
        return Contexts.getApplication(getContext());
    }

    public Context getContext() {
        return context;
    }
}
