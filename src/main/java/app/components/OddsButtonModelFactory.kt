/*
 * Implements ButtonsFactory to build bookmaker buttons for post-match, pre-match and live states.
 * The two small bookmaker buttons share buildBookmakerButton, which differs only in the button
 * type and the config id used for the text, while the live button builds a subtle primary button
 * directly. Every variant gets its click configuration from buildOddsCell, which derives the
 * origin, the bookmaker URL, the analytics event type and one affiliate code shared by the URL and
 * the model.
 */
package app.components

import app.betting2.ResultConverter as OddsCellTypeAnalyticsEventGetter
import app.deeplink.AffIdUniqueCodeGenerator
import eu.ralravik.multiplatform.components.buttons.ButtonsPrimarySubtleComponentModel
import eu.ralravik.multiplatform.components.buttons.bookmaker.ButtonsBookmakerSmallComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import odds2.OddsButtonType
import odds2.OddsConfigurationModel
import app.config.AppConfigHolder
import valvano.components.model.AttributedImageModel
import odds.BookmakerOriginFactory
import odds.BookmakerUriFactory
import settings.Config

class OddsButtonModelFactory(
    private val bookmakerOriginFactory: BookmakerOriginFactory,
    private val bookmakerUriFactory: BookmakerUriFactory,
    private val oddsCellTypeAnalyticsEventGetter: OddsCellTypeAnalyticsEventGetter,
    private val resources: Config,
    private val affIdUniqueCodeGenerator: AffIdUniqueCodeGenerator,
) :
    ButtonsFactory {

    /**
     * Uses the POSTMATCH_BUTTON type and the id returned by postmatchButtonColor, which is
     * resolved through getColor into the button text.
     */
    override fun createPostmatchBookmakerSmall(
        eventId: Int,
        bookmakerId: Int,
        backgroundColor: String,
        textColor: String,
    ): ButtonsBookmakerSmallComponentModel =
        buildBookmakerButton(
            eventId = eventId,
            bookmakerId = bookmakerId,
            foregroundColor = textColor,
            backgroundColor = backgroundColor,
            type = OddsButtonType.POSTMATCH_BUTTON,
            textResId = resources.config().postmatchButtonColor(),
        )

    /**
     * Same as the post-match variant but with PREMATCH_BUTTON and the prematchButtonColor id.
     */
    override fun createPrematchBookmakerSmall(
        eventId: Int,
        bookmakerId: Int,
        backgroundColor: String,
        textColor: String,
    ): ButtonsBookmakerSmallComponentModel =
        buildBookmakerButton(
            eventId = eventId,
            bookmakerId = bookmakerId,
            foregroundColor = textColor,
            backgroundColor = backgroundColor,
            type = OddsButtonType.PREMATCH_BUTTON,
            textResId = resources.config().prematchButtonColor(),
        )

    /**
     * The live variant is a small subtle button with no leading icon, tagged with LIVE_BUTTON for
     * its origin and analytics type.
     */
    override fun createPrimarySubtle(
        eventId: Int,
        bookmakerId: Int,
    ): ButtonsPrimarySubtleComponentModel =
        ButtonsPrimarySubtleComponentModel(
            size = ButtonsPrimarySubtleComponentModel.Size.S,
            leadingIcon = null,
            text = resources.config().getColor(resources.config().liveButtonColorId()),
            trailingIcon = ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.current().defaultImageTint, null)),
            configuration = buildOddsCell(eventId, bookmakerId, OddsButtonType.LIVE_BUTTON),
        )


    /**
     * Supplies the text from the given config id and applies the caller's colours, plus a trailing
     * icon tinted with the current default image tint.
     */
    fun buildBookmakerButton(
        eventId: Int,
        bookmakerId: Int,
        foregroundColor: String,
        backgroundColor: String,
        type: OddsButtonType,
        textResId: Int,
    ) = ButtonsBookmakerSmallComponentModel(
        text = resources.config().getColor(textResId),
        backgroundColor = backgroundColor,
        textColor = foregroundColor,
        trailingIcon = ImageSource.LocalAttributed(AttributedImageModel(AppConfigHolder.current().defaultImageTint, null)),
        configuration = buildOddsCell(eventId, bookmakerId, type),
    )

    fun buildOddsCell(
        eventId: Int,
        bookmakerId: Int,
        type: OddsButtonType,
    ): OddsConfigurationModel {
        // The origin is always built with isEventLive set to false, including for LIVE_BUTTON.
        val origin = bookmakerOriginFactory.create(
            oddsButtonType = type,
            isEventLive = false,
        )
        // One generated code is used for both the URL and affId, so they always match within a
        // single button.
        val affIdUniqueCode = affIdUniqueCodeGenerator.generate(bookmakerId)
        return OddsConfigurationModel(
            bookmakerId = bookmakerId,
            clickUrl = bookmakerUriFactory.create(
                bookmakerId = bookmakerId,
                sportId = eventId,
                origin = origin,
                affIdUniqueCode = affIdUniqueCode,
            ),
            analyticsEventType = oddsCellTypeAnalyticsEventGetter.convert(type),
            from = origin,
            affId = affIdUniqueCode,
        )
    }
}
