/*
 * Returns a short text label for the active network from the app's ConnectivityManager, or a fixed
 * marker when the manager or the network info is unavailable.
 */
package app.consent6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import eu.ralravik.RalraVik_cz.App;

public abstract class ConnectionInfo {

    public static String describeConnection() {
        ConnectivityManager conMan = (ConnectivityManager) App.getInstanceForContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (conMan == null) {
            return "ConnectivityManager NULL";
        }

        NetworkInfo netInfo = conMan.getActiveNetworkInfo();

        if (netInfo == null) {
            return "NetworkInfo NULL";
        }

        String connection;

        if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            connection = "Wifi";
        } else if (netInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // A cellular network with subtype "LTE" gives "Mobile (LTE)"; an empty subtype gives
            // plain "Mobile".
            String mobileType = netInfo.getSubtypeName();

            if (mobileType.length() > 0) {
                connection = "Mobile (" + mobileType + ")";
            } else {
                connection = "Mobile";
            }
        } else {
            // Other network types report their raw numeric type, as "ConnectionTypeId: <n>".
            connection = "ConnectionTypeId: " + netInfo.getType();
        }

        return connection;
    }
}
