/*
 * Yes-or-no test on an integer id, such as a flag id.
 */
package priralio;

public interface IdPredicate {
    boolean accepts(int id);
}
