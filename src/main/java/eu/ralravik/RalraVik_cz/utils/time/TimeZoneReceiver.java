/*
 * Refreshes the shared DefaultTimeZone whenever the broadcast arrives. It then computes an offset
 * for the current instant through OffsetUtils and adds that many milliseconds as a duration to the
 * TimerController instance.
 */
package eu.ralravik.RalraVik_cz.utils.time;

import app.time.DefaultTimeZone;
import app.time.OffsetUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ticker.TimerController;

public class TimeZoneReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        DefaultTimeZone tz = DefaultTimeZone.INSTANCE;
        tz.refresh();

        long offsetMillis = OffsetUtils.INSTANCE.offsetMillis(tz, System.currentTimeMillis());
        TimerController.Companion.getInstance().addDuration(offsetMillis);

    }
}
