/*
 * Builds the match information section from FooterInfoData rows. The rows are sorted by
 * StatSortOrderKt.sortOrder, each row is turned into a row component according to its type, and
 * all rows are wrapped under one header whose title comes from Config string resources. Venue,
 * capacity and attendance rows get an icon, a label and the plain row name. Referee rows get an
 * icon, a label and up to two name entries. Referee country and unknown rows get only those name
 * entries. Each name entry may carry a flag image, built by looking up its code in Config
 * drawables and creating an asset through AssetsFactory.
 */
package match.information

import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import app.tab.ViewEvents
import app.values.ValueLookup
import app.config.AppConfigHolder
import components.ComponentList
import duel.detail.FooterInfoData
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.matchInformation.MatchInformationRowRightContentComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

internal class MatchInformationComponentMapper : MatchInformationMapper, KoinComponent {
    /**
     * Creates the flag image components, given a local image id and a size.
     */
    private val imageRepository: AssetsFactory by inject()
    /**
     * Supplies the localized labels, the header title and the drawables table that maps codes to
     * flag ids.
     */
    private val statisticsRepository: Config by inject()

    /**
     * The state argument is ignored, so the output depends only on the model.
     */
    override fun data(
        model: FooterInfoData,
        @Suppress("UNUSED_PARAMETER") state: ViewEvents.Empty
    ): ComponentList {
        // Sorting happens before mapping. sortedBy is stable, so rows with equal sort order keep
        // their input order.
        val rows = model.content.rows
            .sortedBy { StatSortOrderKt.sortOrder(it.type) }
            .map(::mapRow)
        val components = mutableListOf<MatchInformationComponentModel>()
        // With no rows the result is an empty ComponentList rather than a header with nothing
        // under it.
        if (rows.isNotEmpty()) {
            components +=
                MatchInformationComponentModel(
                    HeadersListSectionDefaultComponentModel(
                        statisticsRepository.stringResources.getString(
                            statisticsRepository.stringResources.headerTitleKey
                        )
                    ),
                    rows
                )
        }
        return ComponentList(components)
    }

    private fun mapRow(
        row: FooterInfoData.Content.Row
    ): MatchInformationRowComponentModel = when (row.type) {
        // Venue, capacity and attendance rows differ only in icon and label key. Their right side
        // always holds row.name without an image, even when the name is blank, because they bypass
        // mapCountryContent's blank check.
        FooterInfoData.RowType.VENUE ->
            MatchInformationRowComponentModel(
                MatchInformationRowLeftContentComponentModel(
                    AppConfigHolder.instance.venueIcon,
                    statisticsRepository.stringResources.getString(
                        statisticsRepository.stringResources.venueKey
                    )
                ),
                listOf(
                    MatchInformationRowRightContentComponentModel(
                        row.name,
                        null
                    )
                )
            )
        FooterInfoData.RowType.CAPACITY ->
            MatchInformationRowComponentModel(
                MatchInformationRowLeftContentComponentModel(
                    AppConfigHolder.instance.capacityIcon,
                    statisticsRepository.stringResources.getString(
                        statisticsRepository.stringResources.capacityKey
                    )
                ),
                listOf(
                    MatchInformationRowRightContentComponentModel(
                        row.name,
                        null
                    )
                )
            )
        FooterInfoData.RowType.ATTENDANCE ->
            MatchInformationRowComponentModel(
                MatchInformationRowLeftContentComponentModel(
                    AppConfigHolder.instance.attendanceIcon,
                    statisticsRepository.stringResources.getString(
                        statisticsRepository.stringResources.attendanceKey
                    )
                ),
                listOf(
                    MatchInformationRowRightContentComponentModel(
                        row.name,
                        null
                    )
                )
            )
        // Unlike the rows above, blank names are dropped here, so a referee row can end up with an
        // empty right-hand list.
        FooterInfoData.RowType.REFEREE ->
            MatchInformationRowComponentModel(
                MatchInformationRowLeftContentComponentModel(
                    AppConfigHolder.instance.refereeIcon,
                    statisticsRepository.stringResources.getString(
                        statisticsRepository.stringResources.refereeKey
                    )
                ),
                mapTeamsContent(row)
            )
        // These types carry no icon or label, so the left content is null.
        FooterInfoData.RowType.REFEREE_COUNTRY,
        FooterInfoData.RowType.UNKNOWN ->
            MatchInformationRowComponentModel(
                null,
                mapTeamsContent(row)
            )
    }

    /**
     * Gives zero, one or two entries, first name before second name. For example, name "A" with a
     * blank secondName yields only the entry for "A".
     */
    private fun mapTeamsContent(
        row: FooterInfoData.Content.Row
    ) = listOfNotNull(
        mapCountryContent(row.name, row.code),
        mapCountryContent(row.secondName, row.secondCode)
    )

    /**
     * A blank innerText gives null, which listOfNotNull in mapTeamsContent then drops.
     */
    private fun mapCountryContent(innerText: String, code: Int): MatchInformationRowRightContentComponentModel? {
        return if(innerText.isNotBlank()) {
            // When the code has no drawable, flagId is null and the entry shows only the text,
            // without an image.
            val flagId = ValueLookup.valueForCode(statisticsRepository.drawables, code)
            val modelComponent = flagId?.let { flagId ->
                imageRepository.create(
                    AssetsBoundingBoxUseCaseModel(
                        ImageSource.Local(flagId.toInt()),
                        AssetsBoundingBoxComponentModel.Size.M
                    )
                )
            }
            MatchInformationRowRightContentComponentModel(innerText, modelComponent)
        } else null
    }
}
