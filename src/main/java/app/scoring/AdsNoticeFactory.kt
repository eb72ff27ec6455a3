package app.scoring

/**
 * Gives the notice text shown next to an ad, or null where the ad carries no notice.
 */
interface AdsNoticeFactory {
    fun noticeText(isFakeAd: Boolean): String?
}
