/*
 * Lists the advert settings: one plain enabled() switch, a run of text getters and per-zone
 * boolean switches, all but enabled() returned as ObservableValue instances that callers read or
 * watch.
 */
package app.config

/**
 * Advert zones: the zone texts and which zones are enabled.
 */
interface AdZoneConfigSource {
    /**
     * The only member here that returns a bare Boolean; every getter below returns an
     * ObservableValue instead.
     */
    fun enabled(): Boolean
    /**
     * The text getters run from getTextC to getTextZ and then from getTextUpperA to getTextUpperI,
     * 33 in all; the interface gives their values no meaning beyond String.
     */
    fun getTextC(): ObservableValue<String>
    fun getTextD(): ObservableValue<String>
    fun getTextE(): ObservableValue<String>
    fun getTextF(): ObservableValue<String>
    fun getTextG(): ObservableValue<String>
    fun getTextH(): ObservableValue<String>
    fun getTextI(): ObservableValue<String>
    fun getTextJ(): ObservableValue<String>
    fun getTextK(): ObservableValue<String>
    fun getTextL(): ObservableValue<String>
    fun getTextM(): ObservableValue<String>
    fun getTextN(): ObservableValue<String>
    fun getTextO(): ObservableValue<String>
    fun getTextP(): ObservableValue<String>
    fun getTextQ(): ObservableValue<String>
    fun getTextR(): ObservableValue<String>
    fun getTextS(): ObservableValue<String>
    fun getTextT(): ObservableValue<String>
    fun getTextU(): ObservableValue<String>
    fun getTextV(): ObservableValue<String>
    fun getTextW(): ObservableValue<String>
    fun getTextX(): ObservableValue<String>
    fun getTextY(): ObservableValue<String>
    fun getTextZ(): ObservableValue<String>
    fun getTextUpperA(): ObservableValue<String>
    fun getTextUpperB(): ObservableValue<String>
    fun getTextUpperC(): ObservableValue<String>
    fun getTextUpperD(): ObservableValue<String>
    fun getTextUpperE(): ObservableValue<String>
    fun getTextUpperF(): ObservableValue<String>
    fun getTextUpperG(): ObservableValue<String>
    fun getTextUpperH(): ObservableValue<String>
    fun getTextUpperI(): ObservableValue<String>
    /**
     * The zone switches start here: the three large-banner getters cover the stats, h2h and
     * lineups areas, and the three medium-rectangle getters cover the matches, detail and extra
     * detail zones.
     */
    fun getDetailZoneEnabled(): ObservableValue<Boolean>
    fun getMatchesZoneEnabled(): ObservableValue<Boolean>
    fun getLeagueListZoneEnabled(): ObservableValue<Boolean>
    fun getNewsListZoneEnabled(): ObservableValue<Boolean>
    fun getNewsArticleZoneEnabled(): ObservableValue<Boolean>
    fun getStatsLargeBannerEnabled(): ObservableValue<Boolean>
    fun getH2hLargeBannerEnabled(): ObservableValue<Boolean>
    fun getLineupsLargeBannerEnabled(): ObservableValue<Boolean>
    fun getMatchesMediumRectangleZoneEnabled(): ObservableValue<Boolean>
    fun getDetailMediumRectangleZoneEnabled(): ObservableValue<Boolean>
    fun getDetailExtraMediumRectangleZoneEnabled(): ObservableValue<Boolean>
    /**
     * The interface sets no link between this value and enabled() or the zone switches above.
     */
    fun getResolvedAdsEnabled(): ObservableValue<Boolean>
}
