/*
 * Extracts data from navigation bar action models. iconPair gives the icon resource and label of
 * an icon configuration; menuItemPair gives a menu's id together with a header over it. Both
 * return null for any other configuration kind. JvmName exposes them to Java as static methods of
 * NavigationBarMappers.
 */
@file:JvmName("NavigationBarMappers")

package actionbar

import eu.ralravik.multiplatform.components.navigationBar.NavigationBarActionComponentModel
import misc.NavigationBarConfiguration
import model.standings.StandingsHeader
import app.analytics2.AnalyticsEvent

fun iconPair(model: NavigationBarActionComponentModel): Pair<Int, String>? =
    (model.configuration as? NavigationBarConfiguration.Icon)
        ?.let { it.iconRes to it.label }

fun menuItemPair(model: NavigationBarActionComponentModel): Pair<String, StandingsHeader>? =
    (model.configuration as? NavigationBarConfiguration.Menu)
        ?.let { menu ->
            menu.id to object : StandingsHeader {
                // The anonymous header reads the menu's fields on each call instead of copying
                // them.
                override fun getTitle(): String =
                    menu.title
                override fun getName(): String =
                    menu.name
                override fun getType(): AnalyticsEvent.Section =
                    menu.type
            }
        }
