/*
 * Pairs a participant model with the tab list from the default layout configuration for that
 * model's sport.
 */
package app.player4;

import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.participant.ParticipantModel;

import tabs4.TabsConfig;

import java.util.List;

public class ModelItemSource implements ItemSource {
    public ParticipantModel model;
    public TabsConfig items;

    public ModelItemSource(ParticipantModel model) {
        this.model = model;
        // The sport is resolved from model.getCount() once, at construction, so the tab
        // configuration is fixed afterwards.
        this.items = LayoutCache.getLayout(LayoutKey.ofSportDefault(SportRegistry.getSport(model.getCount()))).getUiConfig();
    }

    @Override
    public ParticipantModel getModel() {
        return model;
    }

    @Override
    public List getItems() {
        return items.getTabs();
    }
}
