/*
 * Supplies an Android Context on demand to code that needs one.
 */
package app.consent6;

import android.content.Context;

public interface ContextProvider {
    Context get();
}
