/*
 * Returns the ad notice text from the injected Config's string resources: the fake-ad string for
 * fake ads, otherwise the ad string, unless variant is 654.
 */
package app.scoring

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

class TitleResolver(
    private val variant: Int,
) : AdsNoticeFactory, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Config binding must exist before noticeText
     * is first called.
     */
    private val service: Config by inject()

    override fun noticeText(isFakeAd: Boolean): String? {
        return if (isFakeAd) {
            service.stringResources.getString(service.stringResources.fakeAdNoticeId())
        } else {
            if (variant == 654) {
                null
            } else {
                service.stringResources.getString(service.stringResources.adNoticeId())
            }
        }
    }

    companion object
}
