/*
 * Gathers the participants that share one rank, with the rank's text and result. build hands them
 * to the NamedGroupFactory.
 */
package builders;

import app.factory4.NamedGroupFactory;

import java.util.ArrayList;
import java.util.List;

import sport.participants.RankingItem;

/**
 * Collects the participants sharing one rank, with the rank and its result.
 */
public class RankBuilder {

    public final NamedGroupFactory factory;
    public String rank;
    public String result;
    public final List participants = new ArrayList();

    public RankBuilder(NamedGroupFactory factory) {
        this.factory = factory;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Participants keep the order in which add was called.
     */
    public void add(Object participant) {
        participants.add(participant);
    }

    /**
     * The factory takes rank, participants and then result, which is not the order the fields are
     * declared in.
     */
    public RankingItem build() {
        return factory.create(rank, participants, result);
    }
}
