/*
 * Holds one odds selection: its id and a type decoded from an integer code through the enum's
 * shared KeyLookup. That lookup is built from all values, with UNKNOWN given as its second
 * argument.
 */
package app.participant;

import keys.Identifiable;
import keys.KeyLookup;

public class OddsSelection {
    /**
     * Stays UNKNOWN until setType runs.
     */
    public OddsType type = OddsType.UNKNOWN;
    public int oddsId;

    public static enum OddsType implements Identifiable {
        UNKNOWN(-1), T1X2(1), TWP(101);

        public final int code;

        private OddsType(int code2) {
            code = code2;
        }

        @Override
        public Integer getValue() {
            return Integer.valueOf(code);
        }

        public static KeyLookup<Integer, OddsType> lookup = new KeyLookup<>(values(), UNKNOWN);

        public static OddsType fromCode(int oddsTypeCode) {
            return (OddsType) lookup.resolve(Integer.valueOf(oddsTypeCode));
        }
    }

    public void setType(int oddsTypeCode) {
        type = OddsType.fromCode(oddsTypeCode);
    }

    public void setOddsId(int oddsId2) {
        oddsId = oddsId2;
    }
}
