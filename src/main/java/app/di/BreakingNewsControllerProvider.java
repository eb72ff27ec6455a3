package app.di;

import app.coroutines.CoroutineScope;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.push5.PushNotificationRepository;
import breakingnews.BreakingNewsController;
import breakingnews.BreakingNewsSettings;

/**
 * Factory binding for BreakingNewsController, built by AppModule2 from the push repository,
 * config, settings and a CoroutineScope.
 */
public abstract class BreakingNewsControllerProvider implements Factory<BreakingNewsController> {
    public static BreakingNewsController provide(AppModule2 instance, PushNotificationRepository pushClient, AppConfig appConfig, BreakingNewsSettings breakingNewsSettings, CoroutineScope scope) {
        // The given scope passes through unchanged; a null result fails at injection time.
        return (BreakingNewsController) Preconditions.checkNotNull(instance.createBreakingNewsNotifier(pushClient, appConfig, breakingNewsSettings, scope));
    }
}
