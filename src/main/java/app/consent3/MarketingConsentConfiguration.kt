package app.consent3

/**
 * The labels of an activity's history figures (app.di3.HistoryModule), each the translated text of
 * its key in the configuration's strings.
 */
data class MarketingConsentConfiguration(
    val time: String,
    val distance: String,
    val pace: String,
    val heartRate: String,
    val calories: String,
    val elevationGain: String,
    val elevationLoss: String,
    val splitPaces: String,
    val times: String,
)
