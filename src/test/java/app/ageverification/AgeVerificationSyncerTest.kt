/*
 * Runs AgeVerificationSyncer.sync against an in-memory store and a settings getter. The getter
 * answers true for the Netherlands and null for every other country. The store's readAgeVerified
 * returns a migration flag that setDataMigrated turns true. written records each setAgeVerified
 * call, so the tests can see which answers were copied.
 */
package app.ageverification

import ageverification.AgeVerificationCountry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgeVerificationSyncerTest {
    private class Store(private var migrated: Boolean?) : AgeVerificationStore {
        val written = mutableMapOf<AgeVerificationCountry, Boolean>()
        override fun setAgeVerified(type: AgeVerificationCountry, value: Boolean) {
            written[type] = value
        }

        override suspend fun readAgeVerified() = migrated
        override fun setDataMigrated() {
            migrated = true
        }
        /**
         * Gives an empty flow; these tests only check writes and the migration flag.
         */
        override fun observeAgeVerified(type: AgeVerificationCountry): Flow<Boolean?> = emptyFlow()
    }

    private val settings = object : AgeVerificationGetter {
        override fun getAgeVerification(ageVerificationType: AgeVerificationCountry) =
            if (ageVerificationType == AgeVerificationCountry.NETHERLANDS) true else null
    }

    @Test
    fun copiesOnlyCountriesWithAnAnswerUntilMigrated() = runBlocking {
        val store = Store(migrated = false)
        // Only the Netherlands gets an entry: countries whose answer is null are skipped rather
        // than written as false.
        AgeVerificationSyncer(store, settings).sync()
        assertEquals(mapOf(AgeVerificationCountry.NETHERLANDS to true), store.written)
    }

    @Test
    fun migratedStoreIsLeftAlone() = runBlocking {
        val store = Store(migrated = true)
        // With the flag already true, sync writes nothing.
        AgeVerificationSyncer(store, settings).sync()
        assertEquals(emptyMap<AgeVerificationCountry, Boolean>(), store.written)
    }

    @Test
    fun secondSyncDoesNotCopyAgain() = runBlocking {
        val store = Store(migrated = null)
        // The first sync must mark the store migrated through setDataMigrated. The second syncer
        // is a new instance over the same store and writes nothing after written is cleared.
        AgeVerificationSyncer(store, settings).sync()
        store.written.clear()
        AgeVerificationSyncer(store, settings).sync()
        assertEquals(emptyMap<AgeVerificationCountry, Boolean>(), store.written)
    }
}
