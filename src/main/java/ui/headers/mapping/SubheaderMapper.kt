/*
 * Maps the league of a detail model to the match subheader: flag, upper-cased prefix and
 * upper-cased competition name.
 */
package ui.headers.mapping

import duel.detail.DetailBaseModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import java.util.Locale

class SubheaderMapper : DataModelMapper {

    override fun map(dataModel: DetailBaseModel): UIComponentModel {
        // The colon is added only when a name follows. For example, prefix "Spain" with name "Cup"
        // shows "SPAIN:", and a blank name shows "SPAIN".
        val label = if (dataModel.league.name.isBlank()) dataModel.league.namePrefix else "${dataModel.league.namePrefix}:"

        return HeadersMatchSubheaderComponentModel(
            countryFlag = dataModel.league.flagImage,
            country = label.uppercase(Locale.ROOT),
            competition = dataModel.league.name.uppercase(Locale.ROOT)
        )
    }
}
