/*
 * Immutable TransferParticipant holding a full name and a short name. Both are stored as given,
 * with no checks, and returned unchanged by their getters.
 */
package transfer.builders;

public final class ParticipantImpl implements TransferParticipant {
    public final String name;
    public final String shortName;

    public ParticipantImpl(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
    }

    @Override
    public String getShortName() {
        return this.shortName;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
