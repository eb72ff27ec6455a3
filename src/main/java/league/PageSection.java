package league;

/**
 * Section of a league page: the standings table, the finished results or the coming fixtures.
 */
public enum PageSection {
    STANDINGS,
    RESULTS,
    FIXTURES
}
