/*
 * Declares no fields, methods or constructors beyond the implicit default one.
 */
package app.participant;

public class Placeholder {
}
