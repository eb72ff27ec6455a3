/*
 * Joins the score, logo, odds, ad, banner and web content view injectors with yd.e_2 and Gd.a_2,
 * and declares nothing itself.
 */
package app.feature;

import app.banner.BannerViewInjector;
import app.views.AdViewInjector;
import app.views.LogoViewInjector;
import app.views.OddsViewInjector;
import app.views.ScoreViewInjector;
import app.webview.WebContentViewInjector;

public abstract class AbstractNotificationComponent implements yd.e_2, Gd.a_2, ScoreViewInjector, LogoViewInjector,
        OddsViewInjector, AdViewInjector, BannerViewInjector, WebContentViewInjector {
}
