/*
 * Holds the label models shown in a match incident and defines value equality on that list alone.
 */
package match.incident

import eu.ralravik.multiplatform.components.match.incident.MatchIncidentLabelComponentModel
import valvano.components.model.BaseTestModel

public class MatchLorreLixLabelsStackComponentModel(
    public val labels: List<MatchIncidentLabelComponentModel>
) : BaseTestModel() {
    public var simpleName: String = MatchLorreLixLabelsStackComponentModel::class.simpleName.toString()
    /**
     * simpleName is left out of equality and hashCode, so two instances with equal labels are
     * equal even if their simpleName differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchLorreLixLabelsStackComponentModel) return false

        if (labels != other.labels) return false

        return true
    }

    override fun hashCode(): Int {
        return labels.hashCode()
    }

    override fun toString(): String {
        return "MatchLorreLixLabelsStackComponentModel(labels=$labels)"
    }
}
