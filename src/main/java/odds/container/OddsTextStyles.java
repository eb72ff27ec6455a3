/*
 * Chooses an odds text style from two flags: live wins over win, and anything else is the default.
 * getStyle simply forwards to resolveStyle.
 */
package odds.container;

import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsTextValueComponentModel;

public abstract class OddsTextStyles {

    public static final OddsTextValueComponentModel.Type getStyle(final boolean isLive, final boolean isWin) {
        return resolveStyle(isLive, isWin);
    }

    public static final OddsTextValueComponentModel.Type resolveStyle(final boolean isLive, final boolean isWin) {
        // For example, isLive true with isWin true gives LIVE, and false with true gives WIN.
        return isLive ? OddsTextValueComponentModel.Type.LIVE : (isWin ? OddsTextValueComponentModel.Type.WIN : OddsTextValueComponentModel.Type.DEFAULT);
    }

}
