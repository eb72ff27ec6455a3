package playerstatistics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.analytics2.AnalyticsLogger;
import app.navigation6.Navigator;
import kotlin.jvm.functions.Function0;
import viewstate.ViewStateProvider;

/**
 * The player statistics tab's content as decompiled composable bodies call it, with the composer and
 * the changed and default flags passed by hand: the {@code PlayerStatisticsViewStateConsumer} composable.
 */
public final class PlayerStatisticsKt {

    private PlayerStatisticsKt() {
    }

    /**
     * Bits 4 to 6 of {@code defaults} leave the modifier, the view model and the actions to their defaults.
     */
    public static void PlayerStatistics(Function0 networkStateManagerFactory, AnalyticsLogger analytics, Navigator navigator,
            int sportId, Modifier modifier, ViewStateProvider viewStateProvider, PlayerStatisticsActions actions,
            Composer composer, int changed, int defaults) {
        PlayerStatisticsWidgetKt.PlayerStatisticsViewStateConsumer(networkStateManagerFactory, analytics, navigator, sportId,
                modifier, viewStateProvider, actions, composer, changed, defaults);
    }
}
