package host

import app.pushconfig.PlayerHost

/**
 * Gives the holder of the push-updating configuration that the shared code reads.
 */
interface PlayerHostFactory {
    fun getPlayerHost(): PlayerHost
}
