package repository2

import errors.DataError

/**
 * A status of a feed that is kept up to date (activedays.FeedStatusCollector, activedays.FeedUpdateLoop): the feed's
 * current data, the failure that stopped its load or its updates, or the word that the updates no longer fit the
 * data, so it has to be loaded in full again.
 */
sealed class ActiveDaysResponse {
    data class Success(val value: Any) : ActiveDaysResponse()

    data class Failure(val failure: DataError) : ActiveDaysResponse()

    data object FullReloadRequired : ActiveDaysResponse()
}

/**
 * The data of a [ActiveDaysResponse.Success]; the other statuses carry none.
 */
fun ActiveDaysResponse.getValueOrNull(): Any? = (this as? ActiveDaysResponse.Success)?.value
