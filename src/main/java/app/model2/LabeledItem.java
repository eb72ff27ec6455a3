/*
 * Pairs an in-app message with a text label; both public fields stay mutable after construction.
 */
package app.model2;

import app.inappmessage2.InAppMessage;

/**
 * Item with label.
 */
public class LabeledItem {
    public InAppMessage item;
    public String label;

    public LabeledItem(InAppMessage item, String label) {

        this.item = item;
        this.label = label;
    }

    public InAppMessage getItem() {
        return item;
    }

    public String getLabel() {
        return label;
    }
}
