/*
 * Keeps three profile labels showing live counts: favourite teams in labelTwo, favourite games in
 * labelThree and the SolnoBexStorage count in labelFour. bindCounts hands one collecting coroutine
 * per flow to the caller's launcher. The launcher picks the scope, so it decides when collection
 * starts and stops.
 */
package app.userprofile

import android.widget.TextView
import app.ui.binding.PromoScreenBinding
import data.favourites.MyFavouritesStorages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import leaguecount.countFlow
import league.SolnoBexStorage

class UserProfileCountsBinder(
    private val favoritesRepository: MyFavouritesStorages,
    private val solnoBexStorage: SolnoBexStorage
) {
    fun bindCounts(
        holder: PromoScreenBinding,
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) {
        bindCount(
            favoritesRepository.getTeamsRepository().count,
            holder.labelTwo,
            launcher
        )
        bindCount(
            favoritesRepository.getGamesRepository().count,
            holder.labelThree,
            launcher
        )
        bindCount(
            solnoBexStorage.countFlow(),
            holder.labelFour,
            launcher
        )
    }

    private fun bindCount(
        flow: Flow<Int>,
        view: TextView,
        launcher: (suspend CoroutineScope.() -> Unit) -> Unit
    ) = launcher {
        flow.collect {
            // Each emission replaces the label text, so 7 becomes "7".
            view.text = it.toString()
        }
    }
}
