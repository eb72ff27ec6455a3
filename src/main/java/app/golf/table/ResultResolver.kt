/*
 * Holds small helpers for table cells: resolveDisplayType forces LIVE for live values, and
 * resolveIncidentText picks a cell text from stat entries.
 */
package app.golf.table

import duel.detail.StatCategory
import duel.detail.StatsData
import eu.ralravik.multiplatform.components.table.TableValueComponentModel
import ranking.RankFormatter

class ResultResolver {
    companion object {
    }

    fun resolveDisplayType(isLive: Boolean, type: TableValueComponentModel.Type): TableValueComponentModel.Type {
        return if (isLive) {
            TableValueComponentModel.Type.LIVE
        } else {
            type
        }
    }

    /**
     * Incident id 280 always shows the formatted rank. Otherwise the incident text is used first,
     * then the formatted rank, then an empty string.
     */
    fun resolveIncidentText(results: List<StatsData>): String {
        val incidentIdValue = results.find { it.type == StatCategory.INCIDENT_ID }?.value?.toInt()
        return when {
            incidentIdValue == 280 -> results.find { it.type == StatCategory.RANK }?.value?.let { RankFormatter.format(it) } ?: ""
            else -> results.find { it.type == StatCategory.INCIDENT }?.value
                ?: results.find { it.type == StatCategory.RANK }?.value?.let { RankFormatter.format(it) } ?: ""
        }
    }
}
