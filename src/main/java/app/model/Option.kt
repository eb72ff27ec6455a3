package app.model

import dtoenums.ChangeType

/**
 * One odd of a market (the OddsOverviewOddItem fragment): its value, whether it is active, the
 * event participant it belongs to and its last change. label, enabled and type3 are the names the
 * odds mappers read; they are views of eventParticipantId, active and change.
 */
interface Option {
    interface OptionType {
        val type: ChangeType
    }

    val value: String?

    val active: Boolean?

    val eventParticipantId: String?

    val change: OptionType?

    val label: String?
        get() = eventParticipantId

    /**
     * May be null.
     */
    val enabled: Boolean?
        get() = active

    val type3: OptionType?
        get() = change
}
