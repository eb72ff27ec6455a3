/*
 * Direction of an odds change; UP and DOWN each carry a one-letter code, while NO carries null.
 */
package app.odds3;

public enum Direction {
    UP("u"), DOWN("d"), NO(null);

    public final String code;

    Direction(String code) {
        this.code = code;
    }

    public static Direction[] all() {
        return new Direction[]{UP, DOWN, NO};
    }


    /**
     * equals is called on the constant's own code, so a null argument cannot throw; null and any
     * unmatched code both map to NO.
     */
    public static Direction fromCode(String code) {
        if (UP.code.equals(code)) return UP;
        if (DOWN.code.equals(code)) return DOWN;
        return NO;
    }
}
