package diff

import androidx.recyclerview.widget.DiffUtil
import app.league.TournamentSummaryModel

/**
 * League header rows of the favourites lists: one row per tournament stage. The header reads the
 * league's data when it is drawn, so a row kept by its stage id needs no rebind.
 */
class HeaderDiffCallback : DiffUtil.ItemCallback<TournamentSummaryModel>() {

    override fun areItemsTheSame(oldItem: TournamentSummaryModel, newItem: TournamentSummaryModel): Boolean {
        return oldItem.tournamentStageId() == newItem.tournamentStageId()
    }

    override fun areContentsTheSame(oldItem: TournamentSummaryModel, newItem: TournamentSummaryModel): Boolean {
        return oldItem.sportId() == newItem.sportId()
            && oldItem.tournamentStageId() == newItem.tournamentStageId()
    }
}
