/*
 * Row factory that turns a MatchInfo into its team name; it keeps no state, so recycle has nothing
 * to release.
 */
package app.league.navigation;

import factory.RowFactory;

import app.match2.MatchInfo;

public final class EventNameMapper implements RowFactory {

    @Override
    public Object create(Object i) {
        // Any input that is not a MatchInfo throws ClassCastException here.
        return mapName((MatchInfo) i);
    }

    public String mapName(MatchInfo i) {
        return i.getTeamName();
    }

    @Override
    public void recycle() {

    }
}
