/*
 * Turns each top scorer into a table row followed by a divider, so n scorers give 2n components,
 * with a divider after the last row too. A row holds the rank, a clickable player image and name,
 * an optional country flag and team name, and three value cells. Flags come from Koin-injected
 * config drawables and an asset factory, looked up by country id.
 */
package topscorers

import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import app.draw2.TopScorers
import app.imagesource.ImageFactory
import app.values.ValueLookup
import eu.ralravik.multiplatform.components.UIComponentModel
import divider.DividerStyle
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.table.TableOrderComponentModel
import eu.ralravik.multiplatform.components.table.TableRowSectionComponentModel
import eu.ralravik.multiplatform.components.table.TableTopScorersComponentModel
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import eu.ralravik.multiplatform.components.table.participant.TableParticipantPlayerComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class TableTopScorersMapper(
    private val imageFactory: ImageFactory,
) : TableUseCase, KoinComponent {

    /**
     * Both injected dependencies are resolved lazily by Koin on first access.
     */
    private val imageLoader: AssetsFactory by inject()
    private val sportsIcons: Config by inject()

    companion object {
    }

    override fun map(dataModel: TopScorers): List<UIComponentModel> {
        val components = mutableListOf<UIComponentModel>()

        dataModel.scorers.forEach {
            val orderModel = TableOrderComponentModel(
                text = it.rank,
                type = TableOrderComponentModel.Type.GENERAL,
            )
            val participantModel = TableParticipantPlayerComponentModel(
                id = it.id,
                image = AssetsContainerComponentModel(
                    imageSource = imageFactory.getPlayerImageSource(it.id, it.image),
                    size = AssetsContainerComponentModel.Size.M_PLAYER,
                    isClickable = true,
                ),
                name = it.name,
                flag = createPlayerImage(it.countryId),
                teamName = it.teamName.takeIf { !it.isNullOrEmpty() },
            )
            // Cells follow the order points, goals, assists.
            val values = createValueItems(it.points, it.goals, it.assists)
            val rowModel = TableTopScorersComponentModel(
                order = orderModel,
                participant = participantModel,
                rightContent = values,
                isActive = it.isActive,
            )
            components += rowModel
            components += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        }

        return components
    }

    /**
     * Always returns exactly three cells, each 40 wide and never highlighted; a null value shows
     * as empty text, so points "12", goals null and assists "3" give the cells "12", "" and "3".
     */
    fun createValueItems(points: String?, goals: String?, assists: String?): List<TableRowSectionComponentModel> {
        return buildList<TableRowSectionComponentModel> {
            addAll(
                listOf(points, goals, assists).map {
                    TableValueComponentModel(
                        text = it.orEmpty(),
                        width = 40,
                        isHighlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    )
                },
            )
        }
    }

    /**
     * Looks up countryId in the config's drawables; when there is no entry the row gets no flag,
     * otherwise the found resource is wrapped as a local image in a small bounding box.
     */
    fun createPlayerImage(countryId: Int): AssetsBoundingBoxComponentModel? {
        return ValueLookup.valueForCode(
            sportsIcons.drawables,
            countryId,
        )
            ?.let {
                val imageSource = ImageSource.Local(it)
                imageLoader.create(
                    dataModel = AssetsBoundingBoxUseCaseModel(imageSource, AssetsBoundingBoxComponentModel.Size.S),
                )
            }
    }
}
