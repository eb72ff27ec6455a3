/*
 * Maps the short codes of incoming odds fields to named keys. LOOKUP matches on code through
 * getValue, so fromCode turns a received code into its constant. OddsMessageHandler acts only on
 * the bookmaker, outcome and live-in-offer keys.
 */
package app.odds.parse;

import keys.Identifiable;
import keys.KeyLookup;

public enum OddsKey implements Identifiable {
    ODD_1_1("XA"), ODD_1_2("XF"), ODD_0("XB"), ODD_2_1("XC"), ODD_2_2("XG"), ODD_3("XN"),
    ODD_1_1_AVAILABLE("YA"), ODD_1_2_AVAILABLE("YF"), ODD_0_AVAILABLE("YB"),
    ODD_2_1_AVAILABLE("YC"), ODD_2_2_AVAILABLE("YG"), ODD_3_AVAILABLE("YN"),
    ODD_TOP3("XO"), ODD_TOP6("XP"),
    ODD_BOOKMAKER_ID("ODA"), BOOKMAKER_NAME("AAD"),
    ODD_OUTCOME_AVAILABLE("ODC"), ODD_OUTCOME_VALUE("ODB"), ODD_OUTCOME_CHANGE("ODD"),
    LIVE_IN_OFFER_BOOKMAKER_ID("ODE"), LIVE_IN_OFFER_STATUS("ODF");

    public static KeyLookup LOOKUP = new KeyLookup(values(), null);
    public final String code;

    @Override
    public String getValue() {
        return code;
    }

    OddsKey(String code) {
        this.code = code;
    }

    /**
     * Builds a new array in declaration order on each call.
     */
    public static OddsKey[] all() {
        return new OddsKey[]{ODD_1_1, ODD_1_2, ODD_0, ODD_2_1, ODD_2_2, ODD_3,
                ODD_1_1_AVAILABLE, ODD_1_2_AVAILABLE, ODD_0_AVAILABLE,
                ODD_2_1_AVAILABLE, ODD_2_2_AVAILABLE, ODD_3_AVAILABLE,
                ODD_TOP3, ODD_TOP6, ODD_BOOKMAKER_ID, BOOKMAKER_NAME,
                ODD_OUTCOME_AVAILABLE, ODD_OUTCOME_VALUE, ODD_OUTCOME_CHANGE,
                LIVE_IN_OFFER_BOOKMAKER_ID, LIVE_IN_OFFER_STATUS};
    }

    /**
     * Casts LOOKUP's result; OddsMessageHandler treats a null here as an unknown code and ignores
     * it.
     */
    public static OddsKey fromCode(String code) {
        return (OddsKey) LOOKUP.resolve(code);
    }
}
