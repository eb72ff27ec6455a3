/*
 * Turns a MatchInfo into ItemData, using the rank as the icon value, the ranking name as the title
 * and the team name as the subtitle.
 */
package app.feed6;

import factory.RowFactory;

import app.match2.MatchInfo;

public class ItemMapper implements RowFactory {

    /**
     * One shared instance: every mapItem call overwrites it and returns it, so a result must be
     * used before the next call.
     */
    public final ItemState state = new ItemState();

    @Override
    public Object create(Object match) {
        return this.mapItem((MatchInfo) match);
    }

    public ItemData mapItem(MatchInfo match) {
        MatchInfo m = (MatchInfo) match;
        this.state.setIconRes(m.getRanking().getRank());
        this.state.setTitle(m.getRanking().getName());
        this.state.setSubtitle(m.getTeamName());
        return this.state;
    }

    public void recycle() {
        this.state.reset();
    }
}
