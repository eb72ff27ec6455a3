/*
 * Supplies the view factories a participant page list needs for each row kind: delimiters,
 * sections, racing results, duel results, text rows and generic items. The racing, section and
 * duel factories are built on first request and kept in fields, so later calls return the same
 * instance. Text factories are rebuilt on every call. Delimiter and item factories come from the
 * DelimiterComponents given at construction and from the sport's layout cache. The racing and duel
 * factories wrap a caching factory inside a RecyclingViewFactory together with an item-type
 * converter.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import app.feature.DefaultTextResolver;

import app.feature.ResourceIdsA;

import app.tournament.ui.ClickListenerFactory;
import tournament.ConvertViewManagerProvider;
import app.tournament.ui.DuelOneResultBinder;
import app.tournament.ui.DuelResultConverter;
import app.tournament.ui.ParticipantItemConverter;
import app.tournament.ui.RacingHolderBinder;
import app.tournament.ui.TimeFormatterImpl;

import app.ui.ScoreTextStyler;

import app.delimiter.DelimiterComponents;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.view.event.list.item.PositionTextBinder;
import eu.ralravik.RalraVik_cz.view.event.list.item.SideStateMapper;
import eu.ralravik.RalraVik_cz.view.event.list.item.TextViewBinder;

import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;

import app.textstyle.StyleSet;

import app.eventlist.filler.MgIconOrDateFiller;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.NoTagMatcher;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewBinder;
import app.binding.api.ViewFactory;

public class MixedConvertViewManagerProviderImpl implements ConvertViewManagerProvider {

    /**
     * Holds only the inflated root. The section binder below sets nothing on it.
     */
    public static class SectionViewHolder {
        public final View root;
        public SectionViewHolder(View root) {
            this.root = root;
        }
    }

    public CachingViewFactory sectionManager;
    public ViewFactory duelOneManager;

    public ViewFactory racingManager;
    /**
     * A single styler handed to the duel binder. Because the duel factory is built only once,
     * every duel row it produces uses this same instance.
     */
    public ScoreTextStyler sharedCache = new ScoreTextStyler();

    public final DelimiterComponents parent;

    public MixedConvertViewManagerProviderImpl(final DelimiterComponents parent) {
        this.parent = parent;
    }

    @Override
    public ViewFactory getDelimiterManager() {
        return parent.getDelimiterFactory();
    }

    @Override
    public ViewFactory getRacingManager() {
        // On the first call this builds the layout creator, binder, reflective holder factory and
        // caching factory. It then wraps the caching factory with a ParticipantItemConverter in a
        // RecyclingViewFactory. Later calls skip this and return the stored instance.
        if (racingManager == null) {
            LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.participantPageRacing);
            RacingHolderBinder racingBinder = new RacingHolderBinder(new PositionTextBinder(DefaultTextResolver.getDefault(), true), new MgIconOrDateFiller(), new TimeFormatterImpl(), new ClickListenerFactory());
            ReflectiveViewFactory infoFactory = new ReflectiveViewFactory(ParticipantPageRacingHolder.class);
            CachingViewFactory infoManager = new CachingViewFactory(racingBinder, infoFactory, creator);
            ParticipantItemConverter itemTypeConverter = new ParticipantItemConverter();
            racingManager = new RecyclingViewFactory(itemTypeConverter, infoManager);
        }
        return racingManager;
    }

    @Override
    public ViewFactory getSectionManager() {
        if (sectionManager == null) {
            LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.participantPageSection);
            // The bind body is empty, so section rows show only what the participantPageSection
            // layout itself contains. Any per-row content would need code here.
            ViewBinder binder = new ViewBinder<SectionViewHolder, Void>() {
                @Override
                public void bind(Context context, SectionViewHolder sectionViewHolder, Void value) {

                }
            };
            ReflectiveViewFactory infoFactory = new ReflectiveViewFactory(SectionViewHolder.class);
            sectionManager = new CachingViewFactory(binder, infoFactory, creator);
        }
        return sectionManager;
    }

    @Override
    public ViewFactory getDuelOneManager(EventContext eventContext) {
        // eventContext is used only on the first call. The tertiary style is read from that
        // context's sport layout and the factory is then cached, so later calls with another
        // context still get the first style.
        if (duelOneManager == null) {
            LayoutViewCreator creator = new LayoutViewCreator(ResourceIdsA.duelOneResult);

            StyleSet style = LayoutCache.getLayout(LayoutKey.ofSportDefault(eventContext)).getNotifier();
            DuelOneResultBinder infoBinder = new DuelOneResultBinder(style.getTertiaryStyle(), new MgIconOrDateFiller(),
                    new ClickListenerFactory(), sharedCache, new SideStateMapper());
            ReflectiveViewFactory infoFactory = new ReflectiveViewFactory(DuelOneResultHolder.class);
            CachingViewFactory infoManager = new CachingViewFactory(infoBinder, infoFactory, creator);
            DuelResultConverter itemTypeConverter = new DuelResultConverter();
            duelOneManager = new RecyclingViewFactory(itemTypeConverter, infoManager);
        }
        return duelOneManager;
    }

    @Override
    public ViewFactory getTextManager() {
        // Unlike the lazily built managers, this creates a new factory on each call; callers that
        // want reuse must keep the returned instance. NoTagMatcher takes the slot where the others
        // pass a ReflectiveViewFactory.
        return new CachingViewFactory(new TextViewBinder(), new NoTagMatcher(), new LayoutViewCreator(ResourceIdsA.textRow));
    }


    @Override
    public ViewFactory getItemManager(EventContext eventContext) {
        // Nothing is stored here. Each call looks up LayoutCache with the sport-default key taken
        // from eventContext.
        return LayoutCache.getLayout(LayoutKey.ofSportDefault(eventContext)).getViewManagers().getItemManager();
    }
}
