/*
 * Adds rows of each kind to an ItemCollector, choosing each row's type, data and view factory.
 * Factories for section headers, rankings links, adverts and news are made on first use and then
 * reused for every later row of that kind from this builder. Event-row factories are cached in a
 * map keyed by layout and flags. Each method ends in collector.addRow, so the rows appear in the
 * order of the calls.
 */
package app.eventlist3;

import android.content.Context;
import android.util.Pair;

import app.ads4.IndexListener;
import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;
import app.databinding.AdvertBinding;
import app.databinding.ComposeHostBinding;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventRowLayout;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.feature.EventListAdapter.EventRowType;
import feature.LayoutIds;
import app.feature.ListRow;
import header.SectionHeaderBinder;
import app.di8.LabelBuilder;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.match.news.NewsViewHolderFiller;
import app.participant.EventData;
import app.participant.EventEntity;
import app.resources3.RawIds;
import app.ui.binding.TextImageRowBinding;
import app.ui.binding.ImageLabelBinding;
import app.feed.rows.StatusBinder;
import app.feed.rows.StatusModelProvider;

import java.util.HashMap;
import java.util.Map;

public class RowBuilder {
    /**
     * Raw map from ListDataProvider.CacheKey, built from a view model and flags, to the factory
     * made for that pair.
     */
    final public Map cache = new HashMap();
    public ViewFactory sectionHeaderAdapter;
    public ViewFactory rankingsAdapter;
    public ViewFactory advertAdapter;
    public ViewFactory newsAdapter;

    public void addDelimiter(ItemCollector collector) {
        collector.addDelimiter();
    }

    public void addEventRow(ItemCollector collector, EventEntity data, EventListFlags config) {
        // The view model built from the entity and the flags decides both the row type and which
        // cached factory is used.
        EventRowLayout layoutCache = data.createViewModel(config);
        collector.addRow(layoutCache.getRowType(), data, getCachedManager(config, layoutCache));
        // The value of getRoundNumber is recorded as the id that
        // CollectedItemsAdapter.containsEventId later checks.
        collector.addEventId(data.getRoundNumber());
    }

    public void addRowFromPair(ItemCollector collector, EventData d) {
        // The layout is found by a key derived from the data; the pair's first element is cast to
        // the row type and its second to the factory, so other types throw ClassCastException.
        Pair ltbPair = LayoutCache.getLayout(LayoutKey.of(d)).getRowBuilder().getRowBinding();
        collector.addRow((ListRow) ltbPair.first, d, (ViewFactory) ltbPair.second);
    }

    public void addAdvertRow(ItemCollector collector) {
        if (advertAdapter == null) {
            advertAdapter = new CachingViewFactory(new ViewBinder() {
                @Override
                public void bind(Context context, Object binding, Object data) {
                    bindAdvert(context, (AdvertBinding) binding, data);
                }

                public void bindAdvert(Context context, AdvertBinding binding, Object data) {
                    // On each bind, a callback is set that copies the reported visibility onto the
                    // advert view, and the ad zone is then refreshed.
                    binding.advert.setAdVisibilityCallback(new IndexListener() {
                        @Override
                        public void onIndexSelected(int visibility) {
                            binding.advert.setVisibility(visibility);
                        }
                    });
                    binding.advert.refreshAdZone();
                }
            }, new BindingDelegate(AdvertBinding::bind, AdvertBinding.class), new LayoutViewCreator(RawIds.advertLayout));
        }
        // Each advert row gets a new Object as its data; the binder above never reads that data.
        collector.addRow(EventRowType.MEDIUM_RECTANGLE_ADVERT, new Object(), advertAdapter);
    }

