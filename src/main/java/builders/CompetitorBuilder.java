/*
 * Holds the parts of one competitor while callers fill it through setters and add. build hands the
 * name, date, result label and the collected ranks to the ListItemFactory, which makes the Group.
 */
package builders;

import app.factory4.ListItemFactory;

import java.util.ArrayList;
import java.util.List;

import sport.participants.Group;

/**
 * Collects the ranks of one competitor with its name, date and result label.
 */
public class CompetitorBuilder {

    public final ListItemFactory factory;
    public String name;
    /**
     * Stays 0 if setDate is never called.
     */
    public int date;
    public String resultLabel;
    /**
     * A raw list: it holds whatever add receives, in call order.
     */
    public final List ranks = new ArrayList();

    public CompetitorBuilder(ListItemFactory factory) {
        this.factory = factory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setResultLabel(String resultLabel) {
        this.resultLabel = resultLabel;
    }

    public void add(Object rank) {
        ranks.add(rank);
    }

    /**
     * Reads the fields as they are at the time of the call, so build can be called again after
     * further changes.
     */
    public Group build() {
        return factory.create(name, date, resultLabel, ranks);
    }
}
