/*
 * Receives an advert zone to set up; AdvertZoneLayout calls it once per instance.
 */
package app.ads4;

import eu.ralravik.core.ui.adverts.AdvertZone;

public interface ZoneInitializer {

    void initZone(AdvertZone zone);

}
