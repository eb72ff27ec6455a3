/*
 * Binds one row of a draw layout. bindRow inflates or reuses a row view tagged with a RowHolder
 * and fills up to two match boxes through bindEventRow and bindParticipant. It wires each box to
 * open an event picker or a detail page and sets background levels for arrows and selection.
 * Selection lives in static fields shared by all rows: clicks on tagged badges and corners set it
 * and notify the most recently bound SelectionListener. highlightSelection posts
 * clearSelectionTask on a static Handler to clear it after 1500 ms. Levels 0 and 1 come from
 * updateArrowState and level 2 marks the selection, on LevelListDrawable backgrounds only.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.LevelListDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.event.EventInfo;
import app.event.model.EventContext;
import app.event.model.SportRegistry;
import app.oblato.DrawMatchDialog;
import app.oblato.DrawMatchHeaderDelegate;
import app.oblato.EventAdapterFactory;
import app.feature.LayoutIds;
import app.feature.ResourceIds;
import app.feature.StringIds;
import app.feature.StyleIds;
import app.feature.ViewIds;
import app.navigation6.NavigationPage;
import app.navigation6.Navigator;
import app.participant.StandingsData;
import app.resources3.ColorIds;
import app.resources3.FontIds;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;
import app.ui.util.DensityUtil;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import translation.StringResolver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public abstract class EventRowHelper extends ViewBinderBase {

    /**
     * The selection is static, so every row and every list using this class shares it; after a
     * click at most one of selectedRow and selectedHeader is non-null.
     */
    public static StandingsData.DrawRow selectedRow;
    public static StandingsData.TabConfig selectedHeader;
    /**
     * True while a clear is pending, so binding the selected row again does not restart the 1500
     * ms timer.
     */
    public static boolean selectionLocked;
    /**
     * A weak reference, so it does not keep the listener alive; bindRow replaces it on every call,
     * and the last bound listener wins.
     */
    public static WeakReference<SelectionListener> callbackRef;
    public static final View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A view without a tag is ignored before any state is cleared, so the current
            // selection survives such a click.
            Object tag = view.getTag();
            if (tag == null) {
                return;
            }
            StandingsData.TabConfig header = null;
            // The state is cleared first, so a tag of any other type leaves the selection empty
            // and fires no callback.
            EventRowHelper.setSelectedHeader(null);
            EventRowHelper.setSelectedRow(null);
            EventRowHelper.setSelectionLocked(false);
            StandingsData.DrawRow row;
            if (tag instanceof StandingsData.TabConfig) {
                header = (StandingsData.TabConfig) tag;
                // A header selection also reports its parent row's labels to the callback.
                row = header.row;
                EventRowHelper.setSelectedHeader(header);
            } else {
                if (!(tag instanceof StandingsData.DrawRow)) {
                    return;
                }
                row = (StandingsData.DrawRow) tag;
                EventRowHelper.setSelectedRow(row);
            }
            SelectionListener cb = getCallback();
            if (cb != null) {
                if (header != null) {
                    cb.onHeaderSelected(row.rowLabels, header);
                } else {
                    cb.onRowSelected(row.rowLabels, row);
                }
            }
        }
    };
    /**
     * Created with the Looper of the thread that loads this class; clearSelectionTask runs on that
     * thread.
     */
    public static final Handler handler = new Handler();
    /**
     * Resets all selection state, then tells the listener, if it is still reachable, that the
     * selection is gone.
     */
    public static final Runnable clearSelectionTask = new Runnable() {
        @Override
        public void run() {
            EventRowHelper.setSelectionLocked(false);
            EventRowHelper.setSelectedHeader(null);
            EventRowHelper.setSelectedRow(null);
            SelectionListener cb = getCallback();
            if (cb != null) {
                cb.onSelectionCleared();
            }
        }
    };

    public static void setSelectionLocked(boolean selectionLocked) {
        EventRowHelper.selectionLocked = selectionLocked;
    }

    public static void setSelectedRow(StandingsData.DrawRow selectedRow) {
        EventRowHelper.selectedRow = selectedRow;
    }

    public static void setSelectedHeader(StandingsData.TabConfig selectedHeader) {
        EventRowHelper.selectedHeader = selectedHeader;
    }

    public static SelectionListener getCallback() {
        return getCachedCallback();
    }

    public static void bindHeaderTag(View v, StandingsData.TabConfig conf) {
        // The shared click listener reads this tag to learn what was clicked, so the tag and the
        // listener are set together.
        v.setTag(conf);
        v.setOnClickListener(rowClickListener);
    }

    public static void bindRowTag(View v, StandingsData.DrawRow row) {
        v.setTag(row);
        v.setOnClickListener(rowClickListener);
    }

    public static void bindTitle(RowHolder t, StandingsData.DelegatingTab h) {
        RowHolder.getTitleLabel(t).setText(h.getTitle());
    }

    /**
     * Fills one participant line of a match box: name with optional score, logo visibility,
     * subname views and secondary text. row.extra marks the bold participant, and row.options maps
     * participants to score strings.
     */
    public static void bindParticipant(
            NameHolder t,
            StandingsData.TabConfig row,
            StandingsData.FormSection participant,
            String[] subnames,
            ImageLoaderView logo,
            String time,
            boolean hasPeer
    ) {
        boolean displayScore;
        SpannableStringBuilder text;
        final Context context = t.getContainer().getContext();
        if (participant.name != null) {
            // This is an identity check: only the exact participant object held in row.extra is
            // drawn bold.
            final Typeface strong = Typeface.create(
                    ResourcesCompat.getFont(context.getApplicationContext(), FontIds.participant),
                    row.extra == participant ? Typeface.BOLD : Typeface.NORMAL
            );
            String name = participant.name;
            int endName = name.length();
            final HashMap<?, String> options = row.options;
            if (options != null && options.containsKey(participant)) {
                String score = options.get(participant);
                // With an empty name endName is 0, so both spans below cover the whole score.
                if (name.isEmpty() && score != null && !score.isEmpty()) {
                    // only the score is shown
                    text = new SpannableStringBuilder(score);
                    text.setSpan(new StyledTypefaceSpan("", Typeface.DEFAULT), endName, score.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                                    ColorIds.scoreOnly, context.getTheme()
                            )
                    ), endName, score.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    displayScore = true;
                } else {
                    // endName was taken before the append. Example: name "Ann" and score "6" give
                    // "Ann  6" with endName 3, so the suffix spans cover 3..6 (the two spaces and
                    // the score) and the typeface span below covers 0..3.
                    name += "  " + score;
                    text = new SpannableStringBuilder(name);
                    text.setSpan(new StyledTypefaceSpan("", Typeface.DEFAULT), endName, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    text.setSpan(new ForegroundColorSpan(
                            ResourcesCompat.getColor(
                                    context.getResources(),
                                    ColorIds.scoreSuffix, context.getTheme()
                            )
                    ), endName, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    displayScore = false;
                }
            } else {
                text = new SpannableStringBuilder(name);
                displayScore = false;
            }
            // Set after the score spans; with an empty name the range 0..0 styles nothing.
            text.setSpan(new StyledTypefaceSpan("", strong), 0, endName, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            t.getPrimaryText().setTextAppearance(StyleIds.participantName);
            t.getPrimaryText().setText(text);

            // A score-only line drops the logo space, an empty name keeps the space blank, and a
            // named participant with a label loads that image.
            if (participant.label != null) {
                if (displayScore) {
                    logo.setVisibility(View.GONE);
                } else if (participant.name.isEmpty()) {
                    logo.setVisibility(View.INVISIBLE);
                } else {
                    logo.setVisibility(View.VISIBLE);
                    logo.setImageName(participant.label);
                }
            } else if (hasPeer) {
                // keep the logo space when the other side shows a logo
                logo.setVisibility(View.INVISIBLE);
            } else {
                logo.setVisibility(View.GONE);
            }
        } else {
            // Without a name the logo is never shown; its space is kept only when a label exists.
            if (participant.label == null) {
                logo.setVisibility(View.GONE);
            } else {
                logo.setVisibility(View.INVISIBLE);
            }
            t.getPrimaryText().setText("");
        }

        int subnamesCount = subnames == null ? 0 : subnames.length;

        // Example: 3 existing children and 1 subname hide children 1 and 2. 0 children and 2
        // subnames add two new views in the next loop. The last loop then shows and fills the
        // first subnamesCount children.
        for (int i = subnamesCount; i < t.getContainer().getChildCount(); i++) {
            t.getContainer().getChildAt(i).setVisibility(View.GONE);
        }
        // The start index is read once, so this adds exactly subnamesCount minus childCount views;
        // views once created stay in the container and are only hidden later.
        for (int i = t.getContainer().getChildCount(); i < subnamesCount; i++) {
            AppCompatTextView newView = new AppCompatTextView(context);
            newView.setMinWidth(t.getMinWidth());
            newView.setGravity(Gravity.CENTER);
            newView.setTextAppearance(context, StyleIds.participantSubname);
            t.getContainer().addView(newView);
        }
        for (int i = 0; i < subnamesCount; i++) {
            t.getContainer().getChildAt(i).setVisibility(View.VISIBLE);
            ((TextView) t.getContainer().getChildAt(i)).setText(subnames[i]);
        }

        final ViewGroup.LayoutParams layoutParams = t.getPrimaryText().getLayoutParams();
        // Subnames replace the secondary text. The primary text's width is set to 0 then, and goes
        // back to WRAP_CONTENT when the secondary text shows.
        if (subnamesCount > 0) {
            t.getSecondaryText().setVisibility(View.GONE);
            t.getSecondaryText().setText(null);
            layoutParams.width = 0;
        } else {
            t.getSecondaryText().setVisibility(View.VISIBLE);
            t.getSecondaryText().setText(time);
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // The params object was changed in place; setting it again makes the new width take
        // effect.
        t.getPrimaryText().setLayoutParams(layoutParams);

    }

    /**
     * Binds one match box. The header participant goes to the home names with row.columns as
     * subnames, and the footer participant goes to the away names with row.sortKeys as subnames.
     */
    public static void bindEventRow(
            SideHolder side,
            StandingsData.TabConfig row,
            EventContext ctx
    ) {
        String time = null;
        // A time is shown only for a row with exactly one item and no flags. That item is read as
        // seconds and formatted in the default time zone, so it must be an Integer.
        if (row.items.size() == 1 && row.flags.isEmpty()) {
            time = DateFormatter2.DateTimeShortFormat.instance
                    .formatSecondsInZone((Integer) row.items.get(0), DefaultTimeZone.INSTANCE);
        }
        String alt = null;
        if (row.flags.isEmpty()) {
            // Without flags the away line's secondary text shows the row title; with flags both
            // secondary texts receive null.
            alt = row.title;
        }
        // hasPeer tells each side whether the other side has a logo label, so an empty logo space
        // can be kept for alignment.
        bindParticipant(
                SideHolder.getHomeNames(side),
                row,
                row.header,
                row.columns,
                SideHolder.getHomeLogo(side),
                time,
                row.footer.label != null
        );

        bindParticipant(
                SideHolder.getAwayNames(side),
                row,
                row.footer,
                row.sortKeys,
                SideHolder.getAwayLogo(side),
                alt,
                row.header.label != null
        );

        // When the sport context reports isSecondaryEnabled, the whole away name line is hidden.
        if (ctx.isSecondaryEnabled()) {
            SideHolder.getAwayNames(side).getContainer().setVisibility(View.GONE);
        } else {
            SideHolder.getAwayNames(side).getContainer().setVisibility(View.VISIBLE);
        }

        // Example: 2 columns and no sortKeys give 2, so the results box gets the minimum width
        // from the result rules' text size; a total of 0 resets it to 0.
        int resultRow = (row.columns == null ? 0 : row.columns.length)
                + (row.sortKeys == null ? 0 : row.sortKeys.length);

        if (resultRow > 0) {
            SideHolder.getSideGroup(side).setMinimumWidth(
                    ctx.getResultRules().getTextSize()
            );
        } else {
            SideHolder.getSideGroup(side).setMinimumWidth(0);
        }
    }

    /**
     * Returns the view for one draw row, inflating a new one when the recycled view is null or was
     * not built by this method.
     */
    public static View bindRow(
            Navigator nav,
            LayoutInflater inflater,
            View view,
            ViewGroup parentView,
            StandingsData data,
            StandingsData.DrawRow row,
            SelectionListener listener,
            int sportId,
            String eventId
    ) {
        EventContext ctx = SportRegistry.getSport(sportId);
        RowHolder s;
        // A view whose tag is not a RowHolder came from another layout, so a new view is inflated
        // instead of casting its tag.
        if (view == null || !(view.getTag() instanceof RowHolder)) {
            s = new RowHolder();
            view = inflater.inflate(LayoutIds.drawRow, parentView, false);
            s.rootView = view.findViewById(ViewIds.drawRowRoot);
            RowHolder.setHomeContainer(s, (ViewGroup) view.findViewById(ViewIds.homeMatch));
            // Each match container gets its own SideHolder, filled from views inside that
            // container only.
            findViews(RowHolder.getHomeContainer(s), RowHolder.getHomeSide(s));
            RowHolder.setAwayContainer(s, (ViewGroup) view.findViewById(ViewIds.awayMatch));
            RowHolder.setAwayBadge(s, view.findViewById(ViewIds.awayBadge));
            RowHolder.setAwayCorner(s, view.findViewById(ViewIds.awayCorner));
            RowHolder.setHomeCorner(s, view.findViewById(ViewIds.homeCorner));

            findViews(RowHolder.getAwayContainer(s), RowHolder.getAwaySide(s));
            RowHolder.setHomeIndicator(s, view.findViewById(ViewIds.homeIndicator));
            RowHolder.setAwayIndicator(s, view.findViewById(ViewIds.awayIndicator));
            RowHolder.setHomeBadge(s, view.findViewById(ViewIds.homeBadge));
            RowHolder.setTitleLabel(s, (TextView) view.findViewById(ViewIds.roundTitle));
            RowHolder.setTitleExtra(s, view.findViewById(ViewIds.roundTitleExtra));
            view.setTag(s);
        } else {
            s = (RowHolder) view.getTag();
        }

        // A next sibling on the row labels turns on the round title and switches the home box to
        // the background drawn under a title.
        if (row.rowLabels.nextSibling != null) {
            RowHolder.getTitleLabel(s).setVisibility(View.VISIBLE);
            RowHolder.getTitleExtra(s).setVisibility(View.VISIBLE);
            if (RowHolder.getHomeContainer(s) != null) {
                RowHolder.getHomeContainer(s).setBackgroundResource(ResourceIds.rowBackgroundWithTitle);
            }
            bindTitle(s, row.rowLabels);
        } else {
            RowHolder.getTitleLabel(s).setVisibility(View.GONE);
            RowHolder.getTitleExtra(s).setVisibility(View.GONE);
            if (RowHolder.getHomeContainer(s) != null) {
                RowHolder.getHomeContainer(s).setBackgroundResource(ResourceIds.rowBackground);
            }
        }

        // row.config fills the home box and row.homeConfig fills the away box; the away box is
        // hidden when homeConfig is absent.
        if (row.config != null) {
            bindEventRow(RowHolder.getHomeSide(s), row.config, ctx);
            bindOptionsClick(nav, data.tournamentKey, row.config, RowHolder.getHomeContainer(s), sportId);
            updateArrowState(data, row.config, RowHolder.getHomeContainer(s), eventId);
        }

        if (row.homeConfig != null) {
            RowHolder.getAwayContainer(s).setVisibility(View.VISIBLE);
            RowHolder.getAwayIndicator(s).setVisibility(View.VISIBLE);
            // Arrow levels are set before highlightSelection runs, which then raises only a
            // selected box to level 2.
            updateArrowState(data, row.homeConfig, RowHolder.getAwayContainer(s), eventId);
            bindEventRow(RowHolder.getAwaySide(s), row.homeConfig, ctx);
            bindOptionsClick(nav, data.tournamentKey, row.homeConfig, RowHolder.getAwayContainer(s), sportId);
        } else {
            RowHolder.getAwayContainer(s).setVisibility(View.GONE);
            RowHolder.getAwayIndicator(s).setVisibility(View.GONE);
        }

        highlightSelection(row, RowHolder.getHomeContainer(s), RowHolder.getAwayContainer(s));

        // Without a next row both indicators are hidden, overriding the away indicator shown
        // above. Otherwise the away badge and corner get click tags for the next and previous
        // rows; a null prevRow leaves a null tag, which clicks ignore.
        if (row.nextRow == null) {
            RowHolder.getHomeIndicator(s).setVisibility(View.INVISIBLE);
            RowHolder.getAwayIndicator(s).setVisibility(View.GONE);
        } else {
            RowHolder.getHomeIndicator(s).setVisibility(View.VISIBLE);
            bindRowTag(RowHolder.getAwayBadge(s), row.nextRow);
            bindRowTag(RowHolder.getAwayCorner(s), row.prevRow);
        }

        // A click on the home corner selects awayConfig as a header.
        if (row.awayConfig == null) {
            RowHolder.getHomeBadge(s).setVisibility(View.INVISIBLE);
        } else {
            RowHolder.getHomeBadge(s).setVisibility(View.VISIBLE);
            bindHeaderTag(RowHolder.getHomeCorner(s), row.awayConfig);
        }

        // Stored on every bind, so clicks and the clear task reach the listener passed to the
        // latest bindRow call.
        callbackRef = new WeakReference<>(listener);
        return view;
    }

    public static SelectionListener getCachedCallback() {
        return callbackRef == null ? null : (SelectionListener) callbackRef.get();
    }

    /**
     * Sets level 1 when this config's header or footer is the same object as the data's header or
     * footer section, or when either participant's items contain eventId. Otherwise it sets level
     * 0. A matchLevel of -1 makes it overwrite any level, including a selection highlight.
     */
    public static void updateArrowState(
            StandingsData data,
            StandingsData.TabConfig row,
            View box,
            String eventId) {
        final StandingsData.FormSection participant = data.headerSection;
        if (participant == row.header
                || participant == row.footer
                || data.footerSection == row.header
                || data.footerSection == row.footer
                || (row.header != null && row.header.items.contains(eventId))
                || (row.footer != null && row.footer.items.contains(eventId))
        ) {
            setLevelIfMatches(box, -1, 1);
        } else {
            setLevelIfMatches(box, -1, 0);
        }
    }

    public static void highlightSelection(
            StandingsData.DrawRow row,
            View awayContainer,
            View awayContainer1
    ) {
        // Only a level-2 highlight is reset, so the arrow levels 0 and 1 stay.
        setLevelIfMatches(awayContainer, 2, 0);
        setLevelIfMatches(awayContainer1, 2, 0);

        // A header selection highlights only the box whose config is that header, and a row
        // selection highlights both boxes of the row. Rows not involved return without touching
        // the timer.
        if (selectedHeader != null) {
            if (row.config == selectedHeader) {
                setLevelIfMatches(awayContainer, -1, 2);
            } else if (row.homeConfig == selectedHeader) {
                setLevelIfMatches(awayContainer1, -1, 2);
            } else {
                return;
            }
        } else if (selectedRow == row) {
            setLevelIfMatches(awayContainer, -1, 2);
            setLevelIfMatches(awayContainer1, -1, 2);
        } else {
            return;
        }

        if (selectionLocked) {
            return;
        }

        // the highlight is cleared after a short delay
        selectionLocked = true;
        // Removing first keeps at most one pending clear on the handler.
        handler.removeCallbacks(clearSelectionTask);
        handler.postDelayed(clearSelectionTask, 1500);
    }

    /**
     * Boxes applyChange's result for the picker adapter's callback.
     */
    public static Boolean selectOption(
            final View view,
            Navigator nav,
            String currentEventId,
            int sportId,
            String eventId
    ) {
        return applyChange(view.getContext(), nav, currentEventId, eventId, sportId);
    }

    public static void showOptionsMenu(
            final List<EventInfo> list,
            Navigator nav,
            String currentEventId,
            int sportId,
            StandingsData.TabConfig conf,
            View view
    ) {
        // A single candidate navigates at once, and more than one opens a picker dialog whose item
        // clicks go through selectOption. bindOptionsClick never passes an empty list.
        if (list.size() == 1) {
            applyChange(view.getContext(), nav, currentEventId, list.get(0).getId(), sportId);
        } else {
            new DrawMatchDialog(
                    view.getContext(),
                    LayoutInflater.from(view.getContext()),
                    new EventAdapterFactory(eventId -> selectOption(view, nav, currentEventId, sportId, eventId))
            ).showDrawMatchDialog(
                    new DrawMatchHeaderDelegate.DrawMatchHeaderModel(conf),
                    currentEventId,
                    list,
                    sportId
            );
        }
    }

    public static boolean applyChange(
            Context context,
            Navigator nav,
            String currentEventId,
            String eventId,
            int sportId
    ) {
        // eventId must be non-null. Choosing the event already shown only shows a translated toast
        // and returns false.
        if (eventId.equals(currentEventId)) {
            Toast.makeText(
                    context,
                    StringResolver.getInstance().getTranslation(StringIds.sameEventMessage),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }
        nav.navigate(new NavigationPage.DetailPage(sportId, eventId, null));
        return true;
    }

    public static void bindOptionsClick(Navigator nav, String eventKey, StandingsData.TabConfig side, ViewGroup view,
                                        int sportId) {
        // No flags means nothing to pick, so the box is disabled and its listener removed;
        // otherwise a recycled view would keep an old listener.
        if (side.flags.isEmpty()) {
            view.setOnClickListener(null);
            view.setEnabled(false);
            return;
        }
        view.setEnabled(true);
        final List<EventInfo> list = side.flags;
        // The listener captures this config's list and key; every bind replaces it.
        view.setOnClickListener(v -> showOptionsMenu(list, nav, eventKey, sportId, side, (View) v));
    }

    /**
     * Sets the background level to {@code setTo} when the current level equals {@code matchLevel};
     * a {@code matchLevel} of -1 matches any level.
     */
    public static void setLevelIfMatches(View view, int matchLevel, int setTo) {
        if (!(view.getBackground() instanceof LevelListDrawable)) {
            return;
        }
        LevelListDrawable ld = (LevelListDrawable) view.getBackground();
        // Example: setLevelIfMatches(v, 2, 0) on a level-1 background leaves it at 1. This is how
        // highlightSelection clears only the highlight.
        if (matchLevel != -1 && ld.getLevel() != matchLevel) {
            return;
        }
        ld.setLevel(setTo);
    }

    public static void findViews(ViewGroup container, SideHolder side) {
        // Both name holders of a side come from the same container, so a SideHolder describes one
        // match box with its two participant lines.
        SideHolder.getHomeNames(side).primaryText = (TextView) container.findViewById(ViewIds.homeName);
        SideHolder.getAwayNames(side).primaryText = (TextView) container.findViewById(ViewIds.awayName);
        NameHolder.setContainer(SideHolder.getHomeNames(side), (ViewGroup) container.findViewById(ViewIds.homeSubnames));
        NameHolder.setContainer(SideHolder.getAwayNames(side), (ViewGroup) container.findViewById(ViewIds.awaySubnames));
        NameHolder.setSecondaryText(SideHolder.getHomeNames(side), (TextView) container.findViewById(ViewIds.homeSecondary));
        NameHolder.setSecondaryText(SideHolder.getAwayNames(side), (TextView) container.findViewById(ViewIds.awaySecondary));
        SideHolder.setSideGroup(side, (ViewGroup) container.findViewById(ViewIds.resultsBox));
        SideHolder.setHomeLogo(side, (ImageLoaderView) container.findViewById(ViewIds.homeLogo));
        SideHolder.setAwayLogo(side, (ImageLoaderView) container.findViewById(ViewIds.awayLogo));
    }

    public static class NameHolder {

        /**
         * Minimum width for the subname views that bindParticipant adds, converted from 20 dp once
         * per holder.
         */
        public final int minWidth;
        public TextView primaryText;
        public TextView secondaryText;
        public ViewGroup container;

        public NameHolder() {
            minWidth = DensityUtil.dpToPx(20);
        }

        public TextView getPrimaryText() {
            return primaryText;
        }

        public TextView getSecondaryText() {
            return secondaryText;
        }

        public int getMinWidth() {
            return minWidth;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public static void setSecondaryText(NameHolder holder, TextView secondaryText) {
            holder.secondaryText = secondaryText;
        }

        public static void setContainer(NameHolder holder, ViewGroup container) {
            holder.container = container;
        }
    }

    public static class SideHolder {

        /**
         * Created up front so findViews can assign their views; the logos and the results group
         * are set by findViews as well.
         */
        public final NameHolder homeNames;
        public final NameHolder awayNames;
        public ImageLoaderView homeLogo;
        public ImageLoaderView awayLogo;
        public ViewGroup sideGroup;

        public SideHolder() {
            homeNames = new NameHolder();
            awayNames = new NameHolder();
        }

        public static NameHolder getAwayNames(SideHolder side) {
            return side.awayNames;
        }

        public static ImageLoaderView getAwayLogo(SideHolder side) {
            return side.awayLogo;
        }

        public static NameHolder getHomeNames(SideHolder side) {
            return side.homeNames;
        }

        public static ImageLoaderView getHomeLogo(SideHolder side) {
            return side.homeLogo;
        }

        public static ViewGroup getSideGroup(SideHolder side) {
            return side.sideGroup;
        }

        public static void setAwayLogo(SideHolder side, ImageLoaderView awayLogo) {
            side.awayLogo = awayLogo;
        }

        public static void setHomeLogo(SideHolder side, ImageLoaderView homeLogo) {
            side.homeLogo = homeLogo;
        }

        public static void setSideGroup(SideHolder side, ViewGroup sideGroup) {
            side.sideGroup = sideGroup;
        }
    }

    /**
     * Per-row view cache stored as the row view's tag; its two SideHolders hold the home and away
     * match boxes.
     */
    public static class RowHolder {

        public ViewGroup homeContainer;
        public ViewGroup awayContainer;
        public final SideHolder homeSide;
        public final SideHolder awaySide;
        public View homeCorner;
        public View awayCorner;
        public View homeBadge;
        public View awayBadge;
        public View rootView;
        public View homeIndicator;
        public View awayIndicator;
        public TextView titleLabel;
        public View titleExtra;

        public RowHolder() {
            homeSide = new SideHolder();
            awaySide = new SideHolder();
        }

        public static ViewGroup getHomeContainer(RowHolder holder) {
            return holder.homeContainer;
        }

        public static SideHolder getHomeSide(RowHolder holder) {
            return holder.homeSide;
        }

        public static View getHomeCorner(RowHolder holder) {
            return holder.homeCorner;
        }

        public static View getHomeBadge(RowHolder holder) {
            return holder.homeBadge;
        }

        public static View getAwayBadge(RowHolder holder) {
            return holder.awayBadge;
        }

        public static View getHomeIndicator(RowHolder holder) {
            return holder.homeIndicator;
        }

        public static View getAwayCorner(RowHolder holder) {
            return holder.awayCorner;
        }

        public static View getAwayIndicator(RowHolder holder) {
            return holder.awayIndicator;
        }

        public static TextView getTitleLabel(RowHolder holder) {
            return holder.titleLabel;
        }

        public static View getTitleExtra(RowHolder holder) {
            return holder.titleExtra;
        }

        public static ViewGroup getAwayContainer(RowHolder holder) {
            return holder.awayContainer;
        }

        public static SideHolder getAwaySide(RowHolder holder) {
            return holder.awaySide;
        }

        public static void setHomeContainer(RowHolder holder, ViewGroup container) {
            holder.homeContainer = container;
        }

        public static void setHomeCorner(RowHolder holder, View findViewById) {
            holder.homeCorner = findViewById;
        }

        public static void setHomeBadge(RowHolder holder, View findViewById) {
            holder.homeBadge = findViewById;
        }

        public static void setAwayBadge(RowHolder holder, View findViewById) {
            holder.awayBadge = findViewById;
        }

        public static void setHomeIndicator(RowHolder holder, View findViewById) {
            holder.homeIndicator = findViewById;
        }

        public static void setAwayCorner(RowHolder holder, View findViewById) {
            holder.awayCorner = findViewById;
        }

        public static void setAwayIndicator(RowHolder holder, View findViewById) {
            holder.awayIndicator = findViewById;
        }

        public static void setTitleLabel(RowHolder holder, TextView findViewById) {
            holder.titleLabel = findViewById;
        }

        public static void setTitleExtra(RowHolder holder, View findViewById) {
            holder.titleExtra = findViewById;
        }

        public static void setAwayContainer(RowHolder holder, ViewGroup findViewById) {
            holder.awayContainer = findViewById;
        }
    }

    /**
     * Receives selection changes. It is only weakly referenced here, so it must be held strongly
     * elsewhere to keep getting callbacks.
     */
    public interface SelectionListener {

        void onHeaderSelected(StandingsData.DelegatingTab title, StandingsData.TabConfig tabConf);

        void onRowSelected(StandingsData.DelegatingTab title, StandingsData.DrawRow row);

        void onSelectionCleared();
    }
}
