/*
 * Per-sport rules for event rows: which layout a row uses, its text size and padding, how part
 * labels are localised, and how the live result text is formatted.
 */
package app.event.model;

import eu.ralravik.RalraVik_cz.view.event.list.item.ViewHolderType;
import app.ui.eventstage.EventStatusModel;
import app.participant.ScorePart;
import app.results.ui.ResultState;
import app.sport.status.EventStatus;
import java.util.EnumMap;

public interface ResultRules {
    boolean isHockey();

    boolean isSingleResult(ResultState resultState);

    int getTextSize();

    ViewHolderType resolveItemLayout(LayoutParams params);

    int getExtraPadding();

    String localizeParts(EnumMap<ScorePart, String> filterStrings, ScorePart part, String s);

    ResultText formatResult(EventStatusModel eventStatusModel, boolean hideScore, EventStatus eventStatus, String stage, boolean isOpen);

    boolean isTimeEnabled();

    boolean isFavourite();

    /**
     * obtain hands out one shared static instance and clears value and format on each reuse, so a
     * caller must copy what it needs before the next obtain call.
     */
    class ResultText {
        public static ResultText instance;
        public String value;
        public String format;

        public static ResultText obtain() {
            if (instance == null) {
                instance = new ResultText();
            } else {
                instance.format = null;
                instance.value = null;
            }
            return instance;
        }

    }
}
