/*
 * Opens the app's store listing by firing an ACTION_VIEW intent for the market URI plus packageId.
 * If no activity can handle it, the stack trace is printed and the URI is logged at error level
 * instead of crashing.
 */
package app.feature;

import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import eu.ralravik.RalraVik_cz.App;

public abstract class AppRater {

    public static SharedPreferences prefs = App.getContext().getSharedPreferences("APPRATER_PREFS", 0);

    /**
     * A single editor, created once at class load from prefs, is shared by every caller.
     */
    public static SharedPreferences.Editor editor = prefs.edit();
    public static final String MARKET_URL = "market://details?id=";

    public static String packageId;

    /**
     * Must be called before openStorePage. If it is not, string concatenation yields a URI ending
     * in "null".
     */
    public static void setPackageId(String packageId) {
        AppRater.packageId = packageId;
    }

    public static void openStorePage(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL + packageId)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Logs.logPrevious(LogLevel.ERROR, new LogConsumer() {
                @Override
                public void accept(Logger2 log) {
                    // The URI is rebuilt here from the current packageId, so it matches the one
                    // that failed unless packageId changed in between.
                    log.log(String.format("Uri not found: %s", Uri.parse(MARKET_URL + packageId)));
                }
            });
        }
    }


}
