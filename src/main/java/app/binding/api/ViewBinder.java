/*
 * Contract for writing data of type D into a holder tag of type T.
 */
package app.binding.api;

import android.content.Context;

public interface ViewBinder<T, D> {

    void bind (Context context, T tag, D data);
}
