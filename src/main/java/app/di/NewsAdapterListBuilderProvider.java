/*
 * Supplies a NewsAdapterListBuilder from MyTeamsModule.provideMyTeamsAdapter using only the
 * MyTeamsRepository, unlike AdapterListBuilderProvider, which feeds that module five inputs.
 */
package app.di;

import app.event2.NewsAdapterListBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import data.favourites.MyTeamsRepository;

public abstract class NewsAdapterListBuilderProvider implements Factory<NewsAdapterListBuilder> {
    public static NewsAdapterListBuilder provide(MyTeamsModule instance, MyTeamsRepository myTeamsRepository) {
        return (NewsAdapterListBuilder) Preconditions.checkNotNull(instance.provideMyTeamsAdapter(myTeamsRepository));
    }
}
