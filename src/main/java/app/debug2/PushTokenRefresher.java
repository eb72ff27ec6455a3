/*
 * Wires a debug button that, after a delay in seconds, asks PushTokenFetcher to delete the current
 * push token on a background thread. The delay is read once in bind and captured by the click
 * listener. A click shows a scheduling toast and posts runRefresh to a Handler on the clicking
 * thread. runRefresh passes the constructor's context to the static refreshPushToken, which shows
 * a second toast and starts the deletion task.
 */
package app.debug2;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import app.debug4.ScreenBinder;
import app.prefs.ResourceIds;
import util.IdParser;

/**
 * Debug panel that refreshes the push token after a delay
 *
 */
public final class PushTokenRefresher implements ScreenBinder {

	
	/**
	 * Used for both toasts and as the source of the application context handed to deleteToken.
	 */
	public final Context context;

    /**
     * Initializes a new instance of the PushTokenRefresher.
     *
     * @param context context used for toasts and the token refresh
     */
    public PushTokenRefresher(Context context) {
        this.context = context;
    }

	@Override
	public void bind(final Activity activity) {
		final Button btn = (Button) activity.findViewById(ResourceIds.pushTokenRefreshButton);
		final TextView seconds = (TextView) activity.findViewById(ResourceIds.pushTokenRefreshDelay);
		// Read only at bind time, so later edits to the field have no effect on the delay.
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

	private void onButtonClick(int loadingTime, View v) {
		scheduleRefresh(loadingTime);

	}

	public static void refreshPushToken(final Context context) {
		AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

			@Override
			protected Void doInBackground(Void... params) {
				try {
                    // Runs off the main thread inside the AsyncTask, using the application context
                    // rather than the given one.
                    PushTokenFetcher.INSTANCE.deleteToken(context.getApplicationContext());
                } catch (Exception e) {
					// Exceptions are only printed, so nothing reaches the caller or the UI.
					e.printStackTrace();
				}
				
				return null;
			}

		};

        // Shown before task.execute() runs, so it appears before deleteToken has finished or even
        // started.
        Toast.makeText(context, "Push token refreshed", Toast.LENGTH_SHORT).show();
		task.execute();
	}

	private void runRefresh()  {
		refreshPushToken(context);
	}

	private void scheduleRefresh(final int loadingTime) {

        String ToastText = "Token refresh scheduled";
        Toast.makeText(this.context, ToastText, Toast.LENGTH_SHORT).show();

		// The delay is turned into milliseconds as a long, e.g. 5 seconds gives 5000.
		new Handler().postDelayed(
                this::runRefresh,
                loadingTime * 1000L);
	}

}
