package ui.list.diff

import androidx.recyclerview.widget.DiffUtil
import app.participant.ParticipantModel

/**
 * Diff callback whose contents are always reported as the same,
 * so matching items are not invalidated/rebound.
 */
class AlwaysChangedDiffCallback : DiffUtil.ItemCallback<ParticipantModel>() {

    /**
     * Both team id and name have to match, so a rename shows up as a remove plus an insert.
     */
    override fun areItemsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean {
        return oldItem.teamId == newItem.teamId && oldItem.name == newItem.name
    }

    /**
     * Matched items are never rebound, even when other fields change.
     */
    override fun areContentsTheSame(oldItem: ParticipantModel, newItem: ParticipantModel): Boolean {
        return true
    }
}
