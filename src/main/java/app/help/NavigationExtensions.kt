package app.help

import androidx.navigation.NavDestination as NavigationDestination
import androidx.navigation.NavGraph as NavigationGraph

/**
 * Maps the graph to its start destination via findStartDestination.
 */
fun NavigationGraph.toTabState(): NavigationDestination = NavigationGraph.findStartDestination(this)
