/*
 * Creates an advert view for a zone from a config string and a factory function, with a destroy
 * call.
 */
package app.ads4;

import android.view.View;

import eu.ralravik.core.ui.adverts.AdvertZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdViewProvider {

    View createAdView(String nativeAdvertConfig, AdvertZone zone, Function0<Unit> adViewFactory);

    void destroy();
}
