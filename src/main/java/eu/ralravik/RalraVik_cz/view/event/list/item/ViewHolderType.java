package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewFactory;
import app.di8.AppComponent;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.eventlist.filler.EventListDuelModelFactory;
import app.eventlist.filler.MultiFillerAdapter;
import app.feature.EventListAdapter;
import app.feature.ListRow;
import app.feature.ResourceIdsA;
import app.filler.DefaultFiller;
import app.participant.EventData;
import app.participant.EventEntity;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder;

/**
 * The item layouts an event row of the list can take. A sport's result rules pick one from the
 * event's layout params: DEFAULT for plain duels, SETS for set sports while live or interrupted,
 * ONE_RESULT for a single final result, DOUBLE_DEFAULT and TRIPLE_DEFAULT for scores on two or
 * three lines, and the no-duel layouts of golf, racing and horse racing. The race item creators
 * hand the same layouts to race lists, where a stage may name its own in its status note.
 */
public enum ViewHolderType implements EventRowLayout {
    DEFAULT,
    SETS,
    TENNIS_SETS_INTERRUPTED,
    ONE_RESULT,
    DOUBLE_DEFAULT,
    TRIPLE_DEFAULT,
    NO_DUEL_GOLF,
    RACING,
    HORSE;

    /**
     * The layout a stage's status note names, or null when the note is missing or names none.
     */
    public static ViewHolderType fromStatusNote(String statusNote) {
        if (statusNote == null) {
            return null;
        }
        for (ViewHolderType type : values()) {
            if (type.name().equals(statusNote)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The list row type of the same name; the interrupted tennis layout has none and shares the
     * sets row.
     */
    @Override
    public ListRow getRowType() {
        return EventListAdapter.EventRowType.valueOf("EVENT_ROW_LAYOUT_" + (this == TENNIS_SETS_INTERRUPTED ? SETS : this).name());
    }

    /**
     * The duel layouts draw with the event list's one duel row factory: the row's event (the entity
     * RowBuilder hands in) becomes the duel row model, which the duel row filler binds. The no-duel
     * layouts (a race's event) draw as a league template's stage rows do: the event's league as the
     * sport layout's row item, under its stage row factory. The flags choose nothing.
     */
    @Override
    public ViewFactory createViewFactory(EventListFlags flags) {
        if (this == NO_DUEL_GOLF || this == RACING || this == HORSE) {
            return (context, parent, previous, data) -> {
                EventData league = ((EventEntity) data).getEventData();
                AppComponent layout = LayoutCache.getLayout(LayoutKey.ofSportDefault(league.getSport()));
                return layout.getRowBuilder().getLeagueHeader().create(context, parent, previous, layout.createItem(league));
            };
        }
        return new RecyclingViewFactory(new EventListDuelModelFactory(), new CachingViewFactory(
                new MultiFillerAdapter((DefaultFiller) new EventListItemFactory(false).createDefaultRow(false)),
                new ReflectiveViewFactory(EventListDuelHolder.class), new LayoutViewCreator(getLayoutId())));
    }

    @Override
    public int getLayoutId() {
        return ResourceIdsA.duelEvent;
    }
}
