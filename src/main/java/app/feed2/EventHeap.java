/*
 * Keeps one shared, weakly referenced store of event entities, participant data and league models,
 * keyed by string id, together with the feeds that delivered each id, per-feed timestamps and
 * per-feed saved preferences. Updates copy entities out of a ListDataProvider into the store and
 * link them to the updating feed. The take and collect methods fill a provider back from the store
 * and return the ids they could not serve. Every map below except the two name maps and listeners
 * is guarded by lock. A daemon cleaner thread drops an entry once the garbage collector clears its
 * referent.
 */
package app.feed2;

import app.eventlist3.KeyValueStore;
import app.eventlist3.ListDataProvider;
import app.eventlist3.Request;
import app.event.model.EventContext;
import app.events.EventFactory;
import app.feed.model2.Feed;
import app.feed.model2.IdentityFeed;
import app.feed.model2.MyTeamsFeed;
import app.feed.model2.ParticipantKey;
import app.feed.model.ParseTaskApi.FeedSet;
import app.log.LogConsumer;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.monitoring.Monitoring;
import app.participant.Cache;
import app.participant.EventData;
import app.participant.EventEntity;
import app.participant.EventItemFactory;
import app.participant.EventTitleFormatter;
import app.participant.ParticipantModel;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHeap {
  /**
   * Guards the maps below. It is taken again by nested calls on the same thread (getEvent inside
   * putEvent, takeEvents inside takeLeagues, the cleanup inside the cleaner loop), which works
   * because Java monitors are reentrant.
   */
  public final Object lock = new Object();

  /** @see ListDataProvider#restorePageCount */
  public final Map snapshots = new HashMap();

  /**
   * Every WeakReference made by putWeak is registered here, so a cleared reference is enqueued and
   * the cleaner thread can find its cleanup.
   */
  public final ReferenceQueue refQueue = new ReferenceQueue();
  /**
   * Keyed by the WeakReference object itself; Reference does not override equals, so lookups match
   * by identity.
   */
  public final Map cleanups = new HashMap(); // <key,Runnable>
  /**
   * Used as a set; the value is always null. Being a WeakHashMap, a FeedSet that nothing else
   * reaches drops out of the set by itself.
   */
  public final Map listeners = new WeakHashMap(); // <FeedSet,void>
  /**
   * Values in this map and the next two are WeakReferences to the objects named in the comments,
   * so the store does not keep those objects alive.
   */
  public final Map events = new HashMap(); // <String,EventEntity>
  public final Map participants = new HashMap(); // <String,EventData>
  public final Map leagues = new HashMap(); // <String,ParticipantModel>
  /**
   * An id whose set is empty still has an entry here; matchesSelector treats it as unowned.
   */
  public final Map eventOwners = new HashMap(); // <String,Set<Feed>>
  public final Map participantOwners = new HashMap(); // <String,Set<Feed>>
  /**
   * Holds the latest time recorded per feed. markFed only ever raises it, while feedUpdate may
   * overwrite it.
   */
  public final Map feedTimes = new HashMap(); // <Feed,Long>

  /**
   * Concurrent maps, written outside lock by putEventName and putParticipantName and shared with
   * the formatter created below.
   */
  public final Map eventNames = new ConcurrentHashMap();
  public final Map participantNames = new ConcurrentHashMap();
  public final ResultCache stats = new ResultCache();
  public final Cache cache = new EventTitleFormatter(eventNames, participantNames);
  public final Thread cleaner; // starts itself, stopped by shutdown()

  /**
   * Static, so each flag makes only the first duplicate of its kind across all heaps in the
   * process get logged.
   */
  public static boolean eventDupLogged;
  public static boolean participantDupLogged;
  public static boolean leagueDupLogged;

  /**
   * Field initializers run before this body, so refQueue, cleanups and lock are already set when
   * the thread captures them.
   */
  public EventHeap() {
    cleaner = startCleaner(refQueue, cleanups, lock);
  }

  /**
   * Stores the event and its participant, and records ranging as an owner of the event id; with a
   * null feed no owner is recorded.
   */
  public void addEventFor(EventEntity oei, Feed ranging) {
    synchronized (lock) {
      putEvent(oei);
      addEventParticipants(oei);
      if (ranging != null) {
        linkOwner(ranging, oei);
      }
    }
  }

  public void addListener(FeedSet feedSet) {
    synchronized (lock) {
      listeners.put(feedSet, null);
    }
  }

  /**
   * Events reach the provider only after the lock is released, whereas participants, filters and
   * saved preferences are passed to it while the lock is still held.
   */
  public void collectMatching(FeedSet feedSet, ListDataProvider er) {
    List events = new ArrayList();
    synchronized (lock) {
      for (WeakReference ref : (Collection<WeakReference>) this.events.values()) {
        EventEntity e = (EventEntity) ref.get();
        // An event matches when its owner set is non-empty and overlaps the selector; a cleared
        // reference is skipped.
        if (e != null && matchesSelector(e.getRoundNumber(), eventOwners, feedSet)) {
          events.add(e);
        }
      }
      for (WeakReference ref : (Collection<WeakReference>) this.participants.values()) {
        EventData p = (EventData) ref.get();
        if (p != null && matchesSelector(p.getIdentifier(), participantOwners, feedSet)) {
          er.addLeague(p);
        }
      }
      for (WeakReference ref : (Collection<WeakReference>) this.leagues.values()) {
        ParticipantModel p = (ParticipantModel) ref.get();
        // Leagues are matched by their own feed, not through an owner map.
        if (p != null && feedSet.contains(p.getFeed())) {
          er.addFilterSetup(p);
        }
      }
      Set feeds = new HashSet();
      feedSet.addAllTo(feeds);
      notifySnapshots(er, feeds);
    }
    er.addEvents(events);
  }

  /**
   * Returns each requested id that is unknown or whose reference has already been cleared. Found
   * events are handed to the provider outside the lock.
   */
  public Set takeEvents(Set ids, ListDataProvider received) {
    List events = new ArrayList();
    Set missing = new HashSet();
    synchronized (lock) {
      for (String id0 : (Set<String>) ids) {
        if (!this.events.containsKey(id0)) {
          missing.add(id0);
        } else {
          EventEntity e = (EventEntity) ((WeakReference) this.events.get(id0)).get();
          if (e != null) {
            events.add(e);
          } else {
            missing.add(id0);
          }
        }
      }
    }
    received.addEvents(events);
    return missing;
  }

  /**
   * An id is served only if its owner set holds the key itself or the key's alternative feed;
   * otherwise it is reported missing.
   */
  public Set takeParticipants(Set leaguesFilter, ListDataProvider er) {
    List events = new ArrayList();
    Set missing = new HashSet();
    synchronized (lock) {
      for (ParticipantKey leagueFilter : (Set<ParticipantKey>) leaguesFilter) {
        String id = leagueFilter.getEventId();
        if (!this.eventOwners.containsKey(id)) {
          missing.add(id);
        } else if (
          !((Set) this.eventOwners.get(id)).contains(leagueFilter)
            && !((Set) this.eventOwners.get(id)).contains(leagueFilter.getAlternativeFeed())
        ) {
          missing.add(id);
        } else {
          EventEntity e = (EventEntity) ((WeakReference) this.events.get(id)).get();
          if (e != null) {
            events.add(e);
          } else {
            missing.add(id);
          }
        }
      }
      notifySnapshots(er, leaguesFilter);
    }
    er.addEvents(events);
    return missing;
  }

  /**
   * A league counts as missing unless it is stored, still reachable, and required by at least one
   * registered FeedSet. The event ids of the found leagues are filtered by eventIdsOf and
   * delivered through takeEvents. Ids that takeEvents cannot serve are dropped, not returned.
   */
  public Set takeLeagues(Set leagues, ListDataProvider er) {
    Set ids = new HashSet();
    Set missing = new HashSet();
    synchronized (lock) {
      Set knownFeeds = new HashSet();
      for (FeedSet feedSet : (Set<FeedSet>) listeners.keySet()) {
        feedSet.addRequiredTo(knownFeeds);
      }
      for (MyTeamsFeed leagueFilter : (Set<MyTeamsFeed>) leagues) {
        if (!this.leagues.containsKey(leagueFilter.getParticipantId()) || !knownFeeds.contains(leagueFilter)) {
          missing.add(leagueFilter);
        } else {
          ParticipantModel p = (ParticipantModel) ((WeakReference) this.leagues.get(leagueFilter.getParticipantId())).get();
          if (p != null) {
            ids.addAll(p.getEventIds());
          } else {
            missing.add(leagueFilter);
          }
        }
      }
      takeEvents(eventIdsOf(ids), er);
      notifySnapshots(er, leagues);
    }
    return missing;
  }

  /**
   * Expects the caller to hold lock. For each stored snapshot whose feed is in the given set, the
   * provider restores the preferences that were saved for that feed.
   */
  public void notifySnapshots(ListDataProvider er, Set feeds) {
    for (Iterator it = snapshots.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();
      Feed feed = (Feed) entry.getKey();
      if (feeds.contains(feed)) {
        er.restorePageCount(feed, (KeyValueStore) entry.getValue());
      }
    }
  }

  /**
   * Keeps only ids whose owner set contains the EventFactory tag feed.
   */
  public Set eventIdsOf(Set ids) {
    Set res = new HashSet();
    for (String id : (Set<String>) ids) {
      if (eventOwners.containsKey(id) && ((Set) eventOwners.get(id)).contains(EventFactory.getTag())) {
        res.add(id);
      }
    }
    return res;
  }

  /** Returns the latest time recorded for any feed covered by the given feed, starting from the given time. */
  public long maxFeedTime(Feed feed, long delta) {
    // Example: delta -1 with covered feeds at 100 and 250 gives 250. The -1 check lets the first
    // covered time replace the sentinel even if that time is negative.
    for (Iterator it = feedTimes.keySet().iterator(); it.hasNext();) {
      Feed ff = (Feed) it.next();
      if (feed.covers(ff)) {
        long feedTime = ((Long) feedTimes.get(ff)).longValue();
        if (delta == -1 || feedTime > delta) {
          delta = feedTime;
        }
      }
    }
    return delta;
  }

  public void update(ListDataProvider er) {
    applyUpdate(er, null, true);
  }

  public void updateFor(ListDataProvider er, Feed feed) {
    applyUpdate(er, feed, false);
  }

  /**
   * When fullyQualify is false a feed is required; update passes no feed, so nothing is
   * snapshotted, no owners are pruned and events get no owner link.
   */
  public void applyUpdate(ListDataProvider er, Feed feed, boolean fullyQualify) {
    if (!fullyQualify) {
      Objects.requireNonNull(feed);
    }
    synchronized (lock) {
      // Sizes are taken before the store is changed so the summary can report the growth.
      final int ec = this.events.size();
      final int lc = this.participants.size();
      final int pc = this.leagues.size();
      if (feed != null) {
        snapshots.put(feed, er.getPreferences());
      }
      Map events = new HashMap();
      // The entities are copied into local maps first, and then added to the store.
      er.copyEvents(events);
      Map leagues = new HashMap();
      er.copyLeagues(leagues);

      // Drops this feed from every owner set before it is linked again, so afterwards the feed
      // owns only the ids present in this update.
      removeStaleOwners(feed);
      for (EventEntity eventEntity : (Collection<EventEntity>) events.values()) {
        addEventFor(eventEntity, feed);
      }
      for (EventData leagueEntity : (Collection<EventData>) leagues.values()) {
        addParticipant(leagueEntity);
        linkParticipantOwner(feed, leagueEntity);
      }
      Map leagueSetups = new HashMap();
      er.copyFilters(leagueSetups);
      addLeagues(leagueSetups.values());
      final int ecAdded = this.events.size() - ec;
      final int lcAdded = this.participants.size() - lc;
      final int pcAdded = this.leagues.size() - pc;

      final class UpdateSummary implements LogConsumer {
        @Override
        public void accept(Logger2 logger) {
          // The counts were taken under the lock before and after this update, so each "+ n" is
          // the growth caused by this update.
          logger.log(new StringBuffer().append("EventHeap updated. Events(").append(ec).append(" + ").append(ecAdded)
              .append(") Leagues(").append(lc).append(" + ").append(lcAdded).append(") Participants(").append(pc)
              .append(" + ").append(pcAdded).append(")").toString());
        }
      }

      Logs.logCurrent(LogLevel.INFO, new UpdateSummary());
    }
  }

  /**
   * Does nothing for a null feed, the EventFactory tag feed or the identity feed, so ownership by
   * those feeds only accumulates. Keys are kept even when their sets become empty.
   */
  public void removeStaleOwners(Feed feed) {
    if (feed == null || feed.equals(EventFactory.getTag()) || feed.equals(IdentityFeed.INSTANCE)) {
      return;
    }
    for (Iterator it = eventOwners.values().iterator(); it.hasNext();) {
      ((Set) it.next()).remove(feed);
    }
    for (Iterator it = participantOwners.values().iterator(); it.hasNext();) {
      ((Set) it.next()).remove(feed);
    }
  }

  /**
   * Marks every feed of the set as fed at time; the start and end markers frame the per-feed log
   * lines.
   */
  public void feed(final FeedSet feedSet, final long time) {
    final Set feeds = new HashSet();
    feedSet.addAllTo(feeds);
    Logs.logPrevious(LogLevel.DEBUG, logger -> logFeedStart(logger));
    markFed(feeds, time);
    Logs.logPrevious(LogLevel.DEBUG, logger -> logFeedEnd(logger));
  }

  public void markFed(Set feeds, final long time) {
    synchronized (lock) {
      for (Iterator it = feeds.iterator(); it.hasNext();) {
        final Feed feed = (Feed) it.next();
        // A stored time is replaced only by a strictly newer one, so for example a stored 100
        // stays when time is 90.
        if (!feedTimes.containsKey(feed) || ((Long) feedTimes.get(feed)).longValue() < time) {
          feedTimes.put(feed, new Long(time));

          final class FeedUpdatedLog implements LogConsumer {
            @Override
            public void accept(Logger2 logger) {
              logger.log("Heap feed updated: '" + feed + "' " + time);
            }
          }
          Logs.logPrevious(LogLevel.DEBUG, new FeedUpdatedLog());

        }
      }
    }
  }

  /**
   * Every already-known requested feed is set to time. A known feed that was not requested is also
   * set to time if it is still fresh, meaning its stored value plus delta exceeds time. Example:
   * delta 60 and time 1000 refresh an entry at 950 (1010 > 1000) but leave one at 900 (960 <=
   * 1000).
   */
  public void feedUpdate(FeedSet feedSet, final long delta, final long time) {
    synchronized (lock) {
      final Set feeds = new HashSet();
      feedSet.addAllTo(feeds);

      Logs.logPrevious(LogLevel.DEBUG, logger -> logFeedStart(logger));

      for (Iterator it = feedTimes.entrySet().iterator(); it.hasNext();) {
        Map.Entry entry = (Map.Entry) it.next();
        final Feed feed = (Feed) entry.getKey();
        if (!feeds.contains(feed) && ((Long) entry.getValue()).longValue() + delta <= time) {
          continue;
        }
        // Removing the feed here leaves only requested feeds that have no entry yet, which markFed
        // then adds; new keys are added only after the iteration, so the entry set is never
        // changed structurally while it is being iterated.
        feeds.remove(feed);
        // setValue is not a structural change, so it is allowed during iteration. Unlike markFed
        // it can lower a requested feed's time.
        entry.setValue(new Long(time));

        Logs.logPrevious(LogLevel.DEBUG, logger -> logFeedUpdated(feed, time, delta, logger));
      }
      markFed(feeds, time);

      Logs.logPrevious(LogLevel.DEBUG, logger -> logFeedEnd(logger));

    }
  }

  /**
   * The thread is started by its own initializer, so the cleaner is already running once this
   * method returns.
   */
  public Thread startCleaner(final ReferenceQueue queue, final Map cleanups, final Object lock) {
    final class CleanerThread extends Thread {
      {
        // As a daemon, the thread does not keep the JVM alive.
        setDaemon(true);
        start();
      }

      @Override
      public void run() {
        final class StartedLog implements LogConsumer {
          @Override
          public void accept(Logger2 logger) {
            logger.log("Cleaner thread started");
          }
        }
        Logs.logPrevious(LogLevel.DEBUG, new StartedLog());
        try {
          while (true) {
            // Blocks until the collector enqueues a cleared reference. After shutdown interrupts
            // the thread, this call throws and the loop ends, even if the interrupt arrived while
            // a cleanup was running.
            Reference ref = queue.remove();
            // The cleanup runs under the heap lock, so it cannot interleave with updates or reads
            // of the maps.
            synchronized (lock) {
              ((Runnable) cleanups.remove(ref)).run();
            }
          }
        } catch (InterruptedException ix) {
          final class InterruptedLog implements LogConsumer {
            @Override
            public void accept(Logger2 logger) {
              logger.log("Cleaner thread interrupted");
            }
          }
          Logs.logCurrent(LogLevel.WARNING, new InterruptedLog());
        }
      }
    }

    return new CleanerThread();
  }

  public void shutdown() {
    cleaner.interrupt();
  }

  /**
   * The int id is boxed as an Integer key; ConcurrentHashMap rejects a null name with a
   * NullPointerException.
   */
  public void putEventName(int id, String n) {
    eventNames.put(id, n);
  }

  public void putParticipantName(int id, String n) {
    participantNames.put(id, n);
  }

  public EventItemFactory getStats() {
    return stats;
  }

  public Cache getCache() {
    return cache;
  }

  public Map feedTimesFor(FeedSet feedSet) {
    Set feeds = new HashSet();
    feedSet.addAllTo(feeds);
    Map res = new HashMap();
    synchronized (lock) {
      for (Iterator it = feeds.iterator(); it.hasNext();) {
        Feed feed = (Feed) it.next();
        // A feed with no own time starts from -1; the result is the largest time among the feeds
        // it covers, or -1 if none of them has one.
        res.put(feed, new Long(maxFeedTime(feed, feedTimes.containsKey(feed) ? ((Long) feedTimes.get(feed)).longValue() : -1)));
      }
    }
    return res;
  }

  /**
   * Returns null silently for an unknown id. A reference that is still mapped but already cleared
   * also yields null and logs a warning, because its cleanup has not run yet.
   */
  public EventEntity getEvent(String id) {
    final Reference ref;
    synchronized (lock) {
      // Only the map read is locked; get() on the reference needs no lock.
      ref = (WeakReference) events.get(id);
    }
    if (ref != null) {
      EventEntity e = (EventEntity) ref.get();
      if (e == null) {
        Logs.logCurrent(LogLevel.WARNING, logger -> logMissingEvent(id, logger));
      }
      return e;
    }
    return null;
  }

  public EventData getParticipant(String id) {
    final Reference ref;
    synchronized (lock) {
      ref = (WeakReference) participants.get(id);
    }
    return ref != null ? (EventData) ref.get() : null;
  }

  /** Collects the feeds of the given set and lets every registered feed set extend them. */
  public Set expandFeeds(FeedSet feedSet) {
    Set feeds = new HashSet();
    feedSet.addAllTo(feeds);
    synchronized (lock) {
      // Each listener may add the feeds it requires to the set.
      for (FeedSet listener : (Set<FeedSet>) listeners.keySet()) {
        listener.addRequiredTo(feeds);
      }
    }
    return feeds;
  }

  public ParticipantModel getLeague(String id) {
    final Reference ref;
    synchronized (lock) {
      ref = (WeakReference) leagues.get(id);
    }
    return ref != null ? (ParticipantModel) ref.get() : null;
  }

  /**
   * The owner set must exist, be non-empty and share at least one feed with the selector.
   */
  public boolean matchesSelector(String id, Map owners, FeedSet sel) {
    return owners.containsKey(id) && !((Set) owners.get(id)).isEmpty() && sel.overlaps((Set) owners.get(id));
  }

  /**
   * Keyed by getName(). The same instance is skipped, and a different instance with the same id
   * replaces the stored one after the one-time duplicate log.
   */
  public void addLeagues(Collection leagues2) {
    for (Iterator it = leagues2.iterator(); it.hasNext();) {
      ParticipantModel leagueSetup = (ParticipantModel) it.next();
      String id = leagueSetup.getName();
      ParticipantModel oldLeague = getLeague(id);
      if (oldLeague != null && oldLeague != leagueSetup) {
        if (!leagueDupLogged) {
          leagueDupLogged = true;

          Logs.logCurrent(LogLevel.INFO, logger -> logParticipantDuplicateId(id, logger));

          Logs.logCurrent(LogLevel.WARNING, logger -> logParticipantDuplicate(logger));

        }
      } else if (oldLeague != null) {
        continue;
      }
      putTracked(leagueSetup, this.leagues, id);
    }
  }

  /**
   * The stored reference carries a cleanup that removes the event's owner entry once the event is
   * collected. The event's observers are then stored as leagues.
   */
  public void putEvent(final EventEntity eventEntity) {
    final String id = eventEntity.getRoundNumber();
    EventEntity oldEvent = getEvent(id);
    // When a different instance has the same id, the method falls through and overwrites the
    // stored reference. The old reference's cleanup then finds a different value in the map and
    // does nothing.
    if (oldEvent != null && oldEvent != eventEntity) {
      if (!eventDupLogged) {
        eventDupLogged = true;

        Logs.logCurrent(LogLevel.INFO, logger -> logEventDuplicateId(id, logger));

        Logs.logCurrent(LogLevel.WARNING, logger -> logEventDuplicate(logger));
      }
    } else if (oldEvent != null) {
      // The identical instance is already stored; nothing changes.
      return;
    }
    this.putWeak(eventEntity, events, id, new Runnable() {
      @Override
      public void run() {
        eventOwnersOf(EventHeap.this).remove(id);
      }
    });
    addLeagues(eventEntity.getObservers());
  }

  public static void logEventDuplicate(Logger2 logger) {
    logger.logThrowable(new IllegalStateException("EventEntity duplicate detected!"));
  }

  public void logEventDuplicateId(String nid, Logger2 logger) {
    logger.log("EventEntity duplicate Id: " + nid + " in heap: " + this);
  }

  public void logLeagueDuplicateId(String nid, Logger2 logger) {
    logger.log("LeagueEntity duplicate Id: " + nid + " in heap: " + this);
  }

  public void logParticipantDuplicateId(String nid, Logger2 logger) {
    logger.log("Participant duplicate Id: " + nid + " in heap: " + this);
  }

  public static void logLeagueDuplicate(Logger2 logger) {
    logger.logThrowable(new IllegalStateException("LeagueEntity duplicate detected!"));
  }

  public static void logParticipantDuplicate(Logger2 logger) {
    logger.logThrowable(new IllegalStateException("Participant duplicate detected!"));
  }

  public static void logMissingEvent(String id, Logger2 logger) {
    logger.log("get eventEntity from eventHeap is null, but weakReference exists, eventId: " + id);

  }

  public static void logFeedUpdated(Feed feed, long time, long delta, Logger2 logger) {
    logger.log("Heap feed updated: '" + feed + "' " + time + " for generation max age: '" + delta + "'");
  }

  public static void logFeedStart(Logger2 logger) {
    logger.log("Heap feed update start:");
  }

  public static void logFeedEnd(Logger2 logger) {
    logger.log("Heap feed update end");
  }

  /**
   * Stores the event's own participant data, keyed by its identifier.
   */
  public void addEventParticipants(EventEntity oei) {
    addParticipant(oei.getEventData());
  }

  /**
   * Creates the owner set on first use; the set can only grow here and shrinks through
   * removeStaleOwners.
   */
  public void linkOwner(Feed feed, EventEntity event) {
    String id = event.getRoundNumber();
    Set owners;
    if (!eventOwners.containsKey(id)) {
      owners = new HashSet();
      eventOwners.put(id, owners);
    } else {
      owners = (Set) eventOwners.get(id);
    }
    owners.add(feed);
  }

  /**
   * Works like linkOwner on participantOwners. With a null feed, from update, it adds null to the
   * set.
   */
  public void linkParticipantOwner(Feed feed, EventData leagueEntity) {
    String id = leagueEntity.getIdentifier();
    Set owners;
    if (!participantOwners.containsKey(id)) {
      owners = new HashSet();
      participantOwners.put(id, owners);
    } else {
      owners = (Set) participantOwners.get(id);
    }
    owners.add(feed);
  }

  /**
   * Same replace rule as putEvent, but the cleanup only removes the map entry.
   */
  public void addParticipant(EventData leagueEntity) {
    String id = leagueEntity.getIdentifier();
    EventData oldLeague = getParticipant(id);
    if (oldLeague != null && oldLeague != leagueEntity) {
      if (!participantDupLogged) {
        participantDupLogged = true;
        Logs.logCurrent(LogLevel.INFO, logger -> logLeagueDuplicateId(id, logger));
        Logs.logCurrent(LogLevel.WARNING, logger -> logLeagueDuplicate(logger));
      }
    } else if (oldLeague != null) {
      return;
    }
    putTracked(leagueEntity, participants, id);
  }

  public void putTracked(Object ref, Map map, String id) {
    putWeak(ref, map, id, null);
  }

  /**
   * Expects the caller to hold lock, because map and cleanups are plain HashMaps.
   */
  public void putWeak(Object ref, final Map map, final String id, final Runnable cleanup) {
    final Reference wr = new WeakReference(ref, refQueue);
    map.put(id, wr);
    // The class name is taken now because the referent is gone when the cleanup runs. The runnable
    // refers to the name and not to the object, so this entry does not keep the object reachable.
    final String className = ref.getClass().getSimpleName();
    cleanups.put(wr, new Runnable() {
      @Override
      public void run() {
        // only act if the map still holds this very reference
        if (map.remove(id, wr)) {
          // The cleaner already holds the heap lock, so this nested lock is reentrant and cannot
          // block.
          if (cleanup != null) {
            synchronized (lockOf(EventHeap.this)) {
              cleanup.run();
            }
          }
          final int remaining = map.size();

          final class RemovedLog implements LogConsumer {
            @Override
            public void accept(Logger2 logger) {
              logger.log("WeakReference<" + className + "> key '" + id + "' removed. " + remaining + " remaining.");
            }
          }
          Logs.logPrevious(LogLevel.DEBUG, new RemovedLog());
          // Reports the class name and the remaining size of the map the entry was removed from.
          Monitoring.Provider.DEFAULT.get().onReferenceCleared(className, remaining);
        }
      }
    });
  }

  public static Map eventsOf(EventHeap eventHeap2) {
    return eventHeap2.events;
  }

  public static Map eventOwnersOf(EventHeap eventHeap2) {
    return eventHeap2.eventOwners;
  }

  public static Map participantsOf(EventHeap eventHeap2) {
    return eventHeap2.participants;
  }

  /**
   * Used by the cleanup runnables made in putWeak.
   */
  public static Object lockOf(EventHeap eventHeap2) {
    return eventHeap2.lock;
  }

  public static Map leaguesOf(EventHeap eventHeap2) {
    return eventHeap2.leagues;
  }

  /**
   * Delegates to the shared ResultCache with the same arguments.
   */
  public void requestFeed(EventContext ec, int index, Request range) {
    stats.put(ec, index, range);
  }

}
