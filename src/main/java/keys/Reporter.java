/*
 * Contract for an event recorder with start and stop, recording of date-event pairs and reporting.
 */
package keys;

public interface Reporter {

    void start();

    Object getReport();

    void stop();

    void record(String date, String event);

    void flush();

    void reset();

}
