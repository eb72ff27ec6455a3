/*
 * Fills a squad player row from its model: it tags the views, loads the photo and name, and picks
 * which flag view to show. It also wires the row click to the player page, shows a jersey with the
 * team name when there is one, and sets the favourite button from the stored followed state. Each
 * flag branch sets both flag views' visibility, and the jersey branch sets the container's
 * visibility either way, so a reused holder has them reset for the new player.
 */
package app.tournament.ui

import android.content.Context
import android.view.View
import app.binding.api.ViewBinder
import app.player8.PlayersStorage as MyPlayersStorage
import match.PlayerPosition
import match.model.builder.Side
import app.player.navigation.PlayerPageNavigator
import app.rating.Rating
import app.resources.impl.CountryFlagResolver
import app.ui.binding.PlayerHolder
import eu.ralravik.multiplatform.favorites.myPlayer.NotificationPlayer
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import squad.SquadPlayer

class PlayerItemBinder(
    private val playerPageNavigator: PlayerPageNavigator,
    private val playerJerseyResolver: Rating,
    private val myPlayersStorage: MyPlayersStorage,
) : ViewBinder<PlayerHolder, SquadPlayer> {
    override fun bind(context: Context, holder: PlayerHolder, model: SquadPlayer) {
        // The root and the image both get the same tag, taken from the model's toString.
        val id = model.toString()
        holder.root.tag = id
        holder.image.tag = id

        holder.image.loadImage(model.imageId, withRalravikUrl = true, imageOnTop = true)
        holder.name.text = model.name

        val fallbackCountryId = CountryFlagResolver.mapValue(model.countryId)

        // A named flag wins; the resource fallback shows only when no name is given and the mapped
        // id is nonzero, otherwise both flag views are hidden.
        if (!model.flagName.isNullOrEmpty()) {
            holder.flagImage.setImageName(model.flagName)
            holder.flagImage.visibility = View.VISIBLE
            holder.fallbackFlag.visibility = View.GONE
        } else if (fallbackCountryId != 0) {
            holder.flagImage.visibility = View.GONE
            holder.fallbackFlag.visibility = View.VISIBLE
            holder.fallbackFlag.setImageResource(fallbackCountryId)
        } else {
            holder.flagImage.visibility = View.GONE
            holder.fallbackFlag.visibility = View.GONE
        }

        playerPageNavigator.bindClick(context, holder.root, model)

        if (model.teamName.isNotBlank()) {
            // The jersey always uses the home side and the plain player position, whatever the
            // player's actual team.
            holder.jerseyImage.setImageResource(playerJerseyResolver.rate(Side.HOME, PlayerPosition.PLAYER))
            holder.jerseyContainer.visibility = View.VISIBLE
            holder.teamName.text = model.teamName
        } else {
            // INVISIBLE keeps the container's space, unlike GONE, so rows with and without a team
            // stay the same height.
            holder.jerseyContainer.visibility = View.INVISIBLE
        }

        // Only the logo-mobile variant is registered, and it uses the same image id as the photo
        // loaded above.
        val multiImage = MultiResolutionImage.Builder()
            .addImageVariant(model.imageId, Image.ImageSize.LOGO_MOBILE)
            .build()

        // Blocks until the storage reports whether the player is already followed
        val isStarred = runBlocking { myPlayersStorage.observe(model.playerId).first() != null }

        // The player is shown as starred when the first value the storage emits for this player id
        // is non-null.
        holder.favoriteButton.setFavorite(
            player = NotificationPlayer(
                id = model.playerId,
                name = model.name,
                image = multiImage,
            ),
            participantId = model.participantId,
            sportId = model.sportId,
            isStarred = isStarred
        )
    }
}
