/*
 * Fills a position TextView from EventStatusData. It shows the raw position text, optionally
 * prefixed with T and suffixed with a dot, unless the place code selects a short localized status
 * label from the StringResolver. Disqualified rows and rows whose stage type is Scheduled are
 * cleared first and may stop there.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.content.Context;
import android.widget.TextView;

import app.binding.api.ViewBinder;

import app.consent6.StringResolver;

import app.sport.status.EventStageType;

public class PositionTextBinder implements ViewBinder {

    public final StringResolver texts;
    public final boolean appendDot;

    public PositionTextBinder(StringResolver texts, boolean appendDot) {
        this.appendDot = appendDot;
        this.texts = texts;
    }

    @Override
    public void bind(Context context, Object viewHolder, Object rowModel) {
        bindPosition(context, (TextView) viewHolder, (EventStatusData) rowModel);
    }

    public void bindPosition(Context context, TextView parText, EventStatusData model) {
        // A Scheduled stage type is treated as the also-run case in both checks below.
        boolean isAlsoRun = model.getStatusType() == EventStageType.Scheduled;
        // Clearing happens before the early exit, so a row that returns here ends with empty text.
        // Example: Scheduled with code 100 stays empty, while Scheduled with code 326 continues
        // and shows the non-runner label.
        if (model.isDisqualified() || isAlsoRun) {
            parText.setText("");
            // place codes 326 and 282 are still shown
            if (model.getPlaceCode() != 326
                    && model.getPlaceCode() != 282
                    && (model.isRetired() || isAlsoRun)) {
                return;
            }
        }
        // A disqualified row that is neither retired nor Scheduled falls through to here and has
        // its text replaced below.
        String text = model.getPositionText();

        if (model.hasTPrefix()) {
            text = "T" + text;
        }

        int code = model.getPlaceCode();
        // -1 matches no case, so a not-started row always takes the position text path even if its
        // place code has a label.
        if (model.isNotStarted()) {
            code = -1;
        }

        switch (code) {
            case 280:
                text = texts.get("SHORT_CUT_OFF");
                break;
            case 281:
                text = texts.get("SHORT_DISQUALIFIED");
                break;
            case 300:
                text = texts.get("SHORT_NOT_QUALIFIED");
                break;
            case 282:
                text = texts.get("SHORT_DID_NOT_START");
                break;
            case 326:
                text = texts.get("SHORT_NON_RUNNER");
                break;
            case 283:
                text = texts.get("SHORT_DID_NOT_FINISH");
                break;
            case 284:
                text = texts.get("SHORT_MADE_CUT_DID_NOT_FINISH");
                break;
            case 285:
                text = texts.get("SHORT_WITHDRAWN");
                break;
            case 327:
                text = texts.get("SHORT_PULLED_UP");
                break;
            case 328:
                text = texts.get("SHORT_UNSEATED_RIDER");
                break;
            case 329:
                text = texts.get("SHORT_RAN_OUT");
                break;
            case 330:
                text = texts.get("SHORT_FALL");
                break;
            case 331:
                text = texts.get("SHORT_BROUGHT_DOWN");
                break;
            case 332:
                text = texts.get("SHORT_HIT_RAILS");
                break;
            case 333:
                text = texts.get("SHORT_REFUSED_TO_RACE");
                break;
            case 291:
                text = texts.get("SHORT_RETIRED");
                break;
            case 294:
                text = texts.get("SHORT_DID_NOT_CLASSIFIED");
                break;
            case 359:
                text = texts.get("SHORT_ALSO_RUN");
                break;
            case 301:
                text = texts.get("SHORT_OWNER_POINTS");
                break;
            case 356:
                text = texts.get("SHORT_SLIPPED_UP");
                break;
            default:
                // Example: position 3 with the T prefix and appendDot gives T3.; an empty or null
                // text gets no dot.
                if (appendDot && text != null && !text.isEmpty()) {
                    text += ".";
                }
                break;
        }
        // A resolver that returns null for a key, or a null position text, shows an empty string.
        if (text != null) {
            parText.setText(text);
        } else {
            parText.setText("");
        }
    }

}
