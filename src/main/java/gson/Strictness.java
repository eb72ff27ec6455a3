/*
 * Three strictness levels as plain enum constants, with no behaviour of their own.
 */
package gson;

public enum Strictness {
    LENIENT,
    LEGACY_STRICT,
    STRICT,
}
