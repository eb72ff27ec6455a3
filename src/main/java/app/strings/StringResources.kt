/*
 * Looks up a string by id through the Config held in Koin's global container.
 */
package app.strings

import org.koin.core.context.GlobalContext
import settings.Config

public fun getString(id: Int): String {
    // Koin must already be started, or GlobalContext.get() throws.
    return GlobalContext.get().get<Config>(Config::class, null, null).getStringResources().getString(id)
}
