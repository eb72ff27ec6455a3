package sectionlist;

/**
 * Gives a new, empty ListBuilder for each list built.
 */
public interface ListBuilderFactory {

    ListBuilder createBuilder();
}
