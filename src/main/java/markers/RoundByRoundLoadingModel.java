/*
 * Declares a marker interface with no members; implementers share only the type.
 */
package markers;

public interface RoundByRoundLoadingModel {
}
