/*
 * Converts one Node2 data item into a row model object.
 */
package app.detail.tabdata;

import nodes.Node2;

public interface RowModelFactory {

    Object convert(Node2 data);
}
