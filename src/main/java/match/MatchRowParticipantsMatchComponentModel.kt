/*
 * Carries the data for a participants match row and uses visualId as its test id.
 */
package match

import divider.PaddingStyle
import valvano.components.model.BaseTestModel

data class MatchRowParticipantsMatchComponentModel(
    val eventId: String,
    val participants: FlexibleType,
    val leftContent: MatchLeftContentModel,
    val rightStack: MatchRowParticipantsRightStack,
    val divider: PaddingStyle?,
    var visualId: String
) : BaseTestModel() {
    override fun testId(): String {
        return visualId
    }

    /**
     * This constructor always supplies a PRIMARY_NO_PADDING divider. A row without a divider must
     * be built with the primary constructor and a null divider.
     */
    constructor(
        eventId: String,
        participants: FlexibleType,
        leftContent: MatchLeftContentModel,
        rightStack: MatchRowParticipantsRightStack,
        visualId: String
    ) : this(
        eventId = eventId,
        participants = participants,
        leftContent = leftContent,
        rightStack = rightStack,
        divider = PaddingStyle(paddingType = PaddingStyle.PaddingType.PRIMARY_NO_PADDING),
        visualId = visualId
    )
}
