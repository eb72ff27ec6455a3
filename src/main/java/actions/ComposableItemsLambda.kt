package actions

/**
 * A tap on an onboarding grid card: participant id, sport id, whether the card was selected, and
 * whether it is a team.
 */
typealias ComposableItemsLambda = (String, Int, Boolean, Boolean) -> Unit
