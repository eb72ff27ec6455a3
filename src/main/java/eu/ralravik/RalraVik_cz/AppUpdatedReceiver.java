/*
 * Reacts to the app being replaced by an update. Both receivers call handleUpdate, which logs "App
 * updated" at DEBUG level through a callback and then calls AppUpdateHandler.onAppUpdated.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Context;
import android.content.Intent;

import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import updates.AppUpdateHandler;

public abstract class AppUpdatedReceiver {

    public static void handleUpdate() {
        handleAppUpdated();
    }

    public static void logUpdate(Logger2 logger) {
        logger.log("App updated");
    }

    public static void handleAppUpdated() {
        Logs.logPrevious(LogLevel.DEBUG, AppUpdatedReceiver::logUpdate);
        AppUpdateHandler.onAppUpdated();
    }

    public static class PackageReplacedReceiver extends PackageReplacedBaseReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            String packageName = App.getInstanceForContext()
                    .getPackageName();

            // skip the "package:" prefix of the data URI
            String data = intent.getDataString();
            // substring(8) assumes the string begins with the eight-character "package:". A null
            // data string throws NullPointerException here.
            data = data.substring(8);

            // Only a replacement of this app's own package triggers handling, and any other
            // package is ignored.
            if (data.equals(packageName)) {
                handleUpdate();
            }

        }
    }

    public static class MyPackageReplacedReceiver extends MyPackageReplacedBaseReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);

            // Calls handleUpdate on every broadcast it receives, with no package check.
            handleUpdate();

        }
    }
}
