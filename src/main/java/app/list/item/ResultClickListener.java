/*
 * Callback run when a search result row is clicked, given the row's data and a navigator for
 * moving to another page.
 */
package app.list.item;

import app.navigation6.Navigator;

public interface ResultClickListener {
    void onClick(Object data, Navigator navigator);
}
