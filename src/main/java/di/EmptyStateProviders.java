/*
 * Dagger factory that takes the empty-state holder from FeedModule2 and throws instead of handing
 * out null.
 */
package di;

import app.di.FeedModule2;
import calendar.ViewTransitionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EmptyStateProviders implements Factory {
    public static ViewTransitionHolder provideEmptyState(FeedModule2 feedModule) {
        return Preconditions.checkNotNullFromProvides(feedModule.provideEmptyState());
    }
}
