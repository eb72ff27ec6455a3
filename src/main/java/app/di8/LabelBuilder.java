package app.di8;

import app.binding.TextFormatter;
import app.participant.EventData;
import app.sport.status.EventStatus;
import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Picks the layout of a no-duel event's rows (the race or result table of its league) from the
 * event: a selector decides when one is set, a layout named by the event's status note wins over
 * the sport's choice, else the layout given for the event's stage, else the default. A sport's
 * setup builds one with the with* calls; a builder with nothing set gives no label.
 */
public class LabelBuilder {

    /**
     * A layout chosen for an event: the key of its subheader view factory and the item type of
     * its rows in race lists.
     */
    public interface Label {
        int getId();

        ViewHolderType getRaceListItem();

        /**
         * The column titles of the layout's subheader and the formatter of its result label.
         */
        Columns getColumnsBuilder();

        /**
         * The widths of the subheader's columns, one for each title.
         */
        int[] getColumnsWidth();
    }

    /**
     * A subheader's column titles, as string ids, and the formatter of its result label (null for
     * none).
     */
    public static final class Columns {
        public final int[] titles;
        public final TextFormatter result;

        public Columns(int[] titles, TextFormatter result) {
            this.titles = titles;
            this.result = result;
        }

        public List<String> buildText(translation.StringResolver translate) {
            List<String> texts = new ArrayList<>();
            for (int title : titles) {
                texts.add(translate.getTranslation(title));
            }
            return texts;
        }

        public TextFormatter fetchResult() {
            return result;
        }
    }

    /**
     * The row layouts of the timed, scored and ranked no-duel sports.
     */
    public enum LayoutType implements Label {
        RACING(ViewHolderType.RACING),
        GOLF_EVNEDEX(ViewHolderType.NO_DUEL_GOLF),
        GOLF_EVNEDEX_STABLEFORD(ViewHolderType.NO_DUEL_GOLF),
        SKI_JUMPING_ONE_ROUND(ViewHolderType.RACING),
        SKI_JUMPING_FIRST_ROUND(ViewHolderType.RACING),
        SKI_JUMPING_SECOND_ROUND(ViewHolderType.RACING),
        SKI_JUMPING_TWO_ROUND(ViewHolderType.RACING),
        SKI_JUMPING_JUMPS_COUNT(ViewHolderType.RACING),
        BIATHLON_SHOOTING_TIMEGAP(ViewHolderType.RACING),
        CROSSCOUNTRY_TIMEGAP(ViewHolderType.RACING),
        ALPINESKIING_TIMEGAP(ViewHolderType.RACING),
        ALPINESKIING_TIMEGAPTIME(ViewHolderType.RACING);

        private final ViewHolderType raceListItem;
        // No layout names its subheader columns, so none are shown.
        public Columns columnsBuilder = new Columns(new int[0], null);
        public int[] columnsWidth = new int[0];

        LayoutType(ViewHolderType raceListItem) {
            this.raceListItem = raceListItem;
        }

        /**
         * Layouts are told apart by their place in this list.
         */
        @Override
        public int getId() {
            return ordinal();
        }

        @Override
        public ViewHolderType getRaceListItem() {
            return raceListItem;
        }

        @Override
        public Columns getColumnsBuilder() {
            return columnsBuilder;
        }

        @Override
        public int[] getColumnsWidth() {
            return columnsWidth;
        }
    }

    /**
     * A layout that an event's status note names by its layout name.
     */
    public static final class Kind {
        public final LayoutType layout;

        private Kind(LayoutType layout) {
            this.layout = layout;
        }

        /**
         * The kind a note names, or null when the note is missing or names no layout.
         */
        public static Kind fromName(String name) {
            if (name == null) {
                return null;
            }
            for (LayoutType type : LayoutType.values()) {
                if (type.name().equals(name)) {
                    return new Kind(type);
                }
            }
            return null;
        }
    }

    private final Map<EventStatus, LayoutType> byStatus = new EnumMap<>(EventStatus.class);
    private LayoutType defaultLayout;
    private LayoutType secondaryLayout;
    private Function<EventData, LayoutType> selector;
    private Kind kind;

    public LabelBuilder withDefault(LayoutType layout) {
        this.defaultLayout = layout;
        return this;
    }

    /**
     * The layout of events in the given stage; a later call for the same stage replaces it.
     */
    public LabelBuilder withStatus(EventStatus status, LayoutType layout) {
        byStatus.put(status, layout);
        return this;
    }

    /**
     * The layout of the event's second line of results (the jumps count of ski jumping).
     */
    public LabelBuilder withSecondary(LayoutType layout) {
        this.secondaryLayout = layout;
        return this;
    }

    public LabelBuilder withSelector(Function<EventData, LayoutType> selector) {
        this.selector = selector;
        return this;
    }

    public LabelBuilder withKind(Kind kind) {
        this.kind = kind;
        return this;
    }

    /**
     * The layout of the event's rows, or null when none applies.
     */
    public Label build(EventData data) {
        if (selector != null) {
            return selector.apply(data);
        }
        if (kind != null) {
            return kind.layout;
        }
        EventStatus status = EventStatus.Companion.fromCode(data.getSortOrder());
        LayoutType layout = status == null ? null : byStatus.get(status);
        return layout != null ? layout : defaultLayout;
    }

    /**
     * The label of an event's row in race lists; the same choice as {@link #build}.
     */
    public Label createLabel(EventData data) {
        return build(data);
    }
}
