/*
 * Builds league list items. createRow copies fields from the group's first participant into a new
 * RowModelImpl and pairs it with one view factory that is shared by every row. That factory
 * inflates the row layout, matches tags through BindingDelegate over EventRowBinding, and binds
 * with RowBinder.
 */
package app.feed.rows;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ViewFactory;
import app.eventlist3.ViewItem;
import app.feature.EventListAdapter.EventRowType;
import app.feature.LayoutIds;
import app.participant.EventConfig;
import app.participant.EventDataCache;
import app.participant.ParticipantGroup;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.EventRowBinding;
import ui.image.PlaceholderImageBinder;

public class RowFactory {

    /**
     * Stays null until the first getViewFactory call.
     */
    public ViewFactory viewFactory;

    public final ViewFactory getViewFactory() {
        if (viewFactory == null) {
            LayoutViewCreator viewCreator = new LayoutViewCreator(LayoutIds.ROW_LAYOUT);

            RowBinder viewBinder = new RowBinder(new PlaceholderImageBinder());

            BindingDelegate tagMatcher = new BindingDelegate(EventRowBinding::bind, EventRowBinding.class);

            viewFactory = new CachingViewFactory(viewBinder, tagMatcher, viewCreator);
        }

        return viewFactory;
    }

    public ViewItem createRow(ParticipantGroup group, EventConfig stats) {
        RowModelImpl model = new RowModelImpl();

        // The group must have a first participant, or this call fails.
        EventDataCache data = group.getFirstParticipant().getRawData();
        model.setIconRes( CountryFlagResolver.INSTANCE.mapValue(data.countryId));

        String title = data.title;
        // The title falls back to shortName when it is absent; if both are null, the title stays
        // null.
        if (title == null) {
            title = data.shortName;
        }

        model.setTitle(title);
        model.setSubtitle(data.subtitleText);
        model.setTeam(group);
        model.setStats(stats);

        // Each row gets a new model, unlike the shared models of the provider classes.
        return new ViewItem(EventRowType.LEAGUE_ROW, getViewFactory(), model);
    }
}
