/*
 * Enumerates three sections, matches, career and transfers, with ordinals in that order.
 */
package app.match;

public enum MatchSection {
    MATCHES,
    CAREER,
    TRANSFERS;

    MatchSection() {
    }
}
