/*
 * Value kinds a preference can hold; all builds a fresh array each call.
 */
package prefs2;

public enum ValueType {
    INTEGER, STRING, BOOLEAN;

    ValueType(){
    }


    public static ValueType[] all() {
        return new ValueType[]{INTEGER,STRING,BOOLEAN};

    }



}
