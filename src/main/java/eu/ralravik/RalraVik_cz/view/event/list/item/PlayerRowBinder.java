/*
 * Binds a player row in a fixed order: the delegate binds the base row from getRowData, then the
 * hole, then the name, and last the highlight colors. Because the colors come last, rank and name
 * colors always come from here rather than from the delegate. hideEmpty decides whether an empty
 * hole view is removed from layout or stays visible with no text. The untyped bind casts to the
 * holder and PlayerRowItem types.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import eventlist.PlayerRowItem;
import app.feature.ResourceIds2;
import app.feature.ResourceIdsD;
import app.resources3.ColorIds;
import colors.ThemeResolver;
import translation.StringResolver;
import app.util4.StringUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import java.util.EnumSet;

/**
 * {@code ViewBinder} for a player row
 *
 */
public class PlayerRowBinder implements ViewBinder {
    public final ViewBinder delegate;
    public final boolean hideEmpty;

    public PlayerRowBinder(ViewBinder delegate, boolean hideEmpty) {
        this.delegate = delegate;
        this.hideEmpty = hideEmpty;
    }

    @Override
    public void bind(Context context, Object holder, Object data) {
        this.bind(context, (EvneDexEventListViewHolder) holder, (PlayerRowItem) data);
    }

    /**
     * Sets color of player name based on state flags, if the player has no flag name color is reset to default
     */
    public final void setNameColor(Context context, EvneDexEventListViewHolder m, PlayerRowItem data) {
        // set state name color only if flag is present
        if (data.getStateFlag() != 0) {
            // A flagged player gets the highlight color on rank, name and hole. Without a flag,
            // only name and rank are reset, so the hole keeps the color from the regular
            // appearance set in bindHole.
            int c = ThemeResolver.getColor(context, ColorIds.textHighlight);
            m.playerRank.setTextColor(c);
            m.playerName.setTextColor(c);
            m.playerHole.setTextColor(c);
        } else {
            int color = ThemeResolver.getColor(context, ColorIds.textRegular);
            m.playerName.setTextColor(color);
            m.playerRank.setTextColor(color);
        }
    }

    public void bind(Context context, EvneDexEventListViewHolder m, PlayerRowItem data) {

        // use common binder for whole base row
        delegate.bind(context, m, data.getRowData());

        bindHole(data, m, context);
        bindName(m, data);

        // highlight player if flag set otherwise reset color
        setNameColor(context, m, data);
    }

    public final void bindHole(PlayerRowItem data, EvneDexEventListViewHolder m, Context context) {
        TextView hole = m.playerHole;
        // The regular appearance is applied on every bind, so the hole style never depends on what
        // the view showed before.
        hole.setTextAppearance(context, ResourceIdsD.regularText);
        String text = data.getHoleText();
        if (text != null && !text.isEmpty()) {
            setTextOrHide(hole, text);
            hole.setTypeface(hole.getTypeface(), Typeface.NORMAL);
        } else {
            setTextOrHide(hole, "");
        }
    }

    public final void bindName(EvneDexEventListViewHolder m, PlayerRowItem data) {
        String name = data.getName();
        String name2 = data.getNote();
        // The note gets a translated suffix. With a note or a team, the text becomes the name
        // followed by those parts in parentheses, joined by a comma with the SKIP_EMPTY option.
        if (name2 != null) name2 = name2 + StringResolver.getInstance().getTranslation(ResourceIds2.noteSuffix);
        String name3 = data.getTeam();
        String text;

        if (name2 != null || name3 != null) {
            text = name + " (" + StringUtils.join(", ", new String[]{name2, name3}, EnumSet.of(StringUtils.JoinOption.SKIP_EMPTY)) + ")";
        } else text = name;

        m.playerName.setText(text);

        if (m.extraRow != null) {
            m.extraRow.setText(data.getExtraText());
        }
    }

    public final void setTextOrHide(TextView textView, String value) {
        textView.setText(value);
        // isBlank is true when the value has text. A null or empty value gives GONE when hideEmpty
        // is set, otherwise 0, which equals View.VISIBLE.
        boolean isBlank = value != null && !value.isEmpty();
        textView.setVisibility(isBlank ? View.VISIBLE : hideEmpty ? View.GONE : 0);
    }

}
