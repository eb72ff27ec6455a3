/*
 * Calendar contract: setup takes a context, a Calendar, a parent view, a time zone provider and an
 * Integer-to-Unit callback; selectDay takes a day offset, and setItems takes a list of ints.
 */
package calendar;

import android.content.Context;
import android.view.View;

import app.time.TimeZoneProvider;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface CalendarSetup {
    void setup(Context context, Calendar cal, View parent, TimeZoneProvider sysTimeService, Function1<Integer, Unit> callback);

    void selectDay(int dayOffset);

    void setItems(List<Integer> items);
}
