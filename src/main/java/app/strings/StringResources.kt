package app.strings

import rG.b_2
import settings.Config

public fun getString(id: Int): String {
    // Resolves Config on every call, so the localization repository is looked up fresh each time
    // rather than cached here.
    return b_2.a().get().d().b().c<Config>(Config::class, null, null).getLocalizationRepository().getString(id)
}
