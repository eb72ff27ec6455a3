/*
 * Supplies an OddsCacheProvider by passing an EventDetailDataFactory to
 * AppModule2.getWidgetRepository on the given instance; a null return throws NullPointerException
 * here.
 */
package app.di;

import app.draw.OddsCacheProvider;
import app.draw.EventDetailDataFactory;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class DrawDataFactoryProvider implements Factory<OddsCacheProvider> {
    public static OddsCacheProvider provide(AppModule2 instance, EventDetailDataFactory eventDetailDataProvider) {
        return (OddsCacheProvider) Preconditions.checkNotNull(instance.getWidgetRepository(eventDetailDataProvider));
    }
}
