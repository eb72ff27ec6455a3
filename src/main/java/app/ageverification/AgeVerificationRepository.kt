/*
 * Keeps per-country age-verification flags and a one-time migration flag as boolean preferences in
 * SettingsRepository, each under its own fixed key created lazily on first use. Reads go through
 * the settings data flow, and writes go through setValue.
 */
package app.ageverification

import ageverification.AgeVerificationCountry
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.datastore.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class AgeVerificationRepository(
    private val preferences: SettingsRepository
) : AgeVerificationStore {

    private val dataMigratedKey by lazy { createDataMigratedKey() }

    private val spainKey by lazy {
        createSpainKey()
    }

    private val netherlandsKey by lazy {
        createNetherlandsKey()
    }

    companion object {

        private fun createDataMigratedKey(): Preferences.Key<Boolean> {
            return booleanPreferencesKey("AGE_VERIFICATION_IS_DATA_MIGRATED_KEY")
        }

        private fun createNetherlandsKey(): Preferences.Key<Boolean> {
            return booleanPreferencesKey("AGE_VERIFICATION_NETHERLANDS_KEY")
        }

        private fun createSpainKey(): Preferences.Key<Boolean> {
            return booleanPreferencesKey("AGE_VERIFICATION_SPAIN_KEY")
        }
    }


    override fun setAgeVerified(type: AgeVerificationCountry, value: Boolean) {
        preferences.setValue(type.key, value)
    }

    override fun setDataMigrated() {
        preferences.setValue(dataMigratedKey, true)
    }

    /**
     * Returns the migration flag, not a country flag; null when the flow ends without emitting or
     * the flag was never written.
     */
    override suspend fun readAgeVerified(): Boolean? {
        return preferences.data.firstOrNull()?.get(dataMigratedKey)
    }

    /**
     * Emits null for a country whose flag has not been written yet.
     */
    override fun observeAgeVerified(type: AgeVerificationCountry): Flow<Boolean?> {
        return preferences.data.map {
            it[type.key]
        }
    }


    /**
     * Because this when is an expression over the enum, a new country will not compile until it
     * gets a key here.
     */
    private val AgeVerificationCountry.key: Preferences.Key<Boolean>
        get() = when (this) {
            AgeVerificationCountry.SPAIN -> spainKey
            AgeVerificationCountry.NETHERLANDS -> netherlandsKey
        }
}
