/*
 * Key under which sport configs are registered and looked up: a sport id with duel and default
 * flags, compared by value so that equal settings reach the same entry.
 */
package config

data class Settings(
    val sportId: Int,
    val isDuel: Boolean,
    val isDefault: Boolean
) {
    companion object {
        /**
         * Never sets the default flag; only defaultFor does.
         */
        fun create(sportId: Int, isDuel: Boolean): Settings {
            return Settings(
                sportId = sportId,
                isDuel = isDuel,
                isDefault = false
            )
        }

        fun forSport(sportId: Int): Settings {
            return Settings(
                sportId = sportId,
                isDuel = false,
                isDefault = false
            )
        }

        fun duelFor(sportId: Int): Settings {
            return Settings(
                sportId = sportId,
                isDuel = true,
                isDefault = false
            )
        }

        /**
         * SportImageResolver asks for this key, which never matches a config registered under
         * forSport or duelFor for the same sport.
         */
        fun defaultFor(sportId: Int): Settings {
            return Settings(
                sportId = sportId,
                isDuel = false,
                isDefault = true
            )
        }
    }
}

/**
 * Callers name the same key Settings2; one class serves both names.
 */
typealias Settings2 = Settings
