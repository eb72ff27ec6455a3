/*
 * Lazily builds and caches two view factories for a participant page: a header factory and an
 * event row factory. Each is a RecyclingViewFactory that pairs a row mapper, which turns input
 * into an item, with a CachingViewFactory, which inflates a layout, wraps it in a binding and runs
 * the row binder. The first getter call creates the factory, and later calls return the same
 * instance.
 */
package app.tournament.ui;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewFactory;
import app.feature.LayoutIds;
import app.feature.StringIds;
import app.stage.ui.TimeTextBinder;
import app.time.DefaultTimeZone;
import app.ui.binding.DetailHeaderBinding;
import app.ui.binding.InfoRowBinding;
import config.ConfigRegistry;
import eu.ralravik.RalraVik_cz.view.event.list.item.PositionTextBinder;
import eu.ralravik.RalraVik_cz.view.event.list.item.TimeOrRankTextBinder;
import app.feature.DefaultTextResolver;
import factory.RowFactory;
import translation.StringResolver;
import event.list.mapper.TimeFillerUseCase;

public class ParticipantAdapterFactory {
    public ViewFactory headerFactory;
    public ViewFactory listFactory;

    public ViewFactory getHeaderFactory() {
        if (null == headerFactory) {
            // Each header factory gets its own new HeaderItemImpl for the EventTitleMapper to use.
            headerFactory = createHeaderFactory(new HeaderItemImpl());
        }

        return headerFactory;
    }

    public ViewFactory getListFactory() {
        if (null == listFactory) {
            // Rows come from an EventItemMapper built on the shared config registry.
            EventItemMapper footerBinding = new EventItemMapper(ConfigRegistry.INSTANCE);

            // The subtitle text is chosen by TimeOrRankTextBinder, which combines a position
            // binder, a time binder labelled with the translated timeLabel string, and a
            // TimeFillerUseCase.
            TimeOrRankTextBinder detailBinder
                    = new TimeOrRankTextBinder(
                    new PositionTextBinder(DefaultTextResolver.getDefault(), true),
                    new TimeTextBinder(StringResolver.getInstance().getTranslation(StringIds.timeLabel), true), new TimeFillerUseCase());

            final ListItemBinder binder = new ListItemBinder(
                    detailBinder,
                    new ClickListenerFactory());

            BindingDelegate headerBinder = new BindingDelegate(InfoRowBinding::bind, InfoRowBinding.class);
            LayoutViewCreator layoutViewCreator = new LayoutViewCreator(LayoutIds.eventRow);
            CachingViewFactory cachingViewFactory = new CachingViewFactory(binder, headerBinder, layoutViewCreator);
            listFactory = new RecyclingViewFactory(footerBinding, cachingViewFactory);
        }

        return listFactory;
    }

    /**
     * Builds a fresh header factory on each call; only getHeaderFactory keeps the result.
     */
    public RecyclingViewFactory createHeaderFactory(final HeaderItemImpl trackItem) {
        RowFactory headerMapper = new EventTitleMapper(DefaultTimeZone.INSTANCE, trackItem);

        final HeaderBinder binder = new HeaderBinder();

        // HeaderBinder casts its view to DetailHeaderBinding, so the delegate here must produce
        // that binding type from the headerRow layout.
        CachingViewFactory cachingViewFactory = new CachingViewFactory(binder, new BindingDelegate(DetailHeaderBinding::bind, DetailHeaderBinding.class), new LayoutViewCreator(LayoutIds.headerRow));

        return new RecyclingViewFactory(headerMapper, cachingViewFactory);
    }
}
