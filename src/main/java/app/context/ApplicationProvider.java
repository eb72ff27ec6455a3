/*
 * Static provider that returns the Application resolved by a ContextHolder2, with
 * Preconditions.checkNotNull failing when that lookup gives null.
 */
package app.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Application;

public abstract class ApplicationProvider implements Factory {

    public static Application provideApplication(ContextHolder2 contextProvider) {
        return (Application) Preconditions.checkNotNull(
                contextProvider.getApplication()
        );
    }
}
