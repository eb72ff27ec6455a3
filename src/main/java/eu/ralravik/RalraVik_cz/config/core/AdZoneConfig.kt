/*
 * Gives the ad-zone settings as ObservableValues that are built on first request and then cached
 * in Lazy fields. Each text getter wraps a lambda in factory.createCallConfig. That lambda reads
 * underageProvider and picks either the underage or the regular string resource for its slot, so
 * the wording depends on the flag at the moment the lambda runs. Zone and banner flags come from
 * factory.createBooleanConfig with one ConfigKey and one ResourceIds entry each, and
 * getResolvedAdsEnabled combines the DebugMode override with the Amazon ads flag. The builders
 * live in the companion object and receive the instance explicitly, so the state they share is the
 * constructor values plus the cached Lazy holders.
 */
package eu.ralravik.RalraVik_cz.config.core

import app.config.AdZoneConfigSource
import app.config.ObservableValue
import app.url.DebugMode
import app.config5.ConfigKey
import app.legal.UnderageTexts
import resources.ResourceIds

/**
 * factory is a plain constructor parameter, not a property. It stays reachable only through the
 * lazy lambdas that capture it, and every builder below receives it as an argument.
 * underageProvider and debugMode are private, yet the companion functions can read them through
 * their config argument, because a companion object may access its enclosing class's private
 * members.
 */
