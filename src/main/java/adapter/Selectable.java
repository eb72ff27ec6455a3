/*
 * Marker interface that adds no members beyond those it inherits from DefaultFiller.
 */
package adapter;

import filler.DefaultFiller;

public interface Selectable extends DefaultFiller {
}
