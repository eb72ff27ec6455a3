/*
 * Loads remote config entries, filters them for this client, and feeds them into one shared
 * ConfigRegistry that also serves as the provider. loadConfig registers an observer and then takes
 * one of two paths. If the last fetch started within the refresh interval, it re-pushes stored
 * values. Otherwise it starts a request whose results are stored and then delivered. The static
 * flags loading and loaded, together with lastFetchTime, coordinate these calls. requestConfig,
 * loadConfig and stopLoading all insist on the main thread.
 */
package app.config5;

import android.os.Build;
import android.os.Looper;

import app.feed2.QueryFactory;
import app.loading.LoadListener;
import app.loading.ManagedTask;
import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import java.util.List;

import kotlin.Unit;

public abstract class WebConfigModel {

    public static final long refreshIntervalMs = RefreshDelays.getRefreshIntervalMs();

    public static long lastFetchTime;
    public static ConfigRegistry registry = new ConfigRegistry();
    public static boolean loading = false;
    public static boolean loaded = false;

    /**
     * Built once at class load; if the App instance is not yet available, the package and
     * component names fall back to empty strings.
     */
    public static final ConfigEntryFilter clientInfo = new ConfigEntryFilter(
            new ConfigEntryValidator(Build.VERSION.SDK_INT,
                    App.getInstanceForContext() != null ? App.getInstanceForContext().getPackageName() : "",
                    App.getInstanceForContext() != null ? App.getInstanceForContext().getComponent().getName() : "",
                    ConfigComponent.INSTANCE
            )
    );

    public static ManagedTask loader;


    public static ConfigRegistry getRegistry() {
        return registry;
    }

    public static ConfigEntryFilter getClientInfo() {
        return clientInfo;
    }

    public static void setLoaded(boolean loaded) {
        WebConfigModel.loaded = loaded;
    }

    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalAccessError("WebConfigModel can be accessed only from ui thread");
        }
    }

    public static void requestConfig(final ConfigProvider.ConfigObserver observer) {
        checkMainThread();
        // When entries are already stored, the observer only gets a null signal and is not
        // registered; otherwise loadConfig registers it and fetches.
        if (registry.hasConfigs()) {
            observer.onValueReceived(null);
        } else {
            loadConfig(observer);
        }
    }

    /**
     * This method needs to be called from UI thread. Registers the observer and loads the config.
     */
    public static void loadConfig(final ConfigProvider.ConfigObserver observer) {
        checkMainThread();

        getProvider().addObserver(observer);
        if (loading == false) {
            // Example: a fetch began at 100,000 ms and a call comes at 150,000 ms; the 50,000 ms
            // gap is within 60,000, so stored values are re-pushed instead of fetched again.
            // Because lastFetchTime starts at 0, the first call fetches.
            if (System.currentTimeMillis() - lastFetchTime <= refreshIntervalMs) {
                getProvider().refresh();
            } else {
                // The fetch time is stamped when the request starts, not when it finishes.
                lastFetchTime = System.currentTimeMillis();
                loading = true;
                loaded = false;
                loader = QueryFactory.createEmptyRequest();
                loader.addListener(new LoadListener() {
                    @Override
                    public void onLoadFinished(Object data) {
                        processList((List<ConfigEntry>) data);
                    }
                    @Override
                    public void onNetworkError(boolean inForeground) {
                        registry.notifyNetworkError(inForeground);
                    }

                    @Override
                    public void onRestart() {

                    }

                    @Override
                    public void onRefresh() {
                    }

                    public void processList(List<ConfigEntry> list) {
                        if (list != null) {
                            // Entries are stored before loading stops and are delivered only
                            // afterwards. An observer that calls loadConfig during delivery
                            // therefore finds loading false and a recent fetch time, and gets a
                            // refresh instead of a second request.
                            clientInfo.forEachApplicable(list, config -> {
                                registry.addConfig(config);
                                // The Kotlin function type requires a Unit return.
                                return Unit.INSTANCE;
                            });
                            // Setting loaded first keeps stopLoading from zeroing lastFetchTime.
                            setLoaded(true);
                            stopLoading();
                            clientInfo.forEachApplicable(list, config -> {
                                registry.deliverConfig(config.getType(), config);
                                return Unit.INSTANCE;
                            });
                        } else {
                            stopLoading();
                        }
                    }
                });
                loader.start();
            }
        } else {
            // While a request is in flight, a caller learns of a failure only if the loader
            // reports one, since the listener's error callback does not clear loading.
            if (loader != null && loader.hasFailed()) {
                registry.notifyNetworkError(loader.wasNetworkErrorInForeground());
            }
        }
    }

    public static ConfigProvider getProvider() {
        return registry;
    }

    public static void stopLoading() {
        checkMainThread();
        if (loader != null && loading && loader.isStarted()) {
            loader.stop();
            loading = false;
            // A fetch stopped before results arrive resets lastFetchTime to 0, so the next
            // loadConfig fetches again instead of re-pushing.
            if (!loaded) {
                lastFetchTime = 0;
            }
        }
    }
}
