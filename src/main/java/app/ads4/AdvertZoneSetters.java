/*
 * Static setters, each writing one dependency into a public field of an AdvertZone: an ads notice
 * factory, a zone handler factory, app config, debug mode, a log hub and mobile services. The
 * method names don't match the fields they set, so go by the parameter type when wiring them.
 */
package app.ads4;

import app.analytics.MobileServices;
import app.config.AppConfig;
import app.log.LogHub;
import app.scoring.AdsNoticeFactory;
import app.url.DebugMode;

import eu.ralravik.core.ui.adverts.AdvertZone;

public abstract class AdvertZoneSetters {

    public static void setLoader(AdvertZone advertZone, AdsNoticeFactory adsNoticeFactory) {
        advertZone.adsNoticeFactory = adsNoticeFactory;
    }

    public static void setListener(AdvertZone advertZone, AdZoneControllerFactory handlerFactory) {
        advertZone.advertZoneHandlerFactory = handlerFactory;
    }

    public static void setTracker(AdvertZone advertZone, AppConfig appConfig) {
        advertZone.config = appConfig;
    }

    public static void setCallback(AdvertZone advertZone, DebugMode debugMode) {
        advertZone.debugMode = debugMode;
    }

    public static void setPolicy(AdvertZone advertZone, LogHub logHub) {
        advertZone.logger = logHub;
    }

    public static void setRefresher(AdvertZone advertZone, MobileServices mobileServices) {
        advertZone.mobileServices = mobileServices;
    }
}
