/*
 * Empty abstract base type with no fields or behaviour of its own.
 */
package app.feed2;

public abstract class BaseEntity {
}
