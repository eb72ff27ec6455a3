package app.event.model;

import app.metrics.Container;
import app.participant.OddsSelection;
import app.scoreformat.FormatSource;
import java.util.Set;

/**
 * A sport or event context that supplies configs, result rules and item layouts. LayoutCache picks
 * between its default and live configs.
 */
public interface EventContext extends EventData, Container {

    EventConfig getDefaultConfig();

    EventConfig getLiveConfig();

    Set getFlags();

    /**
     * May return a parent context, so contexts can form a chain.
     */
    EventContext getParent();

    ResultRules getResultRules();

    FormatSource createItemLayout(boolean liveView);

    boolean isFinished();

    boolean isCancelled();

    boolean isSecondaryEnabled();

    OddsSelection getEventInfo();

    boolean hasDuel();

    /**
     * Whether a league template's several stages open on the template page (league stages).
     */
    boolean hasLanmeRen();

    String getLabel(int rank);

    /**
     * String resource id of the name the sport is sorted by.
     */
    int getSortKeyName();

    /**
     * String resource id of the subtitle shown under the sport's name; 0 for none.
     */
    int getSubtitleKey();

    /**
     * A context whose sport is not among the enabled sports (SportRegistry holds only those) is
     * disabled; its event rows can't be clicked.
     */
    default boolean isDisabled() {
        return SportRegistry.getSport(getSportId()) == null;
    }

}
