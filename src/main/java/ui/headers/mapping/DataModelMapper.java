package ui.headers.mapping;

/**
 * Adds nothing to viewstate.MarkerBase; it has no members of its own.
 */
public interface DataModelMapper extends viewstate.MarkerBase {
}
