/*
 * Binds a player row. contentBinder first receives the event's data; this binder then fills the
 * hole column from golf data, sets the player name with an optional subtitle and tag icons, and
 * applies text colors based on the place code. The hole text depends on stage, place code, sort
 * order and whether the row is first with position "1", and it is chosen from several golf labels
 * in a fixed fallback order.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import colors.ThemeResolver;
import app.feature.ResourceIds2;
import app.feature.ResourceIdsD;
import app.resources3.ColorIds;
import app.resources3.LayoutIds;
import golf.GolfData;
import app.sport.status.EventStageType;
import app.theme4.ThemeColor;
import translation.StringResolver;
import app.ui.AdaptiveTextSize;
import app.resources5.ResourceLookup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import java.util.Set;

public class EvneDexEventBinder2 implements ViewBinder {

    public final ViewBinder contentBinder;
    /**
     * Applied to the hole view only after its text and appearance are set.
     */
    public final AdaptiveTextSize textStyler;

    public EvneDexEventBinder2(ViewBinder contentBinder) {
        this.contentBinder = contentBinder;
        this.textStyler = new AdaptiveTextSize(LayoutIds.textSize);
    }

    /**
     * Both null and empty text hide the view; any other text shows it.
     */
    private void setTextOrHide(TextView view, String text) {
        view.setText(text);
        if (text == null || text.isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void bind(Context context, Object holder, Object data) {
        bindContent(context, (EvneDexEventListViewHolder) holder, (EventListItemInfo) data);
    }

    public final void bindPlayerName(Resources res, EvneDexEventListViewHolder viewHolder, EventListItemInfo eventInfo) {
        String playerName;
        // Name and subtitle go through a string resource only when the subtitle is non-empty;
        // otherwise the bare name is shown.
        if(eventInfo.getSubtitle() != null && !eventInfo.getSubtitle().equals("")) {
            playerName = res.getString(ResourceIds2.nameWithSubtitle, eventInfo.getName(), eventInfo.getSubtitle());
        }else{
            playerName = eventInfo.getName();
        }

        viewHolder.playerName.setText(playerName);

        // Layouts without an icon container get the name only.
        if (viewHolder.playerIconsContainer == null) {
            return;
        }

        // Cleared first so that drawables from an earlier bind do not pile up.
        viewHolder.textViewWithIcon.clear();

        final Set<ThemeColor> tags = eventInfo.getTags();

        // A null tag set hides the container; an empty set leaves it visible with no icons.
        if(tags == null){
            viewHolder.playerIconsContainer.setVisibility(View.GONE);
        }else{
            viewHolder.playerIconsContainer.setVisibility(View.VISIBLE);

            for(ThemeColor tc : tags){
                // The value from getColorRes is passed to ResourceLookup.getDrawable as the
                // drawable to add.
                final int tintColor = tc.getColorRes();

                viewHolder.textViewWithIcon.addDrawable(
                        ResourceLookup.getDrawable(viewHolder.playerIconsContainer.getContext(), tintColor));
            }

            viewHolder.textViewWithIcon.setText("");
            viewHolder.textViewWithIcon.applyTo(viewHolder.playerIconsContainer);
        }
    }

    public final void bindRankColor(Context context, EvneDexEventListViewHolder viewHolder, EventListItemInfo event) {

        // A non-zero place code dims rank, name and hole; zero gives name and rank the cup-row
        // color and leaves the hole view's color to its text appearance.
        if (event.getPlaceCode() != 0) {
            int colorTertiary = ThemeResolver.resolveColor(context, ColorIds.textTertiary);
            viewHolder.playerRank.setTextColor(colorTertiary);
            viewHolder.playerName.setTextColor(colorTertiary);
            viewHolder.playerHole.setTextColor(colorTertiary);
        } else {
            int colorCupRow = ThemeResolver.resolveColor(context, ColorIds.cupRowText);
            viewHolder.playerName.setTextColor(colorCupRow);
            viewHolder.playerRank.setTextColor(colorCupRow);
        }
    }

    public void bindContent(Context context, EvneDexEventListViewHolder eventHolder, EventListItemInfo event) {
        // The delegated binder runs first, so anything it writes to these same views is
        // overwritten by the bindings below.
        contentBinder.bind(context, eventHolder, event.getData());
        Resources res = context.getResources();
        bindHoleText(event, eventHolder, context);
        bindPlayerName(res, eventHolder, event);
        bindRankColor(context, eventHolder, event);
    }

    /**
     * Fills the hole column; only live or finished players without a place code get a text.
     */
    public final void bindHoleText(EventListItemInfo event, EvneDexEventListViewHolder eventHolder, Context context) {

        GolfData golfInfo = event.getGolfData();
        final TextView textView = eventHolder.playerHole;
        EventStageType stage = event.getStatusType();

        // No golf data or a scheduled stage hides the column.
        if ((golfInfo == null) || (stage == EventStageType.Scheduled) ) {
            setTextOrHide(textView, "");
            return;
        }

        final boolean isLive = stage == EventStageType.Live;

        if ((event.getPlaceCode() == 0) && (isLive || stage == EventStageType.Finished)) {
            final boolean isParticipated = event.getSortOrder() == 1;

            // Sort order 1 selects the highlighted style. It is set before any branch, so paths
            // below that only hide the view still leave a defined appearance.
            if (isParticipated) {
                textView.setTextAppearance(ResourceIdsD.holeTextHighlighted);
            } else {
                textView.setTextAppearance(ResourceIdsD.holeText);
            }

            String status = event.getPositionText();

            if (event.isFirst() && (status != null) && status.equals("1")) {
                // first place gets its own label and text style

                final String lastRoundWinner = golfInfo.getFirstLabel();
                if (isParticipated && lastRoundWinner != null && !lastRoundWinner.isEmpty()) {
                    setTextOrHide(textView, String.format("%s %s", golfInfo.getFirstLabel(), StringResolver.getInstance().getTranslation(ResourceIds2.firstLabelSuffix)));
                }else {
                    final String top = golfInfo.getSecondLabel();
                    if (isParticipated && top != null && !top.isEmpty()) {
                        // The translation's %d is rewritten to %s so the string label can be
                        // formatted into it; for example, a second label "3" takes that
                        // placeholder's place.
                        setTextOrHide(textView, String.format(StringResolver.getInstance().getTranslation(ResourceIds2.secondLabelFormat).replace("%d", "%s"), top));
                    }else {
                        final String lastRound = golfInfo.getThirdLabel();
                        // When no other label applies, a null third label hides the view.
                        if(lastRound != null){
                            setTextOrHide(textView, lastRound);
                        }else{
                            setTextOrHide(textView, "");
                        }
                    }
                }

                // The style is set after the text in this branch because the first-place styles
                // replace the one chosen above.
                if (isParticipated) {
                    textView.setTextAppearance(ResourceIdsD.holeTextFirstHighlighted);
                } else {
                    textView.setTextAppearance(ResourceIdsD.holeTextFirst);
                }

            } else {

                String prefix = golfInfo.getLabelPrefix();

                if (prefix != null && prefix.length() > 0) {

                    // For example, prefix "2" yields "+2 " followed by the translated suffix.
                    setTextOrHide(textView, String.format("+%s %s", prefix, StringResolver.getInstance().getTranslation(ResourceIds2.prefixSuffix)));

                    if (isParticipated) {
                        textView.setTextAppearance(ResourceIdsD.holeTextHighlighted);
                    } else {
                        textView.setTextAppearance(ResourceIdsD.holeText);
                    }

                } else {
                    String label = golfInfo.getFallbackLabel();
                    if (label != null && label.length() > 0) {
                        setTextOrHide(textView, label);
                        if (isParticipated) {
                            textView.setTextAppearance(ResourceIdsD.holeTextHighlighted);
                        } else {
                            textView.setTextAppearance(ResourceIdsD.holeText);
                        }
                    } else {
                        // With neither a prefix nor a fallback label, the view is hidden and keeps
                        // the style chosen above.
                        setTextOrHide(textView, "");
                    }
                }

            }
            // Runs for every outcome of the live-or-finished branch, hidden ones included, and
            // never for the early exit or the else path.
            textStyler.applyTextSize(context, textView, null);
        } else {
            // A non-zero place code or any other stage hides the column.
            setTextOrHide(textView, "");
        }
    }
}
