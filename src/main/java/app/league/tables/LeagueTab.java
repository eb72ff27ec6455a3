/*
 * Enumerates league tabs, each with an API name and an optional numeric API id, and resolves tabs
 * from their API name through a shared KeyLookup built from all constants.
 */
package app.league.tables;

import app.loading.ItemKey;
import keys.Identifiable;
import keys.KeyLookup;

public enum LeagueTab implements ItemKey, Identifiable {
    LEAGUE_LIST("LEAGUE_LIST"),
    /**
     * Only TABLE, TABLE_HOME, TABLE_AWAY and TABLE_FORM carry an id; the others get null through
     * the one-argument constructor.
     */
    TABLE("TABLE", "1"),
    TABLE_HOME("TABLE_HOME", "2"),
    TABLE_AWAY("TABLE_AWAY", "3"),
    LIVE_TABLE("LIVE_TABLE"),
    /**
     * The API name here is TABLE_SIGN, which differs from the constant name.
     */
    TABLES_SIGNS("TABLE_SIGN"),
    DRAW("DRAW"),
    TOP_SCORERS("TOP_SCORERS"),
    TABLE_FORM("TABLE_FORM", "5");

    public final String apiId;
    public final String apiName;
    public static KeyLookup lookup = new KeyLookup(values(), null);

    LeagueTab(String str) {
        this(str, null);
    }

    LeagueTab(String str, String str2) {
        this.apiName = str;
        this.apiId = str2;
    }

    /**
     * Returns a new array in declaration order on each call.
     */
    public static LeagueTab[] allValues() {
        return new LeagueTab[]{LEAGUE_LIST, TABLE, TABLE_HOME, TABLE_AWAY, LIVE_TABLE, TABLES_SIGNS, DRAW, TOP_SCORERS, TABLE_FORM};
    }

    public static LeagueTab fromApiName(String dbName) {
        return (LeagueTab) lookup.resolve(dbName);
    }

    public String getApiId() {
        return this.apiId;
    }

    @Override // keys.Identifiable
    public String getValue() {
        return this.apiName;
    }
}
