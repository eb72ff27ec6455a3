/*
 * Supplies the row view factories for a participant page. The result factory always comes from the
 * injected DelimiterComponents, while the racing and category factories are built on first request
 * and then cached. Each built factory joins a converter, which maps input to a reused item, with a
 * CachingViewFactory. That factory inflates a layout, creates the holder reflectively from its
 * class and binds it.
 */
package app.tournament.ui;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterComponents;
import app.eventlist.filler.MgIconOrDateFiller;
import app.feature.LayoutIds;
import eu.ralravik.RalraVik_cz.view.event.list.item.PositionTextBinder;
import eu.ralravik.RalraVik_cz.view.participantPage.CategoryNameViewHolder;
import eu.ralravik.RalraVik_cz.view.participantPage.ParticipantPageRacingHolder;
import app.feature.DefaultTextResolver;

public class ParticipantViewHolderFactories implements ViewHolderFactories {
    public ViewFactory racingFactory;
    public ViewFactory categoryFactory;
    public final DelimiterComponents provider;

    public ParticipantViewHolderFactories(DelimiterComponents provider) {
        this.provider = provider;
    }

    @Override
    public ViewFactory getResultFactory() {
        // Not cached here: each call asks the provider again.
        return provider.getDelimiterFactory();
    }

    @Override
    public ViewFactory getRacingFactory() {
        if (null == racingFactory) {
            LayoutViewCreator layoutViewCreator = new LayoutViewCreator(LayoutIds.racingRow);

            // PositionTextBinder is passed as RacingHolderBinder's typeBinder, so it fills the
            // subtitle for rows that are not scheduled.
            ViewBinder binder = new RacingHolderBinder(
                    new PositionTextBinder(
                            DefaultTextResolver.getDefault(), true),
                    new MgIconOrDateFiller(),
                    new TimeFormatterImpl(),
                    new ClickListenerFactory());
            ReflectiveViewFactory factory = new ReflectiveViewFactory(ParticipantPageRacingHolder.class);

            CachingViewFactory viewFactory = new CachingViewFactory(binder, factory, layoutViewCreator);

            // ParticipantItemConverter expects EventEntity input and produces the ParticipantItem
            // that RacingHolderBinder casts to.
            racingFactory = new RecyclingViewFactory(new ParticipantItemConverter(), viewFactory);
        }

        return racingFactory;
    }

    @Override
    public ViewFactory getCategoryFactory() {
        if (null == categoryFactory) {
            LayoutViewCreator layoutViewCreator = new LayoutViewCreator(LayoutIds.categoryNameRow);

            ViewBinder binder = new CategoryNameBinder();
            ReflectiveViewFactory factory = new ReflectiveViewFactory(CategoryNameViewHolder.class);

            CachingViewFactory viewFactory = new CachingViewFactory(binder, factory, layoutViewCreator);

            // ParticipantNameConverter expects EventData input; CategoryNameBinder then shows its
            // subtitle text.
            categoryFactory = new RecyclingViewFactory(new ParticipantNameConverter(), viewFactory);
        }

        return categoryFactory;
    }
}
