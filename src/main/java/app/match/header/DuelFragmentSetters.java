/*
 * Static setters that fill the dependency fields of a DetailDuelEventFragment, one field per
 * method, with the fragment passed first. Each method writes straight to a field of the fragment,
 * so those fields must stay public for this class in another package to reach them. Nothing here
 * sets fields in any order or checks that all were set; whoever calls the setters decides that. A
 * field changed here is read only by the fragment code, so renaming one means changing both the
 * fragment and its setter.
 */
package app.match.header;

import core.AudioCommentsManager;
import app.coroutines.CoroutineDispatchers;

import app.config.AppConfig;

import app.lifecycle.ActivityLifecycle;

import app.analytics2.AnalyticsLogger;
import app.callback.PendingCallback;
import app.notifications.settings.ScreenshotAdController;
import app.time.Clock;
import app.url.DebugMode;

import app.navigation6.Navigator;

import app.betting2.BooleanCombiner;

import data.favourites.MyFavouritesStorages;

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;

import app.user3.UserRepository;

import app.push5.PushNotificationRepository;

import app.tracking2.Tracker;

import translation.StringResolver;

public abstract class DuelFragmentSetters {
   /**
    * Each setter stores its argument as given, with no null check, and a later call replaces the
    * earlier value.
    */
   public static final void setAnalytics(DetailDuelEventFragment fragment, AnalyticsLogger analytics) {
      fragment.analytics = analytics;
   }

   /**
    * The priteDexManager field holds an AudioCommentsManager.
    */
   public static final void setPriteDexManager(DetailDuelEventFragment fragment, AudioCommentsManager priteDexManager) {
      fragment.priteDexManager = priteDexManager;
   }

   public static final void setClock(DetailDuelEventFragment fragment, Clock clock) {
      fragment.clock = clock;
   }

   public static final void setConfig(DetailDuelEventFragment fragment, AppConfig config) {
      fragment.config = config;
   }

   /**
    * Writes the field oddsItemsGeoIpValidator, not a field named after the setter, so search for
    * the field name when tracing its use.
    */
   public static final void setBettingItemsGeoIpValidator(DetailDuelEventFragment fragment, BooleanCombiner oddsItemsGeoIpValidator) {
      fragment.oddsItemsGeoIpValidator = oddsItemsGeoIpValidator;
   }

   /**
    * The dataFlowHolder field holds a DebugMode instance.
    */
   public static final void setDataFlowHolder(DetailDuelEventFragment fragment, DebugMode dataFlowHolder) {
      fragment.dataFlowHolder = dataFlowHolder;
   }

   public static final void setDispatchers(DetailDuelEventFragment fragment, CoroutineDispatchers dispatchers) {
      fragment.dispatchers = dispatchers;
   }

   public static final void setEventListActivityScreenshotHandler(DetailDuelEventFragment fragment, ScreenshotAdController eventListActivityScreenshotHandler) {
      fragment.eventListActivityScreenshotHandler = eventListActivityScreenshotHandler;
   }

   public static final void setFavouritesStorage(DetailDuelEventFragment fragment, MyFavouritesStorages favouritesStorage) {
      fragment.favouritesStorage = favouritesStorage;
   }

   public static final void setLoginCallbackRepository(DetailDuelEventFragment fragment, PendingCallback loginCallbackRepository) {
      fragment.loginCallbackRepository = loginCallbackRepository;
   }

   public static final void setNavigator(DetailDuelEventFragment fragment, Navigator navigator) {
      fragment.navigator = navigator;
   }

   /**
    * Stores a StringResolver in the pollingController field; the setter's spelling differs from
    * the field name.
    */
   public static final void setPolingController(DetailDuelEventFragment fragment, StringResolver pollingController) {
      fragment.pollingController = pollingController;
   }

   public static final void setPushNotificationRepository(DetailDuelEventFragment fragment, PushNotificationRepository pushNotificationRepository) {
      fragment.pushNotificationRepository = pushNotificationRepository;
   }

   /**
    * The showRateManager field holds an ActivityLifecycle.
    */
   public static final void setShowRateManager(DetailDuelEventFragment fragment, ActivityLifecycle showRateManager) {
      fragment.showRateManager = showRateManager;
   }

   /**
    * The surveyManager field holds a Tracker.
    */
   public static final void setSurveyManager(DetailDuelEventFragment fragment, Tracker surveyManager) {
      fragment.surveyManager = surveyManager;
   }

   public static final void setUserRepository(DetailDuelEventFragment fragment, UserRepository userRepository) {
      fragment.userRepository = userRepository;
   }
}
