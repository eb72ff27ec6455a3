/*
 * Supplies the view factories for a participant list: player rows, delimiter rows and
 * category-name headers. The player and category factories are built on first request and kept in
 * the public fields, so later calls return the same instance. The delimiter factory is not kept
 * here and is fetched from the shared default section on each call. Construction has no locking,
 * so first use is expected from one thread.
 */
package app.participant.items;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterSection;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder;
import feature.LayoutIds;
import players.PlayerResources;
import app.rating.Rating;
import app.tournament.ui.CategoryNameBinder;
import app.tournament.ui.MyPlayersStorageProvider;
import app.tournament.ui.PlayerItemBinder;
import app.tournament.ui.StringNameConverter;
import viewbinding.PlayerBinding;

public class DefaultParticipantAdapterProviders implements ParticipantAdapterProviders {
    public final PlayerResources dataLoader;
    public final Rating imageLoader;
    /**
     * Null until the first getMainProvider call; public and non-final, so a caller can also preset
     * or replace it before that.
     */
    public ViewFactory mainProvider;
    public ViewFactory categoryProvider;

    public DefaultParticipantAdapterProviders(PlayerResources dataLoader, Rating imageLoader) {
        this.dataLoader = dataLoader;
        this.imageLoader = imageLoader;
    }

    @Override
    public ViewFactory getMainProvider() {
        if (mainProvider == null) {
            LayoutViewCreator creator = new LayoutViewCreator(LayoutIds.PLAYER_ROW_LAYOUT);
            // The binder gets the player resources and rating given to the constructor, plus the
            // shared players storage read at the moment the factory is first built.
            PlayerItemBinder binder = new PlayerItemBinder(dataLoader, imageLoader, MyPlayersStorageProvider.INSTANCE.getStorage());
            // Views are matched through PlayerBinding's matches method; the class token is passed
            // as well because the generic type argument alone is erased at runtime.
            BindingDelegate<PlayerBinding> binding = new BindingDelegate<>(PlayerBinding::matches, PlayerBinding.class);
            mainProvider = new CachingViewFactory(binder, binding, creator);
        }

        return mainProvider;
    }

    @Override
    public ViewFactory getSecondaryProvider() {
        // Not cached, so each call asks DelimiterSection.DEFAULT again.
        return DelimiterSection.DEFAULT.getDelimiterFactory();
    }

    @Override
    public ViewFactory getCategoryProvider() {
        if (categoryProvider == null) {
            LayoutViewCreator creator = new LayoutViewCreator(LayoutIds.CATEGORY_NAME_LAYOUT);
            CategoryNameBinder binder = new CategoryNameBinder();
            ReflectiveViewFactory<CategoryNameViewHolder> matcher = new ReflectiveViewFactory<>(CategoryNameViewHolder.class);
            CachingViewFactory provider = new CachingViewFactory(binder, matcher, creator);
            // The cached category factory is stored only wrapped in a RecyclingViewFactory with a
            // StringNameConverter, and that wrapper is what callers receive.
            categoryProvider = new RecyclingViewFactory(new StringNameConverter(), provider);
        }
        return categoryProvider;
    }
}
