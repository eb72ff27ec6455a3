package backhandling

import android.os.Bundle

/**
 * A screen on top of the bottom navigation that can take a deep link's arguments itself instead of
 * having a new destination opened for them.
 */
interface BackHandler {

    fun handles(arguments: Bundle): Boolean

    fun handle(arguments: Bundle)
}
