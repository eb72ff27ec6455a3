/*
 * Maps a player reference to the matching jersey icon from the app-wide icon configuration.
 */
package app.detail.evnedex

import app.config.AppConfigHolder
import resources.Icon2
import jersey.PlayerReference
import org.koin.core.component.KoinComponent

internal class JerseyMapper : JerseyUseCase, KoinComponent {

    /**
     * Each listed reference is looked up through AppConfigHolder.icons() at the time of the call
     * and not cached, so a change in the held configuration shows on the next call. Any other
     * reference returns null, and callers must handle a missing icon.
     */
    override fun resolve(dataModel: PlayerReference): Icon2? {
        return when (dataModel) {
            PlayerReference.YELLOW_JERSEY -> AppConfigHolder.icons().yellowJersey()
            PlayerReference.WHITE_JERSEY -> AppConfigHolder.icons().whiteJersey()
            PlayerReference.RED_JERSEY -> AppConfigHolder.icons().redJersey()
            PlayerReference.BLUE_JERSEY -> AppConfigHolder.icons().blueJersey()
            PlayerReference.BLACK_JERSEY -> AppConfigHolder.icons().blackJersey()
            PlayerReference.GREEN_JERSEY -> AppConfigHolder.icons().greenJersey()
            PlayerReference.OCHRE_JERSEY -> AppConfigHolder.icons().ochreJersey()
            PlayerReference.RED_POLKA_DOT_JERSEY -> AppConfigHolder.icons().redPolkaDotJersey()
            PlayerReference.BLUE_POLKA_DOT_JERSEY -> AppConfigHolder.icons().bluePolkaDotJersey()
            PlayerReference.PINK_JERSEY -> AppConfigHolder.icons().pinkJersey()
            PlayerReference.TURQUOISE_JERSEY -> AppConfigHolder.icons().turquoiseJersey()
            PlayerReference.GOLD_JERSEY -> AppConfigHolder.icons().goldJersey()
            PlayerReference.SILVER_JERSEY -> AppConfigHolder.icons().silverJersey()
            PlayerReference.RAINBOW_JERSEY -> AppConfigHolder.icons().rainbowJersey()
            else -> null
        }
    }
}
