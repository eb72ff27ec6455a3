/*
 * TransferTeamFactory that wraps each name and short name in a new ParticipantImpl.
 */
package transfer.builders;

public final class ParticipantFactoryImpl implements TransferTeamFactory {

    @Override
    public TransferParticipant create(String name, String shortName) {
        return new ParticipantImpl(name, shortName);
    }
}
