/*
 * Feed keyed by sport and day, exposing both for callers that group feeds by date.
 */
package app.feed.model2;

public interface DatedFeed extends Feed {
    int getSportId();

    int getDay();
}
