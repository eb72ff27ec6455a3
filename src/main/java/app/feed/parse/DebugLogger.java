/*
 * Builds a key parser whose document tree builder sends each text it reports to debug logging;
 * logDebug hands Logs.logPrevious a callback at DEBUG level, and that callback writes the text
 * through logTo.
 */
package app.feed.parse;

import app.dom.DocumentTreeBuilder;
import app.dom.DomKeyParser;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import keys.KeyParser;
import nodes.DefaultNodeFactory;
import nodes.NodeBuilderPool;

public abstract class DebugLogger {

    public static KeyParser createLogger() {
        KeyParser keyParser = new DomKeyParser(new DocumentTreeBuilder(new NodeBuilderPool(new DefaultNodeFactory()), text -> DebugLogger.logDebug(text)));
        return keyParser;
    }

    public static void logDebug(String text) {
        Logs.logPrevious(LogLevel.DEBUG, logger -> DebugLogger.logTo(text, logger));
    }

    public static void logTo(String text, Logger2 logger) {
        logger.log(text);
    }
}
