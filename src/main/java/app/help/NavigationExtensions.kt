package app.help

import navgraph.NavigationDestination
import navgraph.NavigationGraph

/**
 * Maps the graph to its start destination via findStartDestination.
 */
fun NavigationGraph.toTabState(): NavigationDestination = NavigationGraph.findStartDestination(this)
