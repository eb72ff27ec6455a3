/*
 * Groups several ScreenBinders so that one bind or unbind call reaches each of them, in the order
 * they were passed to the constructor.
 */
package app.debug4;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public final class CompositeBinder implements ScreenBinder {
    public final List<ScreenBinder> binders;

    public CompositeBinder(final ScreenBinder... binders) {
        // Backed by the varargs array, so the list has a fixed size.
        this.binders = Arrays.asList(binders);
    }

    @Override
    public void bind(Activity activity) {

        for (ScreenBinder binder : binders) {

            binder.bind(activity);
        }
    }

    @Override
    public void unbind(Activity activity) {

        for (ScreenBinder binder : binders) {

            binder.unbind(activity);
        }
    }
}
