package eu.ralravik.multiplatform.config.detail.summary

/**
 * The layout of the results table on a match's summary tab: which columns a sport's score shows.
 * A sport module picks one per event through its summary layout selector.
 */
enum class SummaryResultsLayoutType {
    Box,
    Cricket,
    Darts,
    DartsLegs,
    DartsSets,
    Esports,
    Futsal,
    Motorsport,
    Netball,
    PrivateLayout,
    Volleyball,
    WaterPolo,
}
