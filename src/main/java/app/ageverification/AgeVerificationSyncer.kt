/*
 * Copies each country's age verification from AgeVerificationGetter into the store once, then
 * marks migration done so later sync calls return at once.
 */
package app.ageverification

import ageverification.AgeVerificationCountry

class AgeVerificationSyncer(
    private val repository: AgeVerificationStore,
    private val ageVerificationGetter: AgeVerificationGetter
) : AgeVerificationSync {

    override suspend fun sync() {
        if (repository.readAgeVerified() == true) {
            // already migrated
            return
        }
        // A null result leaves that country's stored flag untouched.
        AgeVerificationCountry.entries.forEach { country ->
            ageVerificationGetter.getAgeVerification(country)?.let {
                repository.setAgeVerified(
                    country, it
                )
            }
        }
        repository.setDataMigrated()
    }
}
