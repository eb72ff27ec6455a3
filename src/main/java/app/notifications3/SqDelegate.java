/*
 * Marker interface extending MarkerBase without declaring any members of its own.
 */
package app.notifications3;

import viewstate.MarkerBase;

public interface SqDelegate extends MarkerBase {
}
