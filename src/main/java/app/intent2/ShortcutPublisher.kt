/*
 * Turns shortcut sources into the app's dynamic launcher shortcuts. publish asks the
 * ShortcutManager for its per-activity limit. buildShortcuts orders the sources as the MyFS tab,
 * then the News tab when its feature flag is on, then up to two sports, and cuts the list at that
 * limit. createShortcutInfo then turns each source into a ShortcutInfo whose intent starts
 * SplashScreenActivity with extras the source adds.
 */
package app.intent2

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import app.config.AppConfig
import app.feature.ResourceIds
import app.feature.ResourceIds2
import app.lookup3.IntMapper
import app.maintabs.MainTab
import app.news3.DrawableResources
import app.participant.SportEntity as ParticipantRow
import app.sports.settings.SettingsProvider
import eu.ralravik.RalraVik_cz.SplashScreenActivity
import translation.StringResolver

class ShortcutPublisher(
    private val configResolver: SettingsProvider,
    private val iconResourceResolver: IntMapper,
    private val translate: StringResolver,
    private val config: AppConfig,
    private val context: Context,
) {
    companion object

    /**
     * With CLEAR_TOP and SINGLE_TOP together, an existing SplashScreenActivity instance is brought
     * forward and handed the intent instead of a new one being stacked on top.
     */
    fun createLaunchIntent(): Intent {
        val intent = Intent(context, SplashScreenActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    fun createShortcutInfo(source: IntentSource): ShortcutInfo {
        val bitmap = ShortcutIconFactory.createTintedIcon(context, source.requestCode)
        val intent = createLaunchIntent().apply { source.configureIntent(this) }

        // The source's title becomes the shortcut id and its package name the short label; for the
        // sources here those are the generated id string and the display name.
        return ShortcutInfo.Builder(context, source.title)
            .setIcon(Icon.createWithBitmap(bitmap))
            .setShortLabel(source.packageName)
            .setIntent(intent)
            .build()
    }

    fun buildShortcuts(sports: List<ParticipantRow>, maxCount: Int): List<IntentSource> {
        val mutableShortcuts = mutableListOf<IntentSource>()

        // MyFS tab
        mutableShortcuts += TabShortcutItem(
            MainTab.MYFS,
            ResourceIds.myFsTabIcon,
            translate.getTranslation(ResourceIds2.myFsTabName),
        )

        // News
        if (config.features.newsTab.get()) {
            mutableShortcuts += TabShortcutItem(
                MainTab.NEWS,
                DrawableResources.newsTabIcon,
                translate.getTranslation(ResourceIds2.newsTabName),
            )
        }

        // First two sports
        sports.take(2).forEach { sport ->
            mutableShortcuts += SportShortcutItem(
                sport,
                configResolver,
                iconResourceResolver,
            )
        }

        val shortcuts = mutableShortcuts.toList()
        // Example: with maxCount 3, News on and two sports there are four items, so MyFS, News and
        // the first sport remain; a limit above the size keeps every item.
        return shortcuts.subList(0, maxCount.coerceAtMost(shortcuts.size))
    }

    fun publish(sports: List<ParticipantRow>) {
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)

        val max = shortcutManager.maxShortcutCountPerActivity
        val shortcuts = buildShortcuts(sports, max)
            .map { createShortcutInfo(it) }
        // Assigning the list replaces every dynamic shortcut published before.
        shortcutManager.dynamicShortcuts = shortcuts
    }

}
