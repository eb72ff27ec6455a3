/*
 * Folds an update into the current odds item snapshot. An update for a different item is ignored.
 * Otherwise the snapshot is marked updated and takes the update's timestamp. The model itself is
 * swapped only when shouldUpdate is set.
 */
package app.odds2

import app.datastream.Combiner

class Odds2ItemReducer : Combiner<Odds2ItemModelUpdatable, Odds2ItemModelUpdate> {
    override fun combine(oldData: Odds2ItemModelUpdatable, updateData: Odds2ItemModelUpdate): Odds2ItemModelUpdatable {
        return applyUpdate(
            oldData = oldData,
            updateData = updateData
        )
    }

    private fun applyUpdate(
        oldData: Odds2ItemModelUpdatable,
        updateData: Odds2ItemModelUpdate
    ): Odds2ItemModelUpdatable {
        // Both the id and the runtime class must match, so a model of another subtype that shares
        // the id leaves oldData unchanged.
        if (oldData.odds2ItemModel.id != updateData.updatedOdds.id
            || oldData.odds2ItemModel::class != updateData.updatedOdds::class
        ) {
            return oldData
        }

        return oldData.copy(
            odds2ItemModel = if (updateData.shouldUpdate) {
                updateData.updatedOdds
            } else {
                oldData.odds2ItemModel
            },
            isUpdated = true,
            timestamp = updateData.timestamp
        )
    }
}
