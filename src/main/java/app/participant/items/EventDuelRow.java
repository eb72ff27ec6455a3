/*
 * A list row that shows one event as a duel, reusing a recycled view when its layout matches. The
 * constructor works out from the participant whether it is the home or away side in this event and
 * fixes that in the duel model factory. createView takes the layout from the event's view model,
 * reuses or inflates the view, and fills its holder with a freshly built duel model.
 */
package app.participant.items;

import android.view.View;
import app.eventlist.filler.EventListDuelModelFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.EventListDuelHolder;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import event.EventType;
import app.filler.DefaultFiller;
import tabsettings.DetailTabSettings;
import kotlin.Pair;
import app.participant.EventEntity;
import app.participant.ParticipantModel;
import app.ui.ViewBinderBase;

public class EventDuelRow implements TabListable {
	public final EventEntity event;
	public final DefaultFiller eventBinder;
	public final EventListConvertConfig itemConfig;
	public final EventListDuelModelFactory duelViewModel;

    public EventDuelRow(EventEntity event, DefaultFiller eventBinder, EventListConvertConfig itemConfig) {
        this(event, null, eventBinder, itemConfig);
    }

    public EventDuelRow(EventEntity event, ParticipantModel participant, DefaultFiller eventBinder, EventListConvertConfig itemConfig) {
        this.event = event;
        EventType participantType = null;
        if (participant != null) {
            // With no participant the side stays null; otherwise it is HOME if the participant has
            // a home event under this event's round number, and AWAY in every other case.
            participantType = participant.hasEventOfType(event.getRoundNumber(), EventType.HOME) ? EventType.HOME : EventType.AWAY;
        }
        this.duelViewModel = new EventListDuelModelFactory(true, participantType, false);
        this.eventBinder = eventBinder;
        this.itemConfig = itemConfig;
    }

	public View createView(DetailTabSettings params) {
		int layoutId = event.createViewModel(itemConfig).getLayoutId();
		View view;
		EventListDuelHolder holder;
		// Reuse needs the convert view's tag to be a layout-id and holder pair whose id equals
		// this row's layout; a view tagged otherwise, or made for another layout, is replaced by a
		// new inflation.
		if (params.getConvertView() != null && params.getConvertView().getTag() instanceof Pair && ((Pair<Integer, EventListDuelHolder>) params.getConvertView().getTag()).getFirst() == layoutId) {
			view = params.getConvertView();
			holder = ((Pair<Integer, EventListDuelHolder>) view.getTag()).getSecond();
		} else {
			view = params.getInflater().inflate(layoutId, params.getParent(), false);
			holder = new EventListDuelHolder(view);
			// Storing the layout id beside the holder is what lets a later call check the match
			// before reusing the view.
			view.setTag(new Pair<>(layoutId, holder));
		}

		// Binding runs on both paths, so a reused view always shows this event's data.
		eventBinder.fill(duelViewModel.createModel(event), holder);

		return view;
	}

	public String getEventName() {
		return event.getRoundNumber();
	}

	public int getLayoutId() {
		return event.getSportId();
	}

    @Override
    public View fillView(ViewBinderBase.ViewSourceProvider provider) {
        return createView((DetailTabSettings) provider);
    }

    @Override
    public ViewType getViewType() {
        return ViewType.PARTICIPANT_EVENT;
    }
}
