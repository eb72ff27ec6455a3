/*
 * Empty interface with no methods, extended by each Widget interface here.
 */
package app.model;

public interface Displayable
{
}
