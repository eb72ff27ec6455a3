/*
 * Holds the five content lambdas of the event detail test screen, each built by h_2.c from a
 * Function2 singleton, a false flag and the same integer key that singleton uses in its content
 * method.
 */
package app.debug.mode;

import kotlin.jvm.functions.Function2;

import w0.h_2;

public final class EventDetailTestComposables {
    public static final EventDetailTestComposables INSTANCE = new EventDetailTestComposables();

    /**
     * The fields are static but not final, so any code can replace them and the getters then
     * return the replacement.
     */
    public static Function2 title =
            h_2.c(905751707, false, TestPageTitleComposable.INSTANCE);
    public static Function2 backIcon =
            h_2.c(1761989946, false, BackIconComposable.INSTANCE);
    public static Function2 eventIdLabel =
            h_2.c(202426075, false, EventIdLabelComposable.INSTANCE);
    public static Function2 eventParticipantIdLabel =
            h_2.c(-1814236334, false, EventParticipantIdLabelComposable.INSTANCE);
    public static Function2 stageIdLabel =
            h_2.c(-1637908077, false, StageIdLabelComposable.INSTANCE);

    public final Function2 getEventIdLabel() {
        return eventIdLabel;
    }

    public final Function2 getTitle() {
        return title;
    }

    public final Function2 getStageIdLabel() {
        return stageIdLabel;
    }

    public final Function2 getBackIcon() {
        return backIcon;
    }

    public final Function2 getEventParticipantIdLabel() {
        return eventParticipantIdLabel;
    }
}
