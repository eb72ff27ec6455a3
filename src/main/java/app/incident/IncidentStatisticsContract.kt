/*
 * Mapper contract from one statistic's name, raw home and away values and their display labels to
 * a statistics component model.
 */
package app.incident

import app.mapper.Mapper
import eu.ralravik.multiplatform.components.eventDetail.widget.eventStatistics.MatchStatisticsComponentModel

interface IncidentStatisticsContract : Mapper<IncidentStatisticsContract.Model, MatchStatisticsComponentModel> {

    data class Model(
        val name: String,
        val labelHome: String,
        val labelAway: String,
        val valueRawHome: Int,
        val valueRawAway: Int,
    )
}
