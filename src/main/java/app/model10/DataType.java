/*
 * Lists the kinds of value a ChangeRecord can declare.
 */
package app.model10;

public enum DataType {
    BOOL,
    INT,
    FLOAT,
    STRING,
    JSONOBJECT,
    JSONOARRAY;

    private DataType() {
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static DataType[] allValues() {
        return new DataType[] { BOOL, INT, FLOAT, STRING, JSONOBJECT, JSONOARRAY };
    }
}
