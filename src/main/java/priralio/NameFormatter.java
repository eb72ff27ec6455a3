/*
 * Produces a string key from a participant type id and gender id.
 */
package priralio;

public interface NameFormatter {
    String format(int participantTypeId, int genderId);
}
