/*
 * Interface that adds nothing beyond the members of EventResultsFormatter.
 */
package app.scoreformat2;

import app.sport2.EventResultsFormatter;

public interface ActionSource extends EventResultsFormatter {
}
