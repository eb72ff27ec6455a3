/*
 * Provides HtmlWrapper by calling asHtmlRenderer on the WebContentModule singleton with an
 * HtmlStripper; no module instance is passed in, and null throws.
 */
package app.di;

import app.consent6.HtmlStripper;
import app.deeplink.HtmlWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RouteModule implements Factory {

    public static HtmlWrapper provideRoute(
            final HtmlStripper rHtmlStripper
    ) {
        return Preconditions.checkNotNull(
                WebContentModule.INSTANCE.asHtmlRenderer(
                        rHtmlStripper
                )
        );
    }
}
