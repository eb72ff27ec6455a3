/*
 * Converts an EventEntity into a duel row item by loading its model into one reused
 * DuelResultItemImpl; every call returns that same instance, so a returned item is valid only
 * until the next convert or recycle.
 */
package app.tournament.ui;

import app.participant.EventEntity;
import factory.RowFactory;

public class DuelResultConverter implements RowFactory {
    public DuelResultItemImpl item = new DuelResultItemImpl();

    @Override
    public Object create(Object input) {
        return convert((EventEntity) input);
    }

    public DuelResultItem convert(EventEntity result) {
        item.setResult(result.getModel());

        return item;
    }

    @Override
    public void recycle() {
        item.clear();
    }
}
