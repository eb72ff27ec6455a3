/*
 * Builds the team members section: an uppercased section header, one row per team member, and a
 * closing divider only when the model has no odds. map returns null when buildTeamMemberModels
 * finds no members, so an empty team shows no section header.
 */
package app.detail.evnedex2

import app.mapper.Mapper
import app.values.valueForCode
import divider.DividerStyle
import duel.detail.DetailSummaryModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import eu.ralravik.multiplatform.components.table.TableParticipantResultTeamMemberComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * Builds team member rows using [app.values.ValueLookup].
 *
 * Maps [WrappedEvneDexDetailSummaryModel] -> [UIComponentModel] list for team members.
 * Includes header row plus team member result rows, followed by a divider
 * unless the model has odds.
 */
internal class EvneDexTeamMembersProvider :
    Mapper<WrappedEvneDexDetailSummaryModel, List<UIComponentModel>?>, KoinComponent {

    private val dependency: Config by inject()

    override fun map(dataModel: WrappedEvneDexDetailSummaryModel): List<UIComponentModel>? {
        val teamMemberModels = buildTeamMemberModels(dataModel.evneDexDetailSummaryModel)
        if (teamMemberModels == null) return null

        return buildList {
            add(
                HeadersListSectionDefaultComponentModel(
                    title = dependency.stringResources.getString(dependency.stringResources.teamMembersHeader).uppercase(),
                ),
            )
            addAll(teamMemberModels)
            // For example, two members give the header plus two rows: four items without odds and
            // three with odds.
            if (!dataModel.hasOdds) {
                add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
        }
    }

    /**
     * Returns null rather than an empty list when there are no members. Otherwise it keeps the
     * source order and gives each row the member's name, id and a flag looked up from the
     * drawables by the member's country id.
     */
    fun buildTeamMemberModels(detailSummaryModel: DetailSummaryModel): List<UIComponentModel>? {
        if (detailSummaryModel.teamMembers.isEmpty()) return null
        return buildList {
            detailSummaryModel.teamMembers.forEach { member ->
                add(
                    TableParticipantResultTeamMemberComponentModel(
                        flag = dependency.drawables.valueForCode(
                            code = member.countryId,
                        ),
                        name = member.name,
                        id = member.id,
                    ),
                )
            }
        }
    }
}
