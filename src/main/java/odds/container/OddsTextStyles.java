package odds.container;

import eu.ralravik.multiplatform.components.eventDetail.widget.odds.OddsTextValueComponentModel;

public abstract class OddsTextStyles {

    public static final OddsTextValueComponentModel.Style getStyle(final boolean isLive, final boolean isWin) {
        return resolveStyle(isLive, isWin);
    }

    /**
     * Live takes precedence, so a live winning cell gets LIVE, not WIN; DEFAULT only when neither
     * flag is set.
     */
    public static final OddsTextValueComponentModel.Style resolveStyle(final boolean isLive, final boolean isWin) {
        return isLive ? OddsTextValueComponentModel.Style.LIVE : (isWin ? OddsTextValueComponentModel.Style.WIN : OddsTextValueComponentModel.Style.DEFAULT);
    }

}
