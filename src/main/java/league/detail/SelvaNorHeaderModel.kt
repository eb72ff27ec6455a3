/*
 * Holds the data shown in a tournament detail header: identifiers, country and tournament names
 * with images, optional season and stage pickers, an optional progress timeline and the set of
 * detail tabs. It is a plain class with hand-written equals, hashCode and toString that cover all
 * twelve properties, so two headers with the same values compare equal.
 */
package league.detail

import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.navigation.DetailTabs as TabsData

class SelvaNorHeaderModel(
    val tournamentId: String,
    val tournamentStageId: String,
    val topLeagueKey: String,
    val tournamentTemplateId: String,
    val countryImage: ImageSource,
    val countryName: String,
    val tournamentName: String,
    val tournamentImage: ImageSource,
    val seasonPickerModel: SelvaNorHeaderPickerModel?,
    val stagePickerModel: SelvaNorHeaderPickerModel?,
    val progressTimelineModel: ProgressTimelineModel?,
    val detailTabs: Set<TabsData>
) {

    /**
     * Compares every property in declaration order. Images and nested models compare through their
     * own equals, and detailTabs compares as a set, so order is ignored. A new property must be
     * added here and in hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SelvaNorHeaderModel) return false

        if (tournamentId != other.tournamentId) return false
        if (tournamentStageId != other.tournamentStageId) return false
        if (topLeagueKey != other.topLeagueKey) return false
        if (tournamentTemplateId != other.tournamentTemplateId) return false
        if (countryImage != other.countryImage) return false
        if (countryName != other.countryName) return false
        if (tournamentName != other.tournamentName) return false
        if (tournamentImage != other.tournamentImage) return false
        if (seasonPickerModel != other.seasonPickerModel) return false
        if (stagePickerModel != other.stagePickerModel) return false
        if (progressTimelineModel != other.progressTimelineModel) return false
        if (detailTabs != other.detailTabs) return false

        return true
    }

    /**
     * Uses the 31-multiplier scheme over the same properties as equals. Null pickers or a null
     * timeline contribute 0, which keeps the hash consistent with equals.
     */
    override fun hashCode(): Int {
        var result = tournamentId.hashCode()
        result = 31 * result + tournamentStageId.hashCode()
        result = 31 * result + topLeagueKey.hashCode()
        result = 31 * result + tournamentTemplateId.hashCode()
        result = 31 * result + countryImage.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + tournamentName.hashCode()
        result = 31 * result + tournamentImage.hashCode()
        result = 31 * result + (seasonPickerModel?.hashCode() ?: 0)
        result = 31 * result + (stagePickerModel?.hashCode() ?: 0)
        result = 31 * result + (progressTimelineModel?.hashCode() ?: 0)
        result = 31 * result + detailTabs.hashCode()
        return result
    }

    /**
     * Lists every property by name, in declaration order.
     */
    override fun toString(): String =
        "SelvaNorHeaderModel(tournamentId=$tournamentId, tournamentStageId=$tournamentStageId, " +
            "topLeagueKey=$topLeagueKey, tournamentTemplateId=$tournamentTemplateId, " +
            "countryImage=$countryImage, countryName=$countryName, tournamentName=$tournamentName, " +
            "tournamentImage=$tournamentImage, seasonPickerModel=$seasonPickerModel, " +
            "stagePickerModel=$stagePickerModel, progressTimelineModel=$progressTimelineModel, " +
            "detailTabs=$detailTabs)"

}
