/*
 * Holds the process-wide SessionFactory and the two fixed lists of feature tasks. getService
 * builds a DefaultSessionFactory on first use and returns that same instance afterwards. The
 * factory's info messages go to the current log and its debug messages to the previous one.
 */
package app.feature3;

import app.log.LogLevel;
import app.log.Logs;

import to.Logger2;

import session.SessionSetup;

import task.runner.DefaultSessionFactory;
import task.runner.SessionFactory;
import task.runner.Task2;

public abstract class FeatureRegistry {

    public static SessionFactory service;


    public static SessionFactory getService() {
        // If service was already assigned directly, this returns that instance and skips the setup
        // below.
        if (service == null) {
            service = new DefaultSessionFactory(new SessionSetup(), new Logger2() {
                @Override
                public void info(final String msg) {
                    Logs.logCurrent(LogLevel.INFO, logger -> logger.log(msg));
                }

                @Override
                public void debug(final String msg) {
                    Logs.logPrevious(LogLevel.DEBUG, logger -> logger.log(msg));
                }
            });
        }
        return service;
    }

    /**
     * Each call builds a new array from create() calls in this order: time sync, config feed, my
     * games, my teams, top leagues.
     */
    public static Task2[] getMainFeatures() {
        return new Task2[] {
                FeatureType.TIME_SYNC.create(),
                FeatureType.CONFIG_FEED.create(),
                FeatureType.MY_GAMES.create(),
                FeatureType.MY_TEAMS.create(),
                FeatureType.TOP_LEAGUES.create()
        };
    }

    /**
     * Leaves out TOP_LEAGUES and puts MY_GAMES and MY_TEAMS ahead of TIME_SYNC and CONFIG_FEED.
     */
    public static Task2[] getSecondaryFeatures() {
        return new Task2[] {
                FeatureType.MY_GAMES.create(),
                FeatureType.MY_TEAMS.create(),
                FeatureType.TIME_SYNC.create(),
                FeatureType.CONFIG_FEED.create()
        };
    }

}
