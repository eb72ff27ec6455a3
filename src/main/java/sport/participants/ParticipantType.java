/*
 * Participant kinds, each carrying an integer code. fromCode resolves a code through a KeyLookup
 * built from all the constants, with UNKNOWN passed as a separate argument.
 */
package sport.participants;

import keys.Identifiable;
import keys.KeyLookup;

public enum ParticipantType implements Identifiable {
    TEAM(1),
    /**
     * Codes do not follow declaration order: NATIONAL is 17, PLAYER is 2.
     */
    NATIONAL(17),
    PLAYER(2),
    UNKNOWN(-1);

    public final int code;

    public static KeyLookup lookup = new KeyLookup(values(), UNKNOWN);

    ParticipantType(int code) {
        this.code = code;
    }

    @Override
    public Integer getValue() {
        return code;
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static ParticipantType[] all() {
        return new ParticipantType[]{TEAM, NATIONAL, PLAYER, UNKNOWN};
    }

    public static ParticipantType fromCode(int code) {
        return (ParticipantType) lookup.resolve(code);
    }
}
