package app.userdata;

/**
 * The kind of value a TypedValue2 carries, so that writers know how to store it.
 */
public enum DataType {
    BOOL,
    INT,
    FLOAT,
    STRING,
    JSONOBJECT,
    JSONOARRAY
}
