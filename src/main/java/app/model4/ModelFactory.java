/*
 * Builds a TabsItemComponentConfiguration from a tab item's analytics event type and id; create
 * simply delegates to createFrom.
 */
package app.model4;

public abstract class ModelFactory {

    public static final TabsItemComponentConfiguration create(TabsComponentFactory.TabItem model) {
        return createFrom(model);
    }

    public static final TabsItemComponentConfiguration createFrom(TabsComponentFactory.TabItem model) {
        return new TabsItemComponentConfiguration(model.getAnalyticsEventType(), model.getId());
    }
}
