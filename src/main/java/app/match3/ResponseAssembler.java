package app.match3;

import java.util.ArrayList;
import java.util.List;

import factory.LineupsFactory;
import app.match2.Lineups;
import app.match2.MatchInfo;

import ranking.RankingModel;

/**
 * Collects items and extras in order, then hands both lists to the converter.
 */
public class ResponseAssembler {

    public final List items = new ArrayList();
    public final List extras = new ArrayList();
    public final LineupsFactory converter;

    public ResponseAssembler(LineupsFactory converter) {
        this.converter = converter;
    }

    public void addExtra(RankingModel item) {
        this.extras.add(item);
    }

    public void addItem(MatchInfo item) {
        this.items.add(item);
    }

    public Lineups build() {
        // The live lists are passed on, and items added later are not cleared.
        return this.converter.create(this.items, this.extras);
    }
}
