/*
 * Maps an integer type code to a SortOrder value.
 */
package app.ui.badge;

import app.odds3.SortOrder;

public interface TypeMapper {

    SortOrder map(int typeCode);
}
