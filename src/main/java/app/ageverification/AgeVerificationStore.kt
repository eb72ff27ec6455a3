package app.ageverification

import ageverification.AgeVerificationCountry
import kotlinx.coroutines.flow.Flow

/**
 * Stores the legal-age answer per country, and whether the old settings value was migrated.
 */
interface AgeVerificationStore {
    fun setAgeVerified(type: AgeVerificationCountry, value: Boolean)

    /** True once the answers were migrated; null when that was never recorded. */
    suspend fun readAgeVerified(): Boolean?

    /** Records that the answers were migrated, so [readAgeVerified] returns true. */
    fun setDataMigrated()

    /** The stored answer for the country, null while the user has not answered. */
    fun observeAgeVerified(type: AgeVerificationCountry): Flow<Boolean?>
}
