package transfer.builders;

/**
 * Factory contract that creates one TransferParticipant from a name and short name.
 */
public interface TransferTeamFactory {

    TransferParticipant create(final String name, final String shortName);
}
