/*
 * Returns the ad zone controller holders for a zone id in a given context.
 */
package app.ads4;

import android.content.Context;

import java.util.List;

public interface AdvertsLoader {

    List<AdZoneController.Holder> getAdverts(String zoneId, Context context);

}
