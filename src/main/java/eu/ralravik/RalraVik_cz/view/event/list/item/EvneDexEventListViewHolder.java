/*
 * Looks up the row views of an event list item once from its inflated layout and keeps them for
 * the binders in this package. Views that a layout lacks come back null from findViewById, which
 * is why the odds and flag binders check for null. The second and third odd views are hidden at
 * construction. A GolfResultsHolder is then built over the same rank, par and hole views held
 * here, so both holders write to shared widgets.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.feature.ViewIds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.favorites.MyGamesIconViewLegacy;

import spans.ImageTextBuilder;
import spans.ImageTextBuilderImpl;

public class EvneDexEventListViewHolder {
    GolfResultsHolder golfResultsHolder;
    View contentView;
    MyGamesIconViewLegacy myGamesIcon;
    TextView playerRank;
    TextView playerName;
    final TextView playerIconsContainer;
    TextView extraRow;
    TextView playerPar;
    TextView playerParDiff;
    TextView playerHole;
    ImageView playerFlag;
    TextView odd;
    View oddsContainer;

    ImageTextBuilder textViewWithIcon = new ImageTextBuilderImpl();

    public EvneDexEventListViewHolder(View parView) {
        contentView = parView;
        myGamesIcon = (MyGamesIconViewLegacy) parView.findViewById(ViewIds.myGamesIcon);
        playerRank = (TextView) parView.findViewById(ViewIds.playerRank);
        playerName = (TextView) parView.findViewById(ViewIds.playerName);
        playerIconsContainer = (TextView) parView.findViewById(ViewIds.playerIconsContainer);
        extraRow = (TextView) parView.findViewById(ViewIds.extraRow);
        playerPar = (TextView) parView.findViewById(ViewIds.playerPar);
        playerParDiff = (TextView) parView.findViewById(ViewIds.playerParDiff);
        playerHole = (TextView) parView.findViewById(ViewIds.playerHole);
        playerFlag = (ImageView) parView.findViewById(ViewIds.playerFlag);
        odd = (TextView) parView.findViewById(ViewIds.odd);
        // Kept as a plain View because only its visibility is toggled.
        oddsContainer = parView.findViewById(ViewIds.oddsContainer);

        hideOddView(ViewIds.secondOdd);
        hideOddView(ViewIds.thirdOdd);

        // Reuses the widgets already found above rather than looking them up again.
        golfResultsHolder = new GolfResultsHolder(
                playerRank,
                playerPar,
                playerHole);
    }

    // only a single odd is shown in this row
    private void hideOddView(int id) {
        // Layouts without this id return null and are left alone.
        final View oddView = contentView.findViewById(id);
        if (oddView != null) {
            oddView.setVisibility(View.GONE);
        }
    }
}
