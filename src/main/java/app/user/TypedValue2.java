/*
 * Pairs a value with its DataType tag. The typed constructors set the tag for each supported type,
 * while the last constructor accepts any pairing without checking it. Both fields are
 * package-private, and JsonStore reads value directly.
 */
package app.user;

import app.model10.DataType;

public class TypedValue2 {
    DataType type;
    Object value;

    /**
     * Primitive arguments are stored boxed.
     */
    public TypedValue2(boolean value) {
        this.type = DataType.BOOL;
        this.value = value;
    }

    public TypedValue2(int value) {
        this.type = DataType.INT;
        this.value = value;
    }

    public TypedValue2(float value) {
        this.type = DataType.FLOAT;
        this.value = value;
    }

    public TypedValue2(String value) {
        this.type = DataType.STRING;
        this.value = value;
    }

    public TypedValue2(org.json.JSONObject value) {
        this.type = DataType.JSONOBJECT;
        this.value = value;
    }

    public TypedValue2(org.json.JSONArray value) {
        this.type = DataType.JSONOARRAY;
        this.value = value;
    }

    public TypedValue2(Object value, DataType type){
        this.type = type;
        this.value = value;
    }
}
