/*
 * Single-method check that accepts or rejects a string.
 */
package app.match2;

public interface Validator {

    boolean validate(String data);
}
