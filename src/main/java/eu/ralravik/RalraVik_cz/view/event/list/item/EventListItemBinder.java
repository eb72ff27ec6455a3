/*
 * Writes an event row's label into title and decides whether its value view shows a live badge, a
 * stage name looked up per sport, or nothing. The liveOnly switch, set through setLiveOnly,
 * changes that decision for later binds. Stage names come from the ConfigRegistry, the live text
 * from StringResolver and the colors from ThemeResolver.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import colors.ThemeResolver;
import config.ConfigRegistry;
import config.Settings;
import app.ui.binding.OddsRowBinding;
import app.feature.ResourceIds;
import app.feature.ResourceIds2;
import app.feature.SportUtils;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import translation.StringResolver;

import android.content.Context;
import android.view.View;

public class EventListItemBinder implements ViewBinder {

    /**
     * Mutable between binds; one binder applies the same mode to every row it binds until the mode
     * is changed.
     */
    public boolean liveOnly = false;
    public final ConfigRegistry dataProvider;

    public EventListItemBinder(ConfigRegistry dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public void bind(Context context, Object holder, Object data) {
        bindEvent(context, (OddsRowBinding) holder, (EventListItemData2) data);
    }

    public void bindEvent(Context context, OddsRowBinding eventHolder, EventListItemData2 eventInfo) {
        eventHolder.title.setText(eventInfo.getLabel());
        EventStatus eventStatus = eventInfo.getStatus();

        // Without a status there is nothing to show, so the value view is hidden and the remaining
        // checks are skipped.
        if (eventStatus == null) {
            eventHolder.value.setVisibility(View.GONE);
            return;
        }

        // Outside the live-only mode, live events get no status label
        if (!liveOnly && eventInfo.isLive()) {
            eventHolder.value.setVisibility(View.GONE);
            return;
        }

        // In live-only mode, a live event in the Live stage gets the live badge whatever its
        // status says; a live event in another stage falls through to the status checks below.
        if (liveOnly && eventInfo.isLive() && eventInfo.getStageType() == EventStageType.Live) {
            showLiveLabel(eventHolder, context);
            return;
        }

        // A live status wins over status text, and a status with neither hides the view; every
        // branch sets visibility, so the view's previous state never carries over.
        if (eventStatus.isLiveStatus()) {
            showLiveLabel(eventHolder, context);
        } else if (eventStatus.hasStatusText()) {
            showStatusText(eventHolder, eventStatus, context, eventInfo.getSportId());
        } else {
            eventHolder.value.setVisibility(View.GONE);
        }
    }

    public final void showStatusText(OddsRowBinding eventHolder, EventStatus eventStatus, Context context, int spportId) {
        // Keeps the view's padding while swapping in the status background.
        SportUtils.setBackgroundKeepPadding(eventHolder.value, ResourceIds.statusBackground);
        String status = null;
        if (eventStatus != null) {
            status = dataProvider.createFor(Settings.Companion.forSport(spportId)).getNames().getEventStageNames().getName(eventStatus);
        }
        // A missing stage name becomes an empty string, so no earlier text remains on the view.
        if (status == null) {
            status = "";
        }
        eventHolder.value.setText(status);
        eventHolder.value.setTextColor(ThemeResolver.resolveColor(context, ColorIds.statusText));
        eventHolder.value.setVisibility(View.VISIBLE);
    }

    public void setLiveOnly(boolean liveOnly) {
        this.liveOnly = liveOnly;
    }

    public final void showLiveLabel(OddsRowBinding eventRow, Context context) {
        SportUtils.setBackgroundKeepPadding(eventRow.value, DrawableIds.liveBackground);
        eventRow.value.setText(StringResolver.getInstance().getTranslation(ResourceIds2.liveLabel));
        eventRow.value.setTextColor(ThemeResolver.resolveColor(context, ColorIds.liveText));
        eventRow.value.setVisibility(View.VISIBLE);
    }

}
