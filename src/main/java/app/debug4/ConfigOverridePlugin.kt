/*
 * Wires two button and label pairs on the debug screen to nullable override properties of
 * DebugMode. bind looks up the views and hands each pair, with a property reference and a config
 * getter, to bindOverride. bindOverride shows the current state, then on each click writes the
 * next state through the reference and redraws the label.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import app.config.AppConfig
import app.prefs.ResourceIds
import app.url.DebugMode
import kotlin.reflect.KMutableProperty0

/**
 * Three-state overrides of the config's news switches (breaking news, news enabled), where null
 * defers to the config; the label shows the config's own value in that state.
 */
internal class ConfigOverridePlugin(
    private val config: AppConfig,
    private val debugMode: DebugMode
) : ScreenBinder {
    /**
     * The ids must be in the activity's layout when this runs, because bindOverride takes a
     * non-null Button and TextView.
     */
    override fun bind(activity: Activity) {
        bindOverride(
            activity.findViewById(ResourceIds.breaking_news_override_button),
            activity.findViewById(ResourceIds.breaking_news_override_label),
            debugMode::breakingNewsOverride,
        ) { config.features.breakingNews }
        bindOverride(
            activity.findViewById(ResourceIds.news_enabled_override_button),
            activity.findViewById(ResourceIds.news_enabled_override_label),
            debugMode::newsEnabledOverride,
        ) { config.news.newsEnabled.get() }
    }

    override fun unbind(activity: Activity) = Unit

    private fun bindOverride(
        button: Button,
        label: TextView,
        override: KMutableProperty0<Boolean?>,
        configValue: () -> Boolean,
    ) {
        updateLabel(label, override.get(), configValue)
        // Cycles: config -> on -> off -> config
        button.setOnClickListener {
            // Writing through the property reference stores the new state in DebugMode itself; for
            // example, a null override becomes true and the label reads "On".
            override.set(
                when (override.get()) {
                    null -> true
                    true -> false
                    false -> null
                }
            )
            updateLabel(label, override.get(), configValue)
        }
    }

    private fun updateLabel(label: TextView, value: Boolean?, configValue: () -> Boolean) {
        label.text = when (value) {
            // configValue is called on every redraw rather than once at bind, so a config that is
            // on shows "config (On)".
            null -> "config (${if (configValue()) "On" else "Off"})"
            true -> "On"
            false -> "Off"
        }
    }
}
