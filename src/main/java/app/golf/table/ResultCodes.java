/*
 * Turns an int result code into a short status string, returning null for any code it does not
 * list. Both public methods return the same result, because toCode only delegates to mapCode.
 */
package app.golf.table;

public abstract class ResultCodes {

    /**
     * The switch lists 19 codes, and each one returns a different string. For example, 284 gives
     * "MDF" and 326 gives "NR".
     */
    public static final String mapCode(int resultCode) {
        switch (resultCode) {
            case 284:
                return "MDF";
            case 294:
                return "NC";
            case 285:
                return "WD";
            case 283:
                return "DNF";
            case 291:
                return "RET";
            case 300:
                return "DNQ";
            case 280:
                return "CUT";
            case 281:
                return "DSQ";
            case 301:
                return "OP";
            case 356:
                return "SU";
            case 282:
                return "DNS";
            case 330:
                return "F";
            case 331:
                return "BD";
            case 332:
                return "HR";
            case 333:
                return "RTR";
            case 327:
                return "PU";
            case 328:
                return "UR";
            case 329:
                return "RO";
            case 326:
                return "NR";
        }
        // Any unlisted code reaches this return, including negative values and numbers between the
        // listed ones such as 286, so callers must handle null.
        return null;
    }
    public static final String toCode(int val) {
        return mapCode(val);
    }
}
