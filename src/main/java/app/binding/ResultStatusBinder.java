/*
 * Fills a season row from a ResultStatus. When the model is not filled, the container is removed
 * from layout. Otherwise, the stage status goes to the injected image binder. The label text is
 * built from the model's label and, for time-based models, from start and end times formatted in
 * the zone given by the TimeZoneProvider. bind is the untyped entry point; it casts its arguments
 * and then delegates to bindView.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import app.binding.api.ViewBinder;
import app.resources3.StringIds;
import app.time.DateFormatter2;
import app.time.TimeZoneProvider;
import app.ui.binding.SeasonRowBinding;

public class ResultStatusBinder implements ViewBinder {

    public final TimeZoneProvider formatter;

    public final ViewBinder imageBinder;

    public ResultStatusBinder(TimeZoneProvider formatter, ViewBinder imageBinder) {
        this.formatter = formatter;
        this.imageBinder = imageBinder;
    }

    @Override
    public void bind(Context context, Object holder, Object model) {
        // The casts throw ClassCastException if the holder is not a SeasonRowBinding or the model
        // is not a ResultStatus.
        this.bindView(context, (SeasonRowBinding)holder, (ResultStatus)model);
    }

    public void bindView(Context context, SeasonRowBinding holder, ResultStatus model) {
        String resultSufix;
        if (model.isFilled()) {
            holder.container.setVisibility(View.VISIBLE);
            // holder.value and the model's stage status are handed unchanged to the injected
            // binder, which decides how to show them.
            imageBinder.bind(context, holder.value, model.getStageStatus());

            resultSufix = model.getLabel();
            if (model.isTimeBased()) {
                Resources res = context.getResources();
                // A from–to range is shown only when the model is live and has an end time above
                // 0. A live model with end time 0 falls back to the single start date. Times are
                // in seconds and are narrowed to int before formatting.
                if (model.isLive() && model.getEndTime() > 0) {
                    String from = DateFormatter2.DateShortFormat.instance.formatSecondsInZone((int) model.getStartTime(), this.formatter);
                    String to = DateFormatter2.DateFormat2.instance.formatSecondsInZone((int) model.getEndTime(), this.formatter);
                    // A null label and an empty label are treated alike: both choose the resource
                    // string that takes no label argument.
                    if (resultSufix == null || resultSufix.isEmpty()) {
                        holder.label.setText(res.getString(StringIds.liveRange, from, to));
                    } else {
                        holder.label.setText(res.getString(StringIds.liveRangeWithLabel, from, to, resultSufix));
                    }
                } else {
                    String dateFormatted = DateFormatter2.DateTimeFormat.instance.formatSecondsInZone((int) model.getStartTime(), this.formatter);
                    if (resultSufix == null || resultSufix.isEmpty()) {
                        holder.label.setText(res.getString(StringIds.dateOnly, dateFormatted));
                    } else {
                        holder.label.setText(res.getString(StringIds.dateWithLabel, dateFormatted, resultSufix));
                    }
                }
            } else {
                // Rows that are not time-based show the label alone, and a null label becomes
                // empty text, so the view's previous text is always overwritten.
                String text = "";
                if (resultSufix != null) {
                    text = resultSufix;
                }
                holder.label.setText(text);
            }
        } else {
            // GONE also removes the container from layout, so the row takes no space.
            holder.container.setVisibility(View.GONE);
        }
    }
}
