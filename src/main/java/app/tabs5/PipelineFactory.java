/*
 * Declares two ways to build an EventPlayersStatsState: with no arguments, or from tab data,
 * stats, state, server id and column count.
 */
package app.tabs5;

public interface PipelineFactory {
    EventPlayersStatsState create();

    EventPlayersStatsState createWith(stats.BaseTabData data, stats.StatsData stats, TabActionDispatcher.TabState state, String serverId, int columns);
}