    public void addNewsRow(ItemCollector collector, int widgetId, String tournamentTemplateId) {
        if (newsAdapter == null) {
            // The widget and tournament ids are captured when the factory is first created; later
            // calls reuse that factory whatever ids they pass.
            newsAdapter = new CachingViewFactory(new NewsViewHolderFiller(widgetId, tournamentTemplateId, Logs.getHub()), new BindingDelegate(ComposeHostBinding::bind, ComposeHostBinding.class), new LayoutViewCreator(RawIds.newsWidgetLayout));
        }
        collector.addRow(EventRowType.NEWS_WIDGET, new Object(), newsAdapter);
    }

    public void addNonClickableSubheader(ItemCollector collector, EventData d) {
        ViewFactory subheaderManager = findSubheaderManager(d);
        // A null factory skips the row instead of adding one that the adapter would render as an
        // empty placeholder.
        if (subheaderManager != null) {
            collector.addRow(EventRowType.NON_CLICKABLE_SUBHEADER, d, subheaderManager);
        }
    }

    public void addRankingsLink(ItemCollector collector, EventData eventData) {
        collector.addRow(EventRowType.RANKINGS_LINK, eventData, getRankingsManager());
    }

    public boolean addSportSectionHeader(EventContext data, ItemCollector collector) {
        // Returns false with nothing added when the section is hidden, so the return value tells
        // the caller whether a header row was added.
        if (!SectionVisibility.isVisible(data)) {
            return false;
        }
        if (sectionHeaderAdapter == null) {
            sectionHeaderAdapter = new CachingViewFactory(new SectionHeaderBinder(), new BindingDelegate(ImageLabelBinding::bind,
                    ImageLabelBinding.class), new LayoutViewCreator(LayoutIds.imageLabel));
        }
        collector.addRow(EventRowType.SPORT_SECTION_HEADER, data, sectionHeaderAdapter);
        return true;
    }

    public final ViewFactory getCachedManager(EventListFlags config, EventRowLayout viewModel) {
        // On a cache miss, the factory comes from the view model and is stored under a new
        // CacheKey, so later rows with the same layout and flags can reuse it.
        ViewFactory manager = ListDataProvider.CacheKey.lookup(cache, viewModel, config);
        if (manager == null) {
            manager = viewModel.createViewFactory(config);
            Logs.logPrevious(LogLevel.DEBUG, logger -> logConvertViewCreation(viewModel, config, logger));
            this.cache.put(new ListDataProvider.CacheKey(viewModel, config), manager);
        }
        return manager;
    }

    public final ViewFactory getRankingsManager() {
        if (rankingsAdapter == null) {
            StatusBinder viewBinder = new StatusBinder();
            CachingViewFactory binder = new CachingViewFactory(viewBinder, new BindingDelegate(TextImageRowBinding::bind, TextImageRowBinding.class),
                    new LayoutViewCreator(LayoutIds.textImageRow));
            // Rankings rows receive the recycling wrapper, which combines a StatusModelProvider
            // with a caching factory that binds the text-image row layout through StatusBinder.
            rankingsAdapter = new RecyclingViewFactory(new StatusModelProvider(), binder);
        }
        return rankingsAdapter;
    }

    // Falls back to the default factory when no label-specific one is found
    public final ViewFactory findSubheaderManager(EventData d) {
        LabelBuilder builder = d.getSportFactory().getStage(d.getStatusNote());
        ViewFactory manager = null;
        LabelBuilder.Label key;
        // The result is always the sport row builder's getHeaderFactory; the stage label check
        // only decides whether it is fetched here or in the fallback below.
        if (builder != null && (key = builder.build(d)) != null) {
            manager = d.getSportFactory().getRowBuilder().getHeaderFactory();
        }
        return manager == null ? d.getSportFactory().getRowBuilder().getHeaderFactory() : manager;
    }

    public static void logConvertViewCreation(EventRowLayout viewModel, EventListFlags c, Logger2 logger) {
        // The message depends on the toString output of the view model and the flags.
        logger.log("Create convertViewManager for layout: '" + viewModel + "' config: '" + c + "'");
    }
}
