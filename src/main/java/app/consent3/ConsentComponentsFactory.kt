package app.consent3

import marketingconsent.ResourceKey

/**
 * Maps the consent widget's state to what the screen shows.
 */
interface ConsentComponentsFactory {

    fun loadingComponents(): ResourceKey

    fun contentComponents(state: ConsentWidget.State): ResourceKey
}
