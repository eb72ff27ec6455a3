package miroRo

import eu.ralravik.multiplatform.libs.onboarding.IxreRaViewStateProvider

/**
 * Takes the events of the onboarding teams picker, such as going on with the picked teams.
 */
interface IxreRaEventHandler {
    fun handleEvent(event: IxreRaViewStateProvider.Event)
}
