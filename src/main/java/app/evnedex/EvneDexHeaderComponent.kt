/*
 * Defines shared image asset models and a composable that renders an event header from a list of
 * UI component models. Each model is matched by type to its component and drawn in list order
 * inside one column on the primary background. Participant body rows get the player navigation
 * callback, and result table rows get the race-stage callback.
 */
package app.evnedex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.config.AppConfigHolder
import dividers.DividersSeparatorComponent
import headers.golf.HeadersMatchEvneDexParticipantResultGolfComponent as golfComponent
import valvano.components.model.AttributedImageModel
import ui.infobox.MatchInfoBoxComponent as MatchInfoBox
import ui.headers.participantbody.HeadersParticipantBodyCompactComponent as HeadersParticipantBodyCompact
import ui.headers.participantbody.HeadersParticipantBodyStackedComponent
import app.ui.dimens2.HeadersParticipantInfoComponent
import app.match.headers.MatchSubheaderComponent
import app.table2.TableParticipantResultComponent
import ui.components.headers.HeadersTableViewEvneDexComponent
import ui.theme.LsTheme
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import eu.ralravik.multiplatform.components.headers.match.nonduel.HeadersMatchEvneDexParticipantResultGolfComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import eu.ralravik.multiplatform.components.headers.participantinfo.HeadersParticipantInfoComponentModel
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewEvneDexComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage

/**
 * Large network asset holding one image of size 48 whose placeholder is Image.Placeholder.MEN; the
 * trailing flag is false.
 */
val menAssetsModel = AssetsContainerComponentModel(
    ImageSource.Network(
        MultiResolutionImage.Builder("h2")
            .addImage(
                Image(null, 48, Image.Placeholder.MEN)
            ).build()
    ),
    AssetsContainerComponentModel.Size.L,
    false
)

/**
 * Medium local asset using the app-wide placeholder image from AppConfigHolder, read once when
 * this top-level value is first initialized.
 */
val defaultAssetsModel = AssetsContainerComponentModel(
    ImageSource.LocalAttributed(
        AttributedImageModel(
            AppConfigHolder.instance.placeholderImage,
            null,
        )
    ),
    AssetsContainerComponentModel.Size.M,
    false
)

/**
 * Copies menAssetsModel with only the size changed to M, so the image source and flag stay the
 * same as the large version.
 */
val compactAssetsModel = menAssetsModel.copy(
    size = AssetsContainerComponentModel.Size.M
)

/**
 * Network image source with one image of size 48 and no placeholder argument, unlike
 * menAssetsModel.
 */
val emptyImageSource = ImageSource.Network(
    MultiResolutionImage.Builder("")
        .addImage(Image(null, 48)).build()
)

@Composable
fun EvneDexHeaderComponent(
    header: List<UIComponentModel>,
    navigateToPlayerPage: (String) -> Unit,
    navigateToRaceStage: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied before the background, so its padding or size settings wrap
    // the primary background rather than sit inside it.
    Column(
        modifier = modifier
            .background(LsTheme.colors.background.primary),
    ) {
        // The `when` tests types in order and the first match wins; any model type without a
        // branch hits `else -> Unit` and draws nothing, so a new header model needs its own branch
        // here.
        header.forEach { model ->
            when (model) {
                is HeadersMatchSubheaderComponentModel -> {
                    MatchSubheaderComponent(model)
                }

                is HeadersParticipantBodyComponentModel.StackedComponentModel -> {
                    HeadersParticipantBodyStackedComponent(
                        model,
                        navigateToPlayerPage
                    )
                }

                is HeadersParticipantBodyComponentModel.CompactComponentModel -> {
                    HeadersParticipantBodyCompact(
                        model,
                        navigateToPlayerPage
                    )
                }

                is DividersSeparatorComponentModel -> {
                    DividersSeparatorComponent(model)
                }

                is HeadersParticipantInfoComponentModel -> {
                    HeadersParticipantInfoComponent(model)
                }

                is HeadersTableViewEvneDexComponentModel -> {
                    HeadersTableViewEvneDexComponent(model)
                }

                is TableParticipantResultComponentModel -> {
                    // The table's row click is wired straight to navigateToRaceStage, so a clicked
                    // row ends in a RaceStagePage for this event.
                    TableParticipantResultComponent(
                        model,
                        onRowClicked = navigateToRaceStage
                    )
                }

                is HeadersMatchEvneDexParticipantResultGolfComponentModel -> {
                    // Only the golf result block sets the secondary background, setting it apart
                    // from the primary background of the column around it.
                    golfComponent(
                        model,
                        modifier = Modifier.background(
                            LsTheme.colors.background.secondary,
                        ),
                    )
                }

                is MatchInfoBoxComponentModel -> {
                    // Only the info box is centered horizontally in the column and given the
                    // theme's bottom padding; every other item keeps the column's default
                    // alignment.
                    MatchInfoBox(
                        model,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                bottom = LsTheme.dimensions.bottomPadding
                            ),
                    )
                }

                else -> Unit
            }
        }
    }
}
