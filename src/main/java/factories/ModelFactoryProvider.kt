/*
 * Supplies one group, one team and one player factory, each created with the provider.
 */
package factories

class ModelFactoryProvider : SquadFactories {
    override val groupFactory: SquadFactory = GroupFactory()
    override val teamFactory: SquadGroupFactory = TeamFactory()
    override val statFactory: SquadPlayerFactory = PlayerFactory()
}
