/*
 * Marker interface that declares no members of its own, so any implementer is a ContentHolder and
 * takes on only that contract.
 */
package app.commentary;

import duel.detail.ContentHolder;

public interface WidgetMarker extends ContentHolder {
}
