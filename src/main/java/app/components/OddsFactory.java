/*
 * Contract that builds an odds table header model from one odds item and a flag saying whether
 * stats exist.
 */
package app.components;

import app.odds2.Odds2ItemModel;

import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewOdds2ComponentModel;

public interface OddsFactory {

    HeadersTableViewOdds2ComponentModel createOddsTableHeader(Odds2ItemModel item, boolean hasStats);
}
