/*
 * Base for components that push game, player and team sets into a MyStateFlows monitor. attach
 * stores the monitor before it calls onMonitorAttached, so the hook can already emit. Notify calls
 * made before attach, or while enabled is false, are dropped, not queued.
 */
package app.push5

abstract class StateObserver {
    var monitor: MyStateFlows? = null

    // Changes are forwarded to the monitor only while enabled.
    var enabled: Boolean = true

    fun attach(monitor: MyStateFlows) {
        this.monitor = monitor
        onMonitorAttached()
    }

    abstract fun onMonitorAttached()

    fun notifyGamesChanged(myGames: Set<MyGame>) {
        if (enabled) { monitor?.emitGames(myGames) } }
    fun notifyPlayersChanged(myPlayers: Set<MyPlayer>) {
        if (enabled) { monitor?.emitPlayers(myPlayers) } }
    fun notifyTeamsChanged(myTeams: Set<MyTeam>) {
        if (enabled) { monitor?.emitTeams(myTeams) } } }
