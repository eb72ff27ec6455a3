package factories

/**
 * Supplies one fixed instance of each factory for the life of this provider.
 */
class ModelFactoryProvider : BillingClient {
    override val groupFactory: AnalyticsTracker = GroupFactory()
    override val teamFactory: TeamFactoryContract = TeamFactory()
    override val statFactory: Modifier = PlayerFactory()
}
