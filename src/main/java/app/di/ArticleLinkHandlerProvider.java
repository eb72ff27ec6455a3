package app.di;

import app.inject.Checks;
import app.inject.Factory;
import app.navigation6.ArticleLinkHandler;

/**
 * Factory binding for ArticleLinkHandler, obtained from AppModule2 with no inputs.
 */
public abstract class ArticleLinkHandlerProvider implements Factory<ArticleLinkHandler> {
    public static ArticleLinkHandler provide(AppModule2 instance) {
        // A null result is rejected here at injection time.
        return (ArticleLinkHandler) Checks.checkNotNull(instance.getSessionStore());
    }
}
