/*
 * Declares a factory that builds a Label from a Node2.
 */
package app.menu.tabs;

import nodes.Node2;

public interface LabelFactory {
    Label create(Node2 data);
}
