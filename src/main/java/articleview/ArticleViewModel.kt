/*
 * Turns one player's table state into a ranked statistics row through the
 * TablePlayerComponentFactory contract. buildParticipant chooses the value cell by the state's
 * subtype. It gets both the player's and the team's picture from toImageSource, keyed by the
 * player id. Text style and colours are read from AppConfigHolder on each call rather than kept in
 * the object.
 */
package articleview

import Rz.EventModel
import Rz.TablePlayerStatisticsRankedComponentModel
import app.config.AppConfigHolder
import app.evreria.TableOrderComponentModel
import app.soltaren.TableParticipantPlayerModel
import display.ImageDisplay
import eu.ralravik.multiplatform.components.badges.BadgesRatingComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import padding.PaddingStyle
import tableplayer.TablePlayerComponentFactory
import tableplayer.TablePlayerState
import valvano.components.model.AttributedTextModel
import valvano.components.model.ColorScale

/**
 * Builds the ranked player rows of the player statistics table: the rank, the player with his
 * position and team, and the value cell, a rating badge coloured by [colorScale] or the stat's
 * main value (on the highlight background when it is the best one).
 */
class ArticleViewModel(private val colorScale: ColorScale) : TablePlayerComponentFactory {

    /**
     * An empty position becomes null, so the row shows no secondary text. A rating state passes
     * highlightBest to colorScale, while a stat state uses it only to pick the highlight
     * background or none. visualId joins statId and playerId with a hyphen, so statId "goals" and
     * playerId "p7" give "goals-p7". This keeps the same player's rows distinct across stats.
     */
    override fun buildParticipant(
        state: TablePlayerState,
        statId: String,
        playerId: String,
        playerName: String,
        position: String,
        rank: String,
        image: ImageDisplay?,
        teamImage: ImageDisplay?,
    ): Any = TablePlayerStatisticsRankedComponentModel(
        order = TableOrderComponentModel(rank, TableOrderComponentModel.Style.General),
        player = TableParticipantPlayerModel.Player(
            id = playerId,
            image = image.toImageSource(playerId, Image.Placeholder.MEN),
            name = playerName,
            badge = null,
            secondary = position.ifEmpty { null },
            secondaryImage = teamImage.toImageSource(playerId, Image.Placeholder.TEAM),
        ),
        stats = when (state) {
            is TablePlayerState.RatingPlayerState -> EventModel.Badge(
                BadgesRatingComponentModel(
                    text = state.rating,
                    type = BadgesRatingComponentModel.Type.EXACT,
                    color = colorScale.colorFor(state.rating, state.highlightBest),
                )
            )
            is TablePlayerState.StatPlayerState -> EventModel.Text(
                text = AttributedTextModel(
                    text = state.mostImportantValue,
                    textStyle = AppConfigHolder.instance.textStyle(),
                    color = AppConfigHolder.colors.primaryTextColor,
                ),
                color = if (state.highlightBest) AppConfigHolder.colors.highlightColor() else null,
            )
        },
        participantId = playerId,
        divider = PaddingStyle(PaddingStyle.Variant.PRIMARY_NO_PADDING),
        visualId = "$statId-$playerId",
    )

    /**
     * A null display still yields a network source: its single LOGO_MOBILE image carries a null
     * URL and the given placeholder (MEN for the player, TEAM for the team). Only fallbackUrl is
     * used, and the builder is keyed by the player id even for the team image.
     */
    private fun ImageDisplay?.toImageSource(id: String, placeholder: Image.Placeholder): ImageSource =
        ImageSource.Network(
            MultiResolutionImage.Builder(id)
                .addImage(Image(this?.fallbackUrl, Image.ImageSize.LOGO_MOBILE, placeholder))
                .build()
        )
}
