package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import app.analytics3.AnalyticsManager;
import app.analytics3.ConsentPresenter;
import app.config.AppConfig;
import app.errors.ErrorHandler;
import app.feature.BreakingNewsSettingsController;
import app.feature.ExternalLinkOpener;
import app.log.LogHub;
import app.log.LogLevel;
import app.url.DebugMode;
import intent.IntentConsumer;
import navigation.IntentResolver;
import net.evnorex.TraceRegistry;
import javax.inject.Provider;

import kotlin.Unit;

/**
 * Launcher. Shown while the app starts, it starts the consent check and the remote-config driven
 * settings, then hands the intent it was started with (a link, a notification, a shortcut, an
 * unsupported-version report) on to the screen the navigation resolves for it, and finishes.
 */
public class SplashScreenActivity extends SplashScreenBaseActivity {
    @Inject
    public ExternalLinkOpener externalLinkOpener;
    @Inject
    public BreakingNewsSettingsController breakingNewsSettingsController;
    @Inject
    public AppConfig appConfig;
    @Inject
    public IntentConsumer billingClient;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public ConsentPresenter consentPresenter;
    @Inject
    public DebugMode debugMode;
    @Inject
    public LogHub logHub;
    @Inject
    public ErrorHandler errorHandler;
    @Inject
    public TraceRegistry traceRegistry;
    @Inject
    public Provider provider;

    /**
     * Time this screen was created; the app-start trace gets the splash duration measured from it.
     */
    public long createdAt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        createdAt = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
    }

    /**
     * BaseRalraVikActivity.onCreate ends here, once the fields are injected; everything the next
     * screen relies on is started before this screen leaves.
     */
    @Override
    public void startApp() {
        super.startApp();
        breakingNewsSettingsController.observeConfig(appConfig);
        analyticsManager.registerRemoteConfigListener();
        consentPresenter.showConsentPrompt();
        openNextScreen();
    }

    /**
     * The splash screen never stays in the back stack: it starts the resolved screen, or the main
     * screen when the resolver has none, and finishes.
     */
    public final void openNextScreen() {
        IntentResolver navigation = getMainNavigation();
        Intent launchIntent = getIntent();
        Intent next = navigation.resolve(this, launchIntent);
        if (next == null) {
            next = navigation.fallback(this, null);
        }
        if (next != null) {
            carryLaunchData(launchIntent, next);
            recordSplashDuration();
            final Intent opened = next;
            logHub.withCurrent(LogLevel.DEBUG, logger -> logger.log("Splash opens " + opened.getComponent()));
            startActivity(next);
        }
        finish();
    }

    /**
     * The link and the extras this screen was started with go on to the next screen, which reads
     * them from its own intent; extras the resolver set keep their values.
     */
    public static void carryLaunchData(Intent launchIntent, Intent next) {
        if (next.getData() == null && launchIntent.getData() != null) {
            next.setAction(launchIntent.getAction());
            next.setData(launchIntent.getData());
        }
        Bundle launchExtras = launchIntent.getExtras();
        if (launchExtras != null) {
            Bundle merged = new Bundle(launchExtras);
            Bundle own = next.getExtras();
            if (own != null) {
                merged.putAll(own);
            }
            next.replaceExtras(merged);
        }
    }

    /**
     * Adds the "Duration Splash" metric to the app-start trace the App started; the main screen
     * adds its own duration only when this metric is there.
     */
    public final void recordSplashDuration() {
        final long duration = System.currentTimeMillis() - createdAt;
        traceRegistry.useTrace("LS_App_start", trace -> {
            trace.recordValue("Duration Splash", duration);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean validate(Object value) {
        return false;
    }
}
