/*
 * Passes the requested provider name and the configured provider list to AdProviderFilter, then
 * maps each returned name to a holder from the AdMob or Revive factory.
 */
package ads2

import android.content.Context
import app.ads4.AdProviderFilter
import app.ads4.AdZoneController
import app.ads4.AdvertsLoader
import app.revive.ReviveAdvertFactory
import ads.AdMobBannerProvider

class AdHolderProvider(
    private val reviveHolderFactory: ReviveAdvertFactory,
    private val admobHolderFactory: AdMobBannerProvider,
    private val availableAdProviders: List<String>,
) : AdvertsLoader {

    override fun getAdverts(
        provider: String,
        context: Context
    ) = createHolders(provider, context)

    fun createHolders(provider: String, context: Context): List<AdZoneController.Holder> {
        return AdProviderFilter
            .filterProviders(provider, availableAdProviders)
            .mapNotNull {
                // Names other than admob and revive map to null, which mapNotNull drops, so the
                // result can be shorter than the filtered names, or empty.
                when (it) {
                    "admob" -> {
                        admobHolderFactory.createAdProvider(context)
                    }

                    "revive" -> {
                        reviveHolderFactory.buildReviveConfig(context)
                    }

                    else -> {
                        null
                    }
                }
            }
    }
}
