/*
 * Binds an event header. It looks up the sport's default style set, and duel holders get its
 * secondary style. Other holders have their result area shown or hidden from the current scores,
 * stage and status, and only a visible result area gets the primary style. bindWithScores then
 * fills the two name views and styles them from the side state that SideStateMapper derives from
 * the event. HeaderViewHolder carries the views these methods write to.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.participant.EventModel;
import app.participant.ScorePart;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import app.textstyle.StyleSet;
import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlagsSource;
import eu.ralravik.RalraVik_cz.view.event.list.item.SideStateMapper;
import eu.ralravik.RalraVik_cz.view.eventStage.PeriodicEventStageHolder;

public class EventHeaderBinder {

    public final ScoreTextStyler scoreStyler;
    public final SideStateMapper itemBinder;

    public EventHeaderBinder(ScoreTextStyler scoreStyler, SideStateMapper itemBinder) {
        this.scoreStyler = scoreStyler;
        this.itemBinder = itemBinder;
    }

    public static EventHeaderBinder create() {
        return new EventHeaderBinder(new ScoreTextStyler(), new SideStateMapper());
    }

    public final void bindHeader(Context context, HeaderViewHolder header, EventModel parts) {
        // The style set comes from the sport's default layout key, so every event of one sport is
        // bound with the same notifier styles.
        StyleSet style = LayoutCache.getLayout(
                LayoutKey.ofSportDefault(SportRegistry.getSport(parts.sportId))
        ).getNotifier();
        // Duel holders skip the visibility check and always take the secondary style; the early
        // return keeps the primary style off them.
        boolean isDuel = header instanceof DuelViewHolder;
        if (isDuel) {
            style.getSecondaryStyle().bind(context, header, parts.tickerHolder);
            return;
        }

        String homeScore = parts.getPartScore(ScorePart.CURRENT);
        String gameScore = parts.getGameScore(ScorePart.CURRENT);
        // The primary style is bound only when the result area ends up visible, or when the holder
        // has no result root, since updateStatusVisibility returns true then.
        if (updateStatusVisibility(homeScore, gameScore, parts.stageId, parts.statusId, header.resultRoot)) {
            style.getPrimaryStyle().bind(context, header, parts.tickerHolder);
        }
    }

    public void bindWithScores(Context context, HeaderViewHolder header, EventModel parts, boolean hasScores) {
        // bindHeader runs before the names are set, so header styling is in place first.
        bindHeader(context, header, parts);
        EventListFlagsSource itemState = itemBinder.toSideState(parts);
        // With hasScores true the name views show courtName and dateLabel; otherwise they show
        // countryCode and homeNameCode.
        bindTeamNames(
                context,
                header,
                itemState,
                hasScores ? parts.courtName : parts.countryCode,
                hasScores ? parts.dateLabel : parts.homeNameCode
        );
    }

    /**
     * @return true if status should be visible
     */
    public final boolean updateStatusVisibility(String homeScore, String gameScore, int stageType, int statusId, View statusContent) {
        // A holder without a result root counts as visible, and no view is touched.
        if (statusContent == null) {
            return true;
        }
        boolean visibility = false;
        // Example: homeScore "", gameScore null, a stage other than Scheduled and a status other
        // than Finished give GONE and false; a single non-blank score is enough to make it
        // VISIBLE.
        if (!isBlank(homeScore) || !isBlank(gameScore) || stageType == EventStageType.Scheduled.getId() || statusId == EventStatus.Finished.getId()) {
            visibility = true;
        }
        statusContent.setVisibility(visibility ? View.VISIBLE : View.GONE);
        return visibility;
    }

    public final void applyScoreStyles(Context context, HeaderViewHolder header, EventListFlagsSource items) {
        scoreStyler.applyStyles(context, new ScoreTextStyler.TextPair(header.homeName, header.awayName), items);
    }

    /**
     * Only null and the empty string are blank; a string of spaces counts as a score.
     */
    public final boolean isBlank(String r) {
        return r == null || r.equals("");
    }

    public final void bindTeamNames(Context context, HeaderViewHolder header, EventListFlagsSource items, String partName, String subName) {
        // Null names become empty text, so a reused holder does not keep the previous event's
        // name.
        header.homeName.setText(partName == null ? "" : partName);
        header.awayName.setText(subName == null ? "" : subName);
        applyScoreStyles(context, header, items);
    }

    public static class HeaderViewHolder {

        public static final String timeMark = "[time]";

        public TextView startTime;
        public TextView homeResultCurrent;
        public TextView scoreSeparator;
        public TextView awayResultCurrent;
        public TextView resultBox;
        public TextView homeName;
        public TextView awayName;
        public ImageView homeService;
        public ImageView awayService;
        public PeriodicEventStageHolder periodicEventStageHolder;
        public View resultRoot;
    }
}
