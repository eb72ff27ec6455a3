/*
 * Wires a debug button so that a click shows a toast, waits a number of seconds, then shows a
 * second toast and sends an app-wide broadcast with the action MIDNIGHT_REFRESH. The delay is read
 * once in bind and captured by the click listener. Control runs from the listener to
 * onButtonClick, then scheduleMidnightRefresh, and after the delay to sendMidnightBroadcast.
 */
package app.debug2;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.debug4.ScreenBinder;
import eu.ralravik.RalraVik_cz.App;
import app.prefs.ResourceIds;
import util.IdParser;

/**
 * Debug panel that sends the midnight refresh broadcast after a delay
 *
 **/
public final class MidnightRefresher implements ScreenBinder {


    @Override
    public void bind(Activity activity) {
        final Button btn = (Button) activity.findViewById(ResourceIds.midnightRefreshButton);
        final TextView seconds = (TextView) activity.findViewById(ResourceIds.midnightRefreshDelay);
        // Read only here, so editing the delay field after binding does not change the delay of
        // later clicks.
        final int loadingTime = IdParser.parse(seconds.getText().toString());

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onButtonClick(loadingTime, v);
            }

        });
    }

    @Override
    public void unbind(Activity activity) {
    }

    public final void onButtonClick(int loadingTime, View v) {
        scheduleMidnightRefresh(loadingTime);
    }

    public static void sendMidnightBroadcast(){
        String toast1 = "Midnight refresh started";
        Toast.makeText(App.getContext(), toast1, Toast.LENGTH_SHORT).show();

        Intent intent=new Intent("MIDNIGHT_REFRESH");
        App.getContext().sendBroadcast(intent);
    }

    public final void scheduleMidnightRefresh(final int loadingTime) {
        String ToastText = "Midnight refresh scheduled";
        Toast.makeText(App.getContext(), ToastText, Toast.LENGTH_SHORT).show();

        // The Handler belongs to the looper of the thread that handles the click; seconds become
        // milliseconds as a long, e.g. 30 gives 30000.
        new Handler().postDelayed(
                () -> sendMidnightBroadcast(),
                loadingTime * 1000L);
    }
}
