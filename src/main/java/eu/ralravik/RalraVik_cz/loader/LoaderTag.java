/*
 * Declares an empty abstract class with no members or behavior.
 */
package eu.ralravik.RalraVik_cz.loader;

public abstract class LoaderTag {

}
