/*
 * Supplies the ContextController that a ContextResolver registry entry creates lazily, the first
 * time that entry is looked up or after clearAll.
 */
package eu.ralravik.RalraVik_cz.loader;

import app.lifecycle3.ContextController;

public interface ContextFactory {

    ContextController createResolver();

}
