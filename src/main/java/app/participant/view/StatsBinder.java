/*
 * Writes a participant's life-span line into one TextView, or hides the view when no birth time is
 * set. All times are seconds. The span ends at the death time when there is one, otherwise at the
 * current time from the injected Clock, converted from milliseconds.
 */
package app.participant.view;

import app.feature.ResourceIds2;

import app.participant.ParticipantModel;

import app.binding.api.ViewBinder;

import app.time.Clock;

import app.time.DateFormatter2;

import app.time.TimeUtils;

import translation.StringResolver;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class StatsBinder implements ViewBinder {

    public final Clock numberFormat;
    public final StringResolver resolver;

    public StatsBinder(Clock numberFormat, StringResolver resolver) {
        this.numberFormat = numberFormat;
        this.resolver = resolver;
    }

    @Override
    public void bind(Context context, Object view, Object item) {
        bindStats(context, (TextView) view, (ParticipantModel) item);
    }

    public void bindStats(Context context, TextView stats, final ParticipantModel item) {
        // stats
        if (item.getBirthdayTime() != 0) {
            // Zero means "unset" here, for the death time as for the birth time checked above.
            final boolean showDeathTime = item.getDeathTime() != 0;
            String text = resolver.getTranslation(ResourceIds2.BIRTHDAY) + ": ";
            int todayTime;
            if (showDeathTime) {
                todayTime = (int) item.getDeathTime();
                text += "\u2020 ";
            } else {
                // Read at every bind, so a living participant's span counts up to the moment of
                // binding.
                todayTime = TimeUtils.INSTANCE.millisToSeconds(numberFormat.currentTimeMillis());
            }
            // Example: with a death time, the text is the translated label, ": ", the marker,
            // daysBetweenDates(birth, death), then "(birth - death)". Without one, it is the
            // label, ": ", daysBetweenDates(birth, now), "(birth)".
            text += TimeUtils.INSTANCE.daysBetweenDates((int) item.getBirthdayTime(), todayTime);
            text += " (" + DateFormatter2.DateFormat2.instance.formatSeconds((int) item.getBirthdayTime());
            if (showDeathTime) {
                text += " - " + DateFormatter2.DateFormat2.instance.formatSeconds((int) item.getDeathTime());
            }
            text += ")";

            stats.setText(text);
            stats.setVisibility(View.VISIBLE);
        } else {
            stats.setVisibility(View.GONE);
        }
    }
}
