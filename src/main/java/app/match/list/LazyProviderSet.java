/*
 * Supplies the view factories for a match list. Header and footer factories are fetched from the
 * injected delimiter components and section provider on every call, with nothing cached. The other
 * four factories are built on first request and stored in the public fields. Each one joins a row
 * binder, a BindingDelegate and a LayoutViewCreator into a CachingViewFactory. Going by the code,
 * list rows show participant pairs, grid rows show plain labels, empty rows show score cards and
 * error rows show summaries.
 */
package app.match.list;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterComponents;
import app.event.model.EventContext;
import app.feature.ResourceIdsA;
import app.feed6.SectionProvider;
import app.time.DefaultTimeZone;
import app.ui.binding.MatchDetailBinding2;
import app.ui.binding.ScoreCardBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SummaryBinding;

import sport.participants.SinglePlayerMatcher;

public class LazyProviderSet implements ProviderSet {

    /**
     * These four fields are null until the matching provider method first runs, and that method
     * returns the same instance on every later call.
     */
    public ViewFactory listCache;
    public ViewFactory gridCache;
    public ViewFactory emptyCache;
    public ViewFactory errorCache;

    public final SectionProvider repository;
    public final DelimiterComponents titleMapper;
    public final EventContext clock;

    public LazyProviderSet(
            SectionProvider repository,
            DelimiterComponents titleMapper,
            EventContext clock) {
        this.repository = repository;
        this.titleMapper = titleMapper;
        this.clock = clock;
    }

    @Override
    public ViewFactory headerProvider() {
        // Each call asks titleMapper again, so a new factory from it is picked up at once.
        return titleMapper.getDelimiterFactory();
    }

    @Override
    public ViewFactory footerProvider() {
        return repository.getStatusSection();
    }

    @Override
    public ViewFactory listProvider() {
        if (listCache == null) {
            // The list factory uses the pair layout and PairBinder, whose rows must hold at least
            // two participants.
            LayoutViewCreator createView = new LayoutViewCreator(ResourceIdsA.pairItem);
            PairBinder displayRow = new PairBinder(new TitleBinder());
            BindingDelegate tagMatcher = new BindingDelegate(MatchDetailBinding2::bind, MatchDetailBinding2.class);
            listCache = new CachingViewFactory(displayRow, tagMatcher, createView);
        }
        return listCache;
    }

    @Override
    public ViewFactory gridProvider() {
        if (gridCache == null) {
            LayoutViewCreator createView = new LayoutViewCreator(ResourceIdsA.labelItem);
            LabelBinder displayRow = new LabelBinder();
            BindingDelegate tagMatcher = new BindingDelegate(SingleTextBinding::bind, SingleTextBinding.class);
            gridCache = new CachingViewFactory(displayRow, tagMatcher, createView);
        }
        return gridCache;
    }

    @Override
    public ViewFactory emptyProvider() {
        if (emptyCache == null) {
            LayoutViewCreator createView = new LayoutViewCreator(ResourceIdsA.scoreCardItem);
            // clock.hasDuel() is read only once, when this factory is first built; later changes
            // in the event context never reach the cached matcher.
            ItemBinder displayRow = new ItemBinder(new TitleBinder(), new SinglePlayerMatcher(clock.hasDuel()));
            BindingDelegate tagMatcher = new BindingDelegate(ScoreCardBinding::bind, ScoreCardBinding.class);
            emptyCache = new CachingViewFactory(displayRow, tagMatcher, createView);
        }
        return emptyCache;
    }

    @Override
    public ViewFactory errorProvider() {
        if (errorCache == null) {
            LayoutViewCreator createView = new LayoutViewCreator(ResourceIdsA.summaryItem);
            // Summary rows are bound by MatchItemBinder, which is given the DefaultTimeZone
            // singleton.
            MatchItemBinder displayRow = new MatchItemBinder(DefaultTimeZone.INSTANCE);
            BindingDelegate tagMatcher = new BindingDelegate(SummaryBinding::bind, SummaryBinding.class);
            errorCache = new CachingViewFactory(displayRow, tagMatcher, createView);
        }
        return errorCache;
    }
}
