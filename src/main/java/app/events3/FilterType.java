/*
 * Names six filter kinds; allValues builds a new array of them in declaration order on every call,
 * so callers may modify it freely.
 */
package app.events3;

public enum FilterType {
    ALL,
    ALL_FAVORITES,
    TEAM,
    PLAYER,
    PLAYER_FAVORITES,
    TOURNAMENT;

    public static FilterType[] allValues() {
        return new FilterType[]{FilterType.ALL, FilterType.ALL_FAVORITES, FilterType.TEAM, FilterType.PLAYER, FilterType.PLAYER_FAVORITES, FilterType.TOURNAMENT};
    }
}
