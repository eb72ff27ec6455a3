/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.binding;

public abstract class BaseEventModel {
}
