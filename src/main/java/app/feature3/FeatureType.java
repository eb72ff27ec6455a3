package app.feature3;

import android.os.Handler;
import android.os.Looper;

import app.feature.MyTeamsStorage;
import app.feature.SolnoBexStore;

import eu.ralravik.RalraVik_cz.MyGamesCache;
import eu.ralravik.RalraVik_cz.loader.SportUpdateTrigger;

import task.runner.ResultCallback;
import task.runner.Task2;

/**
 * The features FeatureRegistry runs before a loader starts its context. create() gives a fresh task
 * on each call, wrapped so that every holder of one feature shares that feature's context.
 */
public enum FeatureType implements FeatureProvider {
    TIME_SYNC {
        @Override
        public Task2 getFeature() {
            // The app reads no server clock; the feature only keeps its place in the run.
            return new LocalFeature("TIME_SYNC") {
                @Override
                public void load() {
                }
            };
        }
    },
    CONFIG_FEED {
        @Override
        public Task2 getFeature() {
            // Waits for the sport feed that AppSingleton holds.
            return new SportUpdateTrigger();
        }
    },
    MY_GAMES {
        @Override
        public Task2 getFeature() {
            return new LocalFeature("MY_GAMES") {
                @Override
                public void load() {
                    MyGamesCache.start();
                }
            };
        }
    },
    MY_TEAMS {
        @Override
        public Task2 getFeature() {
            return new LocalFeature("MY_TEAMS") {
                @Override
                public void load() {
                    MyTeamsStorage storage = MyTeamsStorage.getInstance();
                    storage.initStorage();
                    storage.refreshOnMainThread();
                }
            };
        }
    },
    TOP_LEAGUES {
        @Override
        public Task2 getFeature() {
            return new LocalFeature("TOP_LEAGUES") {
                @Override
                public void load() {
                    SolnoBexStore.loadAsync();
                }
            };
        }
    };

    public Task2 create() {
        return new FeatureContextWrapper(this);
    }

    /**
     * A feature kept on the phone: it is loaded on the main thread, then reported complete. Each
     * feature is its own subclass, so the contexts of two features are never shared.
     */
    public abstract static class LocalFeature implements Task2 {
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final String tag;
        private boolean stopped;

        LocalFeature(String tag) {
            this.tag = tag;
        }

        public abstract void load();

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public void bindCallback(final ResultCallback callback) {
            stopped = false;
            mainHandler.post(() -> {
                if (!stopped) {
                    load();
                    callback.onComplete();
                }
            });
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public void onStop() {
            stopped = true;
        }
    }
}
