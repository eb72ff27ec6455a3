/*
 * Represents one change as a type symbol and a value, written as "symbol:value", for example
 * "+:theme" for an added value. The nested enum maps each type to its symbol and resolves symbols
 * back through a lookup built from all its values.
 */
package app.user;

import keys.Identifiable;

import keys.KeyLookup;

public class Change {

    private String value;
    private ChangeType type;

    public Change(String value, ChangeType type) {
        this.value = value;
        this.type = type;
    }

    public Change(String str) {
        // The -1 limit keeps empty trailing parts, so "+:" gives the value "", while a second
        // colon gives three parts and throws.
        String[] parts = str.split(":", -1);
        if (parts.length != 2) {
            throw new RuntimeException("Bad stringified change used! (" + str + ")");
        }
        type = ChangeType.fromSymbol(parts[0]);
        value = parts[1];
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return ChangeType.symbolOf(type) + ":" + value;
    }

    public enum ChangeType implements Identifiable {
        ADDED("+"),
        MODIFIED("*"),
        REMOVED("-");


        private String symbol;

        @Override
        public String getValue() {
            return symbol;
        }

        private static KeyLookup resolver = new KeyLookup(values(), null);

        ChangeType(String symbol) {
            this.symbol = symbol;
        }

        public static ChangeType[] allTypes() {
            return new ChangeType[]{ADDED, MODIFIED, REMOVED};
        }

        public static String symbolOf(ChangeType changeType) {
            return changeType.symbol;
        }

        public static ChangeType fromSymbol(String symbol) {
            // Resolution goes to the lookup built from values(), which reads each symbol through
            // getValue().
            return (ChangeType) resolver.resolve(symbol);
        }
    }
}