class AdZoneConfig(
    factory: ConfigFactory,
    private val underageProvider: ObservableValue<Boolean>,
    private val debugMode: DebugMode
) : AdZoneConfigSource {

    /**
     * Starts false and enabled() returns it as it stands. Nothing in this class assigns it, so its
     * value is whatever outside code last set through the public setter.
     */
    var isEnabled: Boolean = false

    override fun enabled(): Boolean = isEnabled

    /**
     * The getter returns the Lazy's value, so the first call runs buildTextC and every later call
     * hands back that same ObservableValue instance rather than building a new one.
     */
    override fun getTextC(): ObservableValue<String> = textC.value
    /**
     * The Lazy is declared after its getter. This ordering works because the getter is not called
     * during construction here, so the field is set before anyone reads it. Kotlin's default lazy
     * is synchronized, so two threads asking at once still get one built value. Passing this lets
     * the builder read underageProvider when its lambda runs.
     */
    private val textC: Lazy<ObservableValue<String>> = lazy { buildTextC(factory, this) }

    override fun getTextD(): ObservableValue<String> = textD.value
    private val textD: Lazy<ObservableValue<String>> = lazy { buildTextD(factory, this) }

    override fun getTextE(): ObservableValue<String> = textE.value
    private val textE: Lazy<ObservableValue<String>> = lazy { buildTextE(factory, this) }

    override fun getTextF(): ObservableValue<String> = textF.value
    private val textF: Lazy<ObservableValue<String>> = lazy { buildTextF(factory, this) }

    override fun getTextG(): ObservableValue<String> = textG.value
    private val textG: Lazy<ObservableValue<String>> = lazy { buildTextG(factory, this) }

    override fun getTextH(): ObservableValue<String> = textH.value
    private val textH: Lazy<ObservableValue<String>> = lazy { buildTextH(factory, this) }

    override fun getTextI(): ObservableValue<String> = textI.value
    /**
     * getTextI and getTextJ both come from the adzone_9 resource group, and differ only in their
     * final letter.
     */
    private val textI: Lazy<ObservableValue<String>> = lazy { buildTextI(factory, this) }

    override fun getTextJ(): ObservableValue<String> = textJ.value
    private val textJ: Lazy<ObservableValue<String>> = lazy { buildTextJ(factory, this) }

    override fun getTextK(): ObservableValue<String> = textK.value
    private val textK: Lazy<ObservableValue<String>> = lazy { buildTextK(factory, this) }

    override fun getTextL(): ObservableValue<String> = textL.value
    private val textL: Lazy<ObservableValue<String>> = lazy { buildTextL(factory, this) }

    override fun getTextM(): ObservableValue<String> = textM.value
    private val textM: Lazy<ObservableValue<String>> = lazy { buildTextM(factory, this) }

    override fun getTextN(): ObservableValue<String> = textN.value
    private val textN: Lazy<ObservableValue<String>> = lazy { buildTextN(factory, this) }

    override fun getTextO(): ObservableValue<String> = textO.value
    private val textO: Lazy<ObservableValue<String>> = lazy { buildTextO(factory, this) }

    override fun getTextP(): ObservableValue<String> = textP.value
    private val textP: Lazy<ObservableValue<String>> = lazy { buildTextP(factory, this) }

    override fun getTextQ(): ObservableValue<String> = textQ.value
    private val textQ: Lazy<ObservableValue<String>> = lazy { buildTextQ(factory, this) }

    override fun getTextR(): ObservableValue<String> = textR.value
    private val textR: Lazy<ObservableValue<String>> = lazy { buildTextR(factory, this) }

    override fun getTextS(): ObservableValue<String> = textS.value
    /**
     * getTextS and getTextT are built from resource ids with no letter suffix (adzone_7_text and
     * adzone_8_text), while the getters around them use letter-suffixed ids.
     */
    private val textS: Lazy<ObservableValue<String>> = lazy { buildTextS(factory, this) }

    override fun getTextT(): ObservableValue<String> = textT.value
    private val textT: Lazy<ObservableValue<String>> = lazy { buildTextT(factory, this) }

    override fun getTextU(): ObservableValue<String> = textU.value
    private val textU: Lazy<ObservableValue<String>> = lazy { buildTextU(factory, this) }

    override fun getTextV(): ObservableValue<String> = textV.value
    private val textV: Lazy<ObservableValue<String>> = lazy { buildTextV(factory, this) }

    override fun getTextW(): ObservableValue<String> = textW.value
    private val textW: Lazy<ObservableValue<String>> = lazy { buildTextW(factory, this) }

    override fun getTextX(): ObservableValue<String> = textX.value
    private val textX: Lazy<ObservableValue<String>> = lazy { buildTextX(factory, this) }

    override fun getTextY(): ObservableValue<String> = textY.value
    private val textY: Lazy<ObservableValue<String>> = lazy { buildTextY(factory, this) }

    override fun getTextZ(): ObservableValue<String> = textZ.value
    private val textZ: Lazy<ObservableValue<String>> = lazy { buildTextZ(factory, this) }

    /**
     * The upper-case getters follow the same lazy pattern. Their resource ids differ from the
     * lower-case ones only in the letter's case: for example, getTextUpperC reads adzone_3_textC,
     * while getTextC reads adzone_3_textc.
     */
    override fun getTextUpperA(): ObservableValue<String> = textUpperA.value
    private val textUpperA: Lazy<ObservableValue<String>> = lazy { buildTextUpperA(factory, this) }

    override fun getTextUpperB(): ObservableValue<String> = textUpperB.value
    private val textUpperB: Lazy<ObservableValue<String>> = lazy { buildTextUpperB(factory, this) }

    override fun getTextUpperC(): ObservableValue<String> = textUpperC.value
    private val textUpperC: Lazy<ObservableValue<String>> = lazy { buildTextUpperC(factory, this) }

    override fun getTextUpperD(): ObservableValue<String> = textUpperD.value
    private val textUpperD: Lazy<ObservableValue<String>> = lazy { buildTextUpperD(factory, this) }

    override fun getTextUpperE(): ObservableValue<String> = textUpperE.value
    private val textUpperE: Lazy<ObservableValue<String>> = lazy { buildTextUpperE(factory, this) }

    override fun getTextUpperF(): ObservableValue<String> = textUpperF.value
    private val textUpperF: Lazy<ObservableValue<String>> = lazy { buildTextUpperF(factory, this) }

    override fun getTextUpperG(): ObservableValue<String> = textUpperG.value
    private val textUpperG: Lazy<ObservableValue<String>> = lazy { buildTextUpperG(factory, this) }

    override fun getTextUpperH(): ObservableValue<String> = textUpperH.value
    private val textUpperH: Lazy<ObservableValue<String>> = lazy { buildTextUpperH(factory, this) }

    override fun getTextUpperI(): ObservableValue<String> = textUpperI.value
    private val textUpperI: Lazy<ObservableValue<String>> = lazy { buildTextUpperI(factory, this) }

    /**
     * Unlike the texts, the zone flags do not depend on underageProvider, so their builders take
     * only the factory. Like the texts, each flag is created on the first getter call and cached
     * from then on.
     */
    override fun getDetailZoneEnabled(): ObservableValue<Boolean> {
        return detailZoneEnabled.value
    }
    /**
     * The lambda captures only factory, not this, because createDetailZoneEnabled needs no
     * instance state.
     */
    private val detailZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createDetailZoneEnabled(factory) }

    override fun getMatchesZoneEnabled(): ObservableValue<Boolean> {
        return matchesZoneEnabled.value
    }
    private val matchesZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createMatchesZoneEnabled(factory) }

    override fun getLeagueListZoneEnabled(): ObservableValue<Boolean> {
        return leagueListZoneEnabled.value
    }
    private val leagueListZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createLeagueListZoneEnabled(factory) }

    override fun getNewsListZoneEnabled(): ObservableValue<Boolean> {
        return newsListZoneEnabled.value
    }
    private val newsListZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createNewsListZoneEnabled(factory) }

    override fun getNewsArticleZoneEnabled(): ObservableValue<Boolean> {
        return newsArticleZoneEnabled.value
    }
    private val newsArticleZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createNewsArticleZoneEnabled(factory) }

    override fun getStatsLargeBannerEnabled(): ObservableValue<Boolean> {
        return statsLargeBannerEnabled.value
    }
    private val statsLargeBannerEnabled: Lazy<ObservableValue<Boolean>> = lazy { createStatsLargeBannerEnabled(factory) }

    override fun getH2hLargeBannerEnabled(): ObservableValue<Boolean> {
        return h2hLargeBannerEnabled.value
    }
    private val h2hLargeBannerEnabled: Lazy<ObservableValue<Boolean>> = lazy { createH2hLargeBannerEnabled(factory) }

    override fun getLineupsLargeBannerEnabled(): ObservableValue<Boolean> {
        return lineupsLargeBannerEnabled.value
    }
    private val lineupsLargeBannerEnabled: Lazy<ObservableValue<Boolean>> = lazy { createLineupsLargeBannerEnabled(factory) }

    /**
     * Medium-rectangle getters use full names, and their builders pair full ConfigKey names with
     * shorter medrec resource ids.
     */
    override fun getMatchesMediumRectangleZoneEnabled(): ObservableValue<Boolean> {
        return matchesMediumRectangleZoneEnabled.value
    }
    private val matchesMediumRectangleZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createMatchesMediumRectangleZoneEnabled(factory) }

    override fun getDetailMediumRectangleZoneEnabled(): ObservableValue<Boolean> {
        return detailMediumRectangleZoneEnabled.value
    }
    private val detailMediumRectangleZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createDetailMediumRectangleZoneEnabled(factory) }

    override fun getDetailExtraMediumRectangleZoneEnabled(): ObservableValue<Boolean> {
        return detailExtraMediumRectangleZoneEnabled.value
    }
    private val detailExtraMediumRectangleZoneEnabled: Lazy<ObservableValue<Boolean>> = lazy { createDetailExtraMediumRectangleZoneEnabled(factory) }

    /**
     * This is not an override of AdZoneConfigSource. It is public, and it is also what
     * resolveEnabled reads, so the first resolved-ads read builds this flag as well.
     */
    fun getAmazonAdsEnabled(): ObservableValue<Boolean> {
        return amazonAdsEnabled.value
    }
    /**
     * Built through createAmazonAdsEnabled, which uses createBooleanValueConfig and a literal
     * false instead of a ResourceIds entry like the zone flags.
     */
    private val amazonAdsEnabled: Lazy<ObservableValue<Boolean>> = lazy { createAmazonAdsEnabled(factory) }

    /**
     * The returned value's lambda calls resolveEnabled, so it reports the debug override when one
     * is set and the Amazon flag otherwise.
     */
    override fun getResolvedAdsEnabled(): ObservableValue<Boolean> {
        return resolvedAdsEnabled.value
    }
    /**
     * Needs this because resolveEnabled reads both debugMode and getAmazonAdsEnabled from the
     * instance.
     */
    private val resolvedAdsEnabled: Lazy<ObservableValue<Boolean>> = lazy { createResolvedAdsEnabled(factory, this) }

    /**
     * Built from the factory and the same underageProvider that the text builders read. Being a
     * Lazy, the UnderageTexts object is only constructed when its value is first requested.
     */
    private val underageZone: Lazy<UnderageTexts> = lazy { createUnderageZone(factory, this) }

    /**
     * The builders are kept in the companion and hold no instance of their own. Each one takes the
     * factory, and those that read instance state also take the AdZoneConfig.
     */
    companion object {

        /**
         * Each zone flag pairs one ConfigKey with one ResourceIds entry. Changing either one
         * changes what createBooleanConfig is asked for, so keep the two in step.
         */
        private fun createDetailZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.DETAIL_ZONE_ENABLED, ResourceIds.detail_zone_enabled )
        }

        private fun createMatchesZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.MATCHES_ZONE_ENABLED, ResourceIds.matches_zone_enabled )
        }

        /**
         * The key and resource names do not match word for word here: LEAGUE_LIST_ZONE_ENABLED is
         * paired with leagues_zone_enabled.
         */
        private fun createLeagueListZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.LEAGUE_LIST_ZONE_ENABLED, ResourceIds.leagues_zone_enabled )
        }

        /**
         * NEWS_LIST_ZONE_ENABLED pairs with news_zone_enabled, while the article flag below uses
         * news_article_zone_enabled. The two must stay distinct when either is edited.
         */
        private fun createNewsListZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.NEWS_LIST_ZONE_ENABLED, ResourceIds.news_zone_enabled )
        }

        private fun createNewsArticleZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.NEWS_ARTICLE_ZONE_ENABLED, ResourceIds.news_article_zone_enabled )
        }

        /**
         * The three large-banner flags (stats, h2h, lineups) each have their own key and resource,
         * so each screen's banner is read separately.
         */
        private fun createStatsLargeBannerEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.STATS_LARGE_BANNER_ENABLED, ResourceIds.stats_large_banner_enabled )
        }

        private fun createH2hLargeBannerEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.H2H_LARGE_BANNER_ENABLED, ResourceIds.h2h_large_banner_enabled )
        }

        private fun createLineupsLargeBannerEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.LINEUPS_LARGE_BANNER_ENABLED, ResourceIds.lineups_large_banner_enabled )
        }

        /**
         * The key spells out MEDIUM_RECTANGLE, while the resource id uses the shorter medrec form.
         */
        private fun createMatchesMediumRectangleZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.MATCHES_MEDIUM_RECTANGLE_ZONE_ENABLED, ResourceIds.matches_medrec_zone_enabled )
        }

        private fun createDetailMediumRectangleZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.DETAIL_MEDIUM_RECTANGLE_ZONE_ENABLED, ResourceIds.detail_medrec_zone_enabled )
        }

        /**
         * The extra detail rectangle has a key and resource separate from the detail medium
         * rectangle above, so the two flags are read independently.
         */
        private fun createDetailExtraMediumRectangleZoneEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            return factory.createBooleanConfig( ConfigKey.DETAIL_EXTRA_MEDIUM_RECTANGLE_ZONE_ENABLED, ResourceIds.detail_extra_medrec_zone_enabled )
        }

        private fun createAmazonAdsEnabled(factory: ConfigFactory): ObservableValue<Boolean> {
            // The default here is the literal false passed as the second argument, not a resource
            // value.
            return factory.createBooleanValueConfig(ConfigKey.ADS_AMAZON_ENABLED,
false)
        }

        /**
         * The lambda defers resolveEnabled until the factory runs it, so the debug override and
         * the Amazon flag are read at that time, not once when this value is created.
         */
        private fun createResolvedAdsEnabled(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<Boolean> {
            return factory.createCallConfig {
                resolveEnabled(config)
            }
        }

        /**
         * Passes the instance's private underageProvider, which is reachable here because this
         * companion belongs to AdZoneConfig.
         */
        private fun createUnderageZone(factory: ConfigFactory, config: AdZoneConfig): UnderageTexts {
            return UnderageTexts(
                factory,
                config.underageProvider
            )
        }

        // Strings
        private fun buildTextC(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            // The if inside the lambda is evaluated when the factory runs the lambda, not when
            // buildTextC is called. With underageProvider true it asks for
            // adzone_3_textc_underage; with false it asks for adzone_3_textc.
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        // This is the id chosen only while underageProvider.get() returns true.
                        ResourceIds.adzone_3_textc_underage
                    } else {
                        ResourceIds.adzone_3_textc
                    }
                )
            }
        }
        /**
         * Same shape as buildTextC. Only the pair of resource ids differs, here from the adzone_4
         * group.
         */
        private fun buildTextD(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_4_textd_underage
                    } else {
                        ResourceIds.adzone_4_textd
                    }
                )
            }
        }
        /**
         * buildTextE and buildTextF both draw from the adzone_6 group, differing only in the e/f
         * suffix.
         */
        private fun buildTextE(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_6_texte_underage
                    } else {
                        ResourceIds.adzone_6_texte
                    }
                )
            }
        }
        private fun buildTextF(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_6_textf_underage
                    } else {
                        ResourceIds.adzone_6_textf
                    }
                )
            }
        }
        /**
         * buildTextG draws from the adzone_7 group, whose other members are the unsuffixed text
         * and textG.
         */
        private fun buildTextG(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_7_textg_underage
                    } else {
                        ResourceIds.adzone_7_textg
                    }
                )
            }
        }
        private fun buildTextH(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_8_texth_underage
                    } else {
                        ResourceIds.adzone_8_texth
                    }
                )
            }
        }
        /**
         * buildTextI and buildTextJ share the adzone_9 group with textu, textv and textI.
         */
        private fun buildTextI(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_9_texti_underage
                    } else {
                        ResourceIds.adzone_9_texti
                    }
                )
            }
        }
        private fun buildTextJ(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_9_textj_underage
                    } else {
                        ResourceIds.adzone_9_textj
                    }
                )
            }
        }
        /**
         * The adzone_1 group supplies the most slots: textk, textl, textm, textn, textw, textx,
         * texty and textz.
         */
        private fun buildTextK(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textk_underage
                    } else {
                        ResourceIds.adzone_1_textk
                    }
                )
            }
        }
        private fun buildTextL(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textl_underage
                    } else {
                        ResourceIds.adzone_1_textl
                    }
                )
            }
        }
        private fun buildTextM(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textm_underage
                    } else {
                        ResourceIds.adzone_1_textm
                    }
                )
            }
        }
        private fun buildTextN(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textn_underage
                    } else {
                        ResourceIds.adzone_1_textn
                    }
                )
            }
        }
        /**
         * textO, textP and textQ come from the adzone_3 group, as do textc, textB and textC.
         */
        private fun buildTextO(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_3_texto_underage
                    } else {
                        ResourceIds.adzone_3_texto
                    }
                )
            }
        }
        private fun buildTextP(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_3_textp_underage
                    } else {
                        ResourceIds.adzone_3_textp
                    }
                )
            }
        }
        private fun buildTextQ(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_3_textq_underage
                    } else {
                        ResourceIds.adzone_3_textq
                    }
                )
            }
        }
        /**
         * textR is the third adzone_6 slot, alongside texte and textf.
         */
        private fun buildTextR(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_6_textr_underage
                    } else {
                        ResourceIds.adzone_6_textr
                    }
                )
            }
        }
        /**
         * Unlike its neighbours, this slot's resource ids carry no letter suffix: adzone_7_text
         * and adzone_7_text_underage.
         */
        private fun buildTextS(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_7_text_underage
                    } else {
                        ResourceIds.adzone_7_text
                    }
                )
            }
        }
        /**
         * Like buildTextS, this uses the unsuffixed pair, here adzone_8_text and
         * adzone_8_text_underage.
         */
        private fun buildTextT(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_8_text_underage
                    } else {
                        ResourceIds.adzone_8_text
                    }
                )
            }
        }
        private fun buildTextU(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_9_textu_underage
                    } else {
                        ResourceIds.adzone_9_textu
                    }
                )
            }
        }
        private fun buildTextV(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_9_textv_underage
                    } else {
                        ResourceIds.adzone_9_textv
                    }
                )
            }
        }
        private fun buildTextW(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textw_underage
                    } else {
                        ResourceIds.adzone_1_textw
                    }
                )
            }
        }

        // A debug override, when present, wins over the remote Amazon ads flag
        private fun resolveEnabled(config: AdZoneConfig): Boolean {
            // The elvis operator only falls through on null, so an override of true or false is
            // returned as it is. For example, an override of false with the Amazon flag true gives
            // false. With no override, the Amazon flag's current value decides. Calling
            // getAmazonAdsEnabled here also builds that Lazy on its first use.
            return config.debugMode.adsAmazonOverride ?: config.getAmazonAdsEnabled().get()
        }
        private fun buildTextX(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textx_underage
                    } else {
                        ResourceIds.adzone_1_textx
                    }
                )
            }
        }
        private fun buildTextY(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_texty_underage
                    } else {
                        ResourceIds.adzone_1_texty
                    }
                )
            }
        }
        private fun buildTextZ(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_1_textz_underage
                    } else {
                        ResourceIds.adzone_1_textz
                    }
                )
            }
        }
        /**
         * This is the only slot drawn from the adzone_2 group.
         */
        private fun buildTextUpperA(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_2_textA_underage
                    } else {
                        ResourceIds.adzone_2_textA
                    }
                )
            }
        }
        private fun buildTextUpperB(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_3_textB_underage
                    } else {
                        ResourceIds.adzone_3_textB
                    }
                )
            }
        }
        private fun buildTextUpperC(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_3_textC_underage
                    } else {
                        ResourceIds.adzone_3_textC
                    }
                )
            }
        }
        /**
         * textd and textD share the adzone_4 group and differ only in letter case.
         */
        private fun buildTextUpperD(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_4_textD_underage
                    } else {
                        ResourceIds.adzone_4_textD
                    }
                )
            }
        }
        private fun buildTextUpperE(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_6_textE_underage
                    } else {
                        ResourceIds.adzone_6_textE
                    }
                )
            }
        }
        private fun buildTextUpperF(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_6_textF_underage
                    } else {
                        ResourceIds.adzone_6_textF
                    }
                )
            }
        }
        private fun buildTextUpperG(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_7_textG_underage
                    } else {
                        ResourceIds.adzone_7_textG
                    }
                )
            }
        }
        /**
         * texth and textH share the adzone_8 group with the unsuffixed adzone_8_text.
         */
        private fun buildTextUpperH(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_8_textH_underage
                    } else {
                        ResourceIds.adzone_8_textH
                    }
                )
            }
        }
        /**
         * This is the last builder, using the adzone_9_textI pair. Adding a text slot takes a
         * builder like this one, a Lazy field and a getter override together.
         */
        private fun buildTextUpperI(factory: ConfigFactory, config: AdZoneConfig): ObservableValue<String> {
            return factory.createCallConfig {
                factory.getStringResource(
                    if (config.underageProvider.get()) {
                        ResourceIds.adzone_9_textI_underage
                    } else {
                        ResourceIds.adzone_9_textI
                    }
                )
            }
        }
    }
}
