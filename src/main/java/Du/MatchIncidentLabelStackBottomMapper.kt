/*
 * Builds the bottom row of an incident label stack from two optional labels and an alignment. When
 * both labels exist, a "+" label goes between them, and TRAILING alignment reverses their order.
 */
package Du

import app.mapper.Mapper as ModelMapper
import layout.Alignment
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelComponentModel
import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelStackBottomContentComponentModel

internal class MatchIncidentLabelStackBottomMapper : ModelMapper<MatchIncidentLabelStackBottomMapper.MatchIncidentLabelUseCaseModel, MatchIncidentLabelStackBottomContentComponentModel> {
    override fun map(dataModel: MatchIncidentLabelUseCaseModel): MatchIncidentLabelStackBottomContentComponentModel {
        // The plus takes the first label's style. If either label is missing there is no plus, so
        // a lone label has null neighbours.
        val plusLabel = if (dataModel.firstText != null && dataModel.secondText != null) {
            createPlusLabel(dataModel.firstText.style)
        } else {
            null
        }

        // Reversal needs TRAILING and both labels. For example, first A and second B give B, +, A.
        // Every other case keeps A, +, B, or places the single label in its own slot.
        return if (dataModel.alignment == Alignment.TRAILING && dataModel.firstText != null && dataModel.secondText != null) {
            MatchIncidentLabelStackBottomContentComponentModel(
                dataModel.secondText,
                plusLabel,
                dataModel.firstText
            )
        } else {
            MatchIncidentLabelStackBottomContentComponentModel(
                dataModel.firstText,
                plusLabel,
                dataModel.secondText
            )
        }
    }

    private fun createPlusLabel(type: MatchIncidentLabelComponentModel.Style): MatchIncidentLabelComponentModel {
        return MatchIncidentLabelComponentModel("+", style = type)
    }

    data class MatchIncidentLabelUseCaseModel(
        val firstText: MatchIncidentLabelComponentModel?,
        val secondText: MatchIncidentLabelComponentModel?,
        val alignment: Alignment,
    )
}
