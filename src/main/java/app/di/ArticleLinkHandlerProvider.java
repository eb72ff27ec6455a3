/*
 * Supplies an ArticleLinkHandler by calling getSessionStore on the passed AppModule2 instance and
 * failing fast with NullPointerException on null.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.navigation6.ArticleLinkHandler;

public abstract class ArticleLinkHandlerProvider implements Factory<ArticleLinkHandler> {
    public static ArticleLinkHandler provide(AppModule2 instance) {
        return (ArticleLinkHandler) Preconditions.checkNotNull(instance.getSessionStore());
    }
}
