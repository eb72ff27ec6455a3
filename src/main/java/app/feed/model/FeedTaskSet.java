/*
 * Set of feeds for a parse task that answers coverage questions and picks a data store. The
 * constructor sorts the feeds once. Every feed goes into feeds, MyTeamsFeed ones also go into
 * pendingFeeds, and DatedFeed ones record their sport id and may set requiresUpdate. A data store
 * is resolved through the factory only when the dated feeds name exactly one sport and no my-teams
 * feed is present. overlaps, removeCovered and addAllTo then compare caller key sets against these
 * feeds through covers.
 */
package app.feed.model;

import app.events.EventFactory;
import app.feed.model2.DatedFeed;
import app.feed.model2.Feed;
import app.feed.model2.LeaguesFeed;
import app.feed.model2.MyTeamsFeed;
import app.feed2.QueryFactory;
import app.event.model.EventContext;
import app.event.model.SportRegistry;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class FeedTaskSet implements ParseTaskApi.FeedSet {

    public final Set<Feed> feeds = new HashSet<>();

    public final Set<Feed> pendingFeeds = new HashSet<>();

    public final boolean requiresUpdate;

    public final EventContext dataStore;

    /**
     * Maps a sport id to its EventContext; the one-argument constructor uses
     * SportRegistry::getSport.
     */
    public final Function1<Integer, EventContext> factory;

    public FeedTaskSet(Set<Feed> set) {
        this(set, SportRegistry::getSport);
    }

    public FeedTaskSet(Set<Feed> set, Function1<Integer, EventContext> factory) {

        boolean updateNeeded = false;

        this.factory = factory;

        final Set<Integer> sports = new HashSet<>();

        for (Feed feed : set) {

            if (feed instanceof MyTeamsFeed) {

                this.pendingFeeds.add((MyTeamsFeed) feed);

            }

            if (feed instanceof DatedFeed) {

                DatedFeed datedFeed = (DatedFeed)feed;

                // A dated feed sets requiresUpdate when QueryFactory.isSuccessCode accepts its
                // day, except a LeaguesFeed, which never sets it.
                if (QueryFactory.isSuccessCode(datedFeed.getDay()) && !(feed instanceof LeaguesFeed)) {

                    updateNeeded = true;

                }

                // Every dated feed's sport id is collected, LeaguesFeed included.
                sports.add(datedFeed.getSportId());

            }

            this.feeds.add(feed);

        }

        this.requiresUpdate = updateNeeded;

        // Example: two dated feeds for sport 5 leave the set {5}, so factory.invoke(5) supplies
        // the store. Sport ids 5 and 7, or any my-teams feed, leave the store null.
        if (isSingleSource(sports)) {

            this.dataStore = this.factory.invoke(sports.iterator().next());

        } else {

            this.dataStore = null;

        }

    }

    @Override
    public boolean contains(Feed feed) {
        return this.feeds.contains(feed);
    }

    @Override
    public boolean overlaps(Set keys) {

        // my-teams feeds match whenever the keys contain the event tag
        if (!this.pendingFeeds.isEmpty() && keys.contains(EventFactory.getTag())) {

            return true;

        }

        for (Feed feed : this.feeds) {

            // keys is a raw Set read as Feed elements; a non-Feed element throws
            // ClassCastException here.
            for (Feed tag : (Set<Feed>) keys) {

                if (feed.covers(tag)) {

                    return true;

                }

            }

        }

        return false;

    }

    @Override
    public void addAllTo(Set target) {

        target.addAll(this.feeds);

    }

    @Override
    public boolean requiresUpdate() {
        return this.requiresUpdate;
    }

    @Override
    public EventContext getDataStore() {
        return this.dataStore;
    }

    @Override
    public void removeCovered(Set set) {

        // Exact matches are removed first; the loop then drops keys covered by any feed in this
        // set.
        set.removeAll(this.feeds);

        Iterator<Feed> iterator = set.iterator();

        while (iterator.hasNext()) {

            Feed key = iterator.next();

            for (Feed feed : this.feeds) {

                if (feed.covers(key)) {

                    iterator.remove();

                    break;

                }

            }

        }

    }

    @Override
    public void addRequiredTo(Set target) {

        target.addAll(this.pendingFeeds);

    }

    public final boolean isSingleSource(Set set) {

        return set.size() == 1 && this.pendingFeeds.isEmpty();

    }

    @Override
    public boolean isEmpty() {

        return this.feeds.isEmpty();

    }

}
