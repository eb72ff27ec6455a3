/*
 * Converts EventData into a name row holding its subtitle text, reusing one NameItem so each call
 * overwrites the previous result.
 */
package app.tournament.ui;

import app.participant.EventData;
import factory.RowFactory;

public class ParticipantNameConverter implements RowFactory {
    public NameItem item = new NameItem();

    @Override
    public Object create(Object input) {
        return convert((EventData) input);
    }

    public NamedItem convert(EventData result) {
        item.setName(result.getSubtitleText());
        return item;
    }

    @Override
    public void recycle() {
        item.clear();
    }
}
