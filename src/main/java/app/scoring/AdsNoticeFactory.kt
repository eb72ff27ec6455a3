package app.scoring

/**
 * Gives the notice text shown next to an ad, or null where the ad carries no notice.
 */
interface AdsNoticeFactory {
    fun noticeText(isFakeAd: Boolean): String?

    /** The notice of an ad zone a screen holds for itself (the H2H large banner): an ordinary ad's notice. */
    fun createAdsNotice(isH2hExclusive: Boolean): String? = noticeText(false)
}
