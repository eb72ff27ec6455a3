/*
 * Marker subtype of MarkerBase that declares no members of its own.
 */
package news.articledetail2;

public interface LinkMarker extends viewstate.MarkerBase {
}
