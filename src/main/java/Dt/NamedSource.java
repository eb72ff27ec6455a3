/*
 * A marker interface that adds no members to the Entry type it extends.
 */
package Dt;

import ticker.Entry;

public interface NamedSource extends Entry {}
