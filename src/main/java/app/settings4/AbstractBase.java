package app.settings4;

/**
 * Empty abstract class; subclasses inherit no state or behaviour from it.
 */
public abstract class AbstractBase {
}
