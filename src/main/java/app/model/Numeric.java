/*
 * Empty interface, which Dimension, Layout2, Position and Size extend.
 */
package app.model;

public interface Numeric
{
}
