/*
 * Accumulates MatchInfo items and RankingModel extras in insertion order, then hands both lists to
 * the TableFactory to produce Lineups.
 */
package app.match3;

import java.util.ArrayList;
import java.util.List;

import app.factory5.TableFactory;
import app.match2.Lineups;
import app.match2.MatchInfo;

import ranking.RankingModel;

public class ResponseAssembler {

    public final List items = new ArrayList();
    public final List extras = new ArrayList();
    public final TableFactory converter;

    public ResponseAssembler(TableFactory converter) {
        this.converter = converter;
    }

    public void addExtra(RankingModel item) {
        this.extras.add(item);
    }

    public void addItem(MatchInfo item) {
        this.items.add(item);
    }

    public Lineups build() {
        // The builder's own lists are passed and never cleared, so a second build includes
        // everything added before it.
        return this.converter.create(this.items, this.extras);
    }
}
