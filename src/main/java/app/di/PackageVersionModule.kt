/*
 * Adapts app objects to two callback interfaces: a StringSupplier that yields the app version's
 * name, and an IntCallback that writes values to the badge counter.
 */
package app.di

import app.consent6.AppVersion
import app.network.IntCallback
import app.network.StringSupplier
import app.ui.BadgeCounter

class PackageVersionModule() {

    fun createPackageNameProvider(packageVersion: AppVersion): StringSupplier {
        return PackageNameProvider(packageVersion)
    }

    fun createIndexSink(): IntCallback {
        return IndexEventSink()
    }


    class PackageNameProvider(
        private val packageVersion: AppVersion,
    ) : StringSupplier {
        /**
         * The name is fetched from AppVersion on every get(), not cached.
         */
        override fun get(): String {
            return packageVersion.getName()
        }

    }

    class IndexEventSink : IntCallback {
        override fun onValue(value: Int) {
            // Each value goes straight to the BadgeCounter singleton, so the last value received
            // sets the count.
            BadgeCounter.getInstance().setCount(value)
        }
    }
}
