/*
 * Sets text appearances on a home and an away name view from two side-state flags. Each side is
 * shown highlighted, as winner or in the default style. The ViewBinder entry point only casts its
 * arguments and delegates to applyStyles.
 */
package app.ui;

import app.binding.api.ViewBinder;
import app.feature.StyleIds;
import android.content.Context;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlagsSource;

public class ScoreTextStyler implements ViewBinder {
    @Override
    public void bind(Context context, Object viewHolder, Object eventListFlagsSource) {
        applyStyles(context, (TextPair) viewHolder, (EventListFlagsSource) eventListFlagsSource);
    }

    public void applyStyles(Context context, TextPair header, EventListFlagsSource items) {
        header.homeText.setTextAppearance(pickStyle(items.isMyFsSection(), items.isFirstInList()));
        // The flags are swapped for the away side. Example: isMyFsSection true and isFirstInList
        // false give the home name nameHighlighted and the away name nameWinner.
        header.awayText.setTextAppearance(pickStyle(items.isFirstInList(), items.isMyFsSection()));
    }

    /**
     * prioritized takes precedence: winner matters only when prioritized is false.
     */
    public final int pickStyle(boolean prioritized, boolean winner) {
        return prioritized ? StyleIds.nameHighlighted : winner ? StyleIds.nameWinner : StyleIds.nameDefault;
    }

    public static class TextPair {
        public final TextView homeText;
        public final TextView awayText;

        public TextPair(TextView homeText, TextView awayText) {
            this.homeText = homeText;
            this.awayText = awayText;
        }
    }
}
