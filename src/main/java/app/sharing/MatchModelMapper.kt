package app.sharing

/**
 * A [ModelMapper] whose input is the [NavigationBarMatchModel] of one match.
 */
interface MatchModelMapper : ModelMapper
