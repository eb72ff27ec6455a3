/*
 * Maps a navigation graph to the destination it starts on, following nested graphs down to a leaf.
 */
package app.help

import androidx.navigation.NavDestination as NavigationDestination
import androidx.navigation.NavGraph as NavigationGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

fun NavigationGraph.toTabState(): NavigationDestination = findStartDestination()
