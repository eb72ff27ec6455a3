/*
 * Turns broadcasts with one fixed action into writes to the shared DebugMode setting. register
 * installs a new receiver for that action, and onReceive enables debug mode only when a fixed
 * companion package is installed and the intent carries a true flag. Every other broadcast
 * switches it off, and each change is logged at debug level first.
 */
package app.debug.mode;

import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.url.DebugMode;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

/**
 * This class handles receiving information about enabling or disabling of the debug mode. It changes status of the
 * local 'debug mode' setting based on the information in the intent.
 */
public class DebugModeReceiver extends BroadcastReceiver {

    public final DebugMode debugMode;

    public DebugModeReceiver(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    public static void logEnabled(Logger2 logger) {
        logger.log("Debug mode enabled");
    }

    public static void logDisabled(Logger2 logger) {
        logger.log("Debug mode disabled");
    }

    /**
     * Each call registers a separate receiver instance, so calling twice makes both react to the
     * same broadcast.
     */
    public static void register(Context context, DebugMode debugMode) {
        ContextCompat.registerReceiver(
                context,
                new DebugModeReceiver(debugMode),
                new IntentFilter("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.flashscoreusa_com"),
                2);
    }

    /**
     * A null manager or an unknown package both count as not installed.
     */
    public final boolean isDebugAppInstalled(PackageManager packageManager) {
        if (packageManager == null) {
            return false;
        }
        try {
            packageManager.getPackageInfo("eu.ralravik.lsdebugapp", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The package check runs first and short-circuits; a missing extra defaults to false, so
        // it also disables debug mode.
        if (isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra("INTENT_DEBUG_MODE_ENABLED", false)) {
            Logs.logPrevious(LogLevel.DEBUG, DebugModeReceiver::logEnabled);
            debugMode.setEnabled(true);
        } else {
            Logs.logPrevious(LogLevel.DEBUG, DebugModeReceiver::logDisabled);
            debugMode.setEnabled(false);
        }
    }

}
