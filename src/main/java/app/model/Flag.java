/*
 * Empty interface with no methods, which Banner and Highlight extend.
 */
package app.model;

public interface Flag
{
}
