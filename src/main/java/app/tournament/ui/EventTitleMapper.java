/*
 * Fills a shared HeaderItemImpl with a meeting's title, a date-range subtitle and the category id
 * from EventData. Times are seconds formatted in the zone given by the TimeZoneProvider; each map
 * overwrites and returns that same instance, and recycle clears it.
 */
package app.tournament.ui;

import app.time.DateFormatter2;
import app.time.TimeZoneProvider;
import app.participant.EventData;
import factory.RowFactory;

public class EventTitleMapper implements RowFactory {

    public final TimeZoneProvider formatter;
    public final HeaderItemImpl viewModel;

    public EventTitleMapper(TimeZoneProvider formatter, HeaderItemImpl viewModel) {
        this.formatter = formatter;
        this.viewModel = viewModel;
    }

    @Override
    public void recycle() {
        viewModel.clear();
    }

    @Override
    public Object create(Object d) {
        return map((EventData) d);
    }

    public HeaderItem map(EventData d) {
        viewModel.setTitle(d.getRawData().title);

        DateFormatter2 calendarFormat = DateFormatter2.DateShortFormat.INSTANCE;
        DateFormatter2 sdf = DateFormatter2.DateFormat2.INSTANCE;
        String startDate = calendarFormat.formatSecondsInZone(d.getRawData().meetingStartTime, formatter);
        String finishDate = calendarFormat.formatSecondsInZone(d.getRawData().meetingEndTime, formatter);
        String finishTime = sdf.formatSecondsInZone(d.getRawData().meetingEndTime, formatter);
        String date;
        // When both ends share a short date only the end's DateFormat2 text is shown; otherwise
        // start "X" and end "Y" give "X - " followed by the end's DateFormat2 text.
        if (startDate.equals(finishDate)) {
            date = finishTime;
        } else {
            date = startDate + " - " + finishTime;
        }
        viewModel.setSubtitle(date);

        viewModel.setCount(d.getCategoryId());
        return viewModel;
    }
}
