/*
 * Connects three remote config keys to app behaviour by registering observers on the shared config
 * provider. Each registration uses addObserverAndDeliver, so a value already stored for the key is
 * handled at once, and later deliveries for that key reach the same observer. The two
 * version-check keys hand their raw value to the unsupported-version reporter at hard or soft
 * level. The modal key queues a task that starts the WebViewInfo activity with the received URL
 * and finishes the current one. All three observers ignore network errors.
 */
package app.config5;

import android.content.Intent;

import app.consent6.UnsupportedVersionReporter;
import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.BaseRalraVikActivity;
import eu.ralravik.RalraVik_cz.WebViewInfo;

public abstract class ConfigActions {

    /**
     * The modal observer is registered before the version checks, so when both kinds of key are
     * already stored, the modal task is queued before either report.
     */
    public static void registerAll() {
        registerWwwModal();
        registerVersionCheck();
    }

    public static void registerVersionCheck() {
        WebConfigModel.getProvider().addObserverAndDeliver(new ConfigProvider.ConfigObserver() {
            @Override
            public ConfigKey getKey() {
                return ConfigKey.VERSION_CHECK_HARD;
            }

            @Override
            public void onValueReceived(final String data) {
                UnsupportedVersionReporter.enqueueReport(UnsupportedVersionReporter.ReportLevel.HARD, data);
            }

            @Override
            public void onNetworkError(boolean inForeground) {

            }
        });
        WebConfigModel.getProvider().addObserverAndDeliver(new ConfigProvider.ConfigObserver() {
            @Override
            public ConfigKey getKey() {
                return ConfigKey.VERSION_CHECK_SOFT;
            }

            @Override
            public void onValueReceived(final String data) {
                UnsupportedVersionReporter.enqueueReport(UnsupportedVersionReporter.ReportLevel.SOFT, data);
            }

            @Override
            public void onNetworkError(boolean inForeground) {

            }
        });
    }

    public static void registerWwwModal() {
        WebConfigModel.getProvider().addObserverAndDeliver(new ConfigProvider.ConfigObserver() {
            @Override
            public ConfigKey getKey() {
                return ConfigKey.WWW_MODAL;
            }

            @Override
            public void onValueReceived(final String url) {
                // A null value leaves nothing to open, so no task is queued.
                if (url == null) {
                    return;
                }

                BaseRalraVikActivity.PendingTasks.enqueue(new BaseRalraVikActivity.PendingTasks.PendingTask() {
					@Override
					public void run(BaseRalraVikActivity activity) {
						final Intent intent = new Intent(activity, WebViewInfo.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						intent.putExtra("WEBVIEWINFO_ARG_URL", url);
						activity.startActivity(intent);
						activity.finish();
						App.getInstanceForContext().resetUpdateFlag();
					}
				});
            }

            @Override
            public void onNetworkError(boolean inForeground) {
            }
        });
    }
}
