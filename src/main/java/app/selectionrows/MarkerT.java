/*
 * Extends MarkerBase without adding any members of its own.
 */
package app.selectionrows;

import viewstate.MarkerBase;

@SuppressWarnings("unused")
public interface MarkerT extends MarkerBase {
}
