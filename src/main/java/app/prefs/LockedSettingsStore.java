/*
 * Wraps a DebugMode delegate so that each getter and setter runs on it only while the supplied
 * Lock is held. Callers sharing this instance get mutual exclusion and cross-thread visibility for
 * every setting. Each call takes the lock, forwards its arguments unchanged, and releases the lock
 * in a finally block, so an exception from the delegate still frees it. Each call acquires the
 * lock on its own. A sequence of calls, such as writing an override value and then its enabled
 * flag, is not atomic unless the caller holds the same lock around the whole sequence. Returned
 * objects leave the lock's protection once the method returns.
 */
package app.prefs;

import app.url.DebugMode;
import app.url.DomainRewriter;

import java.util.concurrent.locks.Lock;

// Settings proxy that runs every call on the delegate while holding the given lock.
public final class LockedSettingsStore implements DebugMode {
   /**
    * Public and final so outside code can lock this same instance around a multi-call sequence.
    * With a ReentrantLock, the nested acquisitions these methods make then succeed. A
    * non-reentrant Lock could block the holding thread on its own lock.
    */
   public final Lock lock;

   /**
    * Every forwarded call reaches this object only while the lock is held. Code that keeps its own
    * reference to the same object can still call it directly, and those calls get none of this
    * class's exclusion or ordering.
    */
   public final DebugMode delegate;

   /**
    * Stores both references without checks. A null lock surfaces only at the first method call, as
    * a NullPointerException from lock.lock(). A null delegate lets the lock be taken and throws
    * inside the try, and the finally releases the lock before the exception propagates.
    */
   public LockedSettingsStore(Lock lock, DebugMode delegate) {
      this.lock = lock;
      this.delegate = delegate;
   }

   @Override
   public boolean isOnboardingEnabled() {
      // The result is read while the lock is held and returned after the finally unlocks. The
      // caller gets a snapshot that a concurrent setter may already have replaced.
      lock.lock();
      // lock() sits before try so that, if acquiring fails, the finally never calls unlock on a
      // lock this thread does not hold. A ReentrantLock would throw IllegalMonitorStateException
      // there and hide the original error.
      try {
         return delegate.isOnboardingEnabled();
      } finally {
         // Runs on both normal return and exception. Skipping it would leave the lock held and
         // block every later call from other threads on this proxy, since all methods wait on the
         // same lock.
         lock.unlock();
      }
   }

   /**
    * A write made under the lock happens-before any later read of the same setting taken under the
    * same lock. A thread calling isOnboardingEnabled afterwards therefore sees the new value.
    * Writes made to the delegate directly carry no such guarantee.
    */
   @Override
   public void setOnboardingEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setOnboardingEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Reading and writing one flag are separate acquisitions, so toggling with set(!is()) can lose
    * an update. If threads A and B both read false, both write true and one toggle vanishes.
    * Holding the lock across both calls prevents that.
    */
   @Override
   public boolean isForceSingleContext() {
      lock.lock();
      try {
         return delegate.isForceSingleContext();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The boolean is forwarded exactly as given. The lock is held only for the delegate call
    * itself, not for any follow-up the caller makes based on the new value.
    */
   @Override
   public void setForceSingleContext(boolean value) {
      lock.lock();
      try {
         delegate.setForceSingleContext(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForcePushUpdating() {
      lock.lock();
      try {
         return delegate.isForcePushUpdating();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForcePushUpdating(boolean value) {
      lock.lock();
      try {
         delegate.setForcePushUpdating(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns whatever String reference the delegate reports, including null. Because String is
    * immutable, using it after the lock is released is unaffected by later setDebugAdsProvider
    * calls.
    */
   @Override
   public String getDebugAdsProvider() {
      lock.lock();
      try {
         return delegate.getDebugAdsProvider();
      } finally {
         lock.unlock();
      }
   }

   /**
    * This proxy adds no caching. Two consecutive calls each take the lock and may return different
    * values if a setter on another thread runs between them.
    */
   @Override
   public boolean isForceDetailZenroLinFsds() {
      lock.lock();
      try {
         return delegate.isForceDetailZenroLinFsds();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceDetailZenroLinFsds(boolean value) {
      lock.lock();
      try {
         delegate.setForceDetailZenroLinFsds(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * When read together with isPushUpdatingUrlOverrideEnabled, the server string and the flag come
    * from two acquisitions. A writer can change either value in between, so a caller may see the
    * new flag with the old server.
    */
   @Override
   public String getPushUpdatingServer() {
      lock.lock();
      try {
         return delegate.getPushUpdatingServer();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Any exception the delegate throws reaches the caller only after the finally has released the
    * lock, so a failed write does not leave other threads waiting.
    */
   @Override
   public void setForceNewUpdater(boolean value) {
      lock.lock();
      try {
         delegate.setForceNewUpdater(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceSelvaNor(boolean option12) {
      lock.lock();
      try {
         delegate.setForceSelvaNor(option12);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceBasketballProfileAllTabs(boolean option13) {
      lock.lock();
      try {
         delegate.setForceBasketballProfileAllTabs(option13);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The long is read as one value under the lock. Because setCurrentDayOverride also writes under
    * the lock, a reader on another thread never sees parts of two different writes, provided every
    * access goes through this proxy.
    */
   @Override
   public long getCurrentDayOverride() {
      lock.lock();
      try {
         return delegate.getCurrentDayOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceNewUpdater() {
      lock.lock();
      try {
         return delegate.isForceNewUpdater();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Setting the flag and setting the day value are two locked calls. With
    * setCurrentDayOverride(5) then setCurrentDayOverrideEnabled(true), a reader between them sees
    * the flag still off. The reverse order would expose the enabled flag alongside the previous
    * day value.
    */
   @Override
   public void setCurrentDayOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setCurrentDayOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setDebugTestEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setDebugTestEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setOnetrustEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setOnetrustEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCurrentDayOverride(long value) {
      lock.lock();
      try {
         delegate.setCurrentDayOverride(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Exceptions from the delegate pass through unchanged. The finally releases the lock first, so
    * a failing read does not stall other threads queued on the same lock.
    */
   @Override
   public boolean isEnabled() {
      lock.lock();
      try {
         return delegate.isEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceSelvaNor() {
      lock.lock();
      try {
         return delegate.isForceSelvaNor();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setConsentEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setConsentEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The int is forwarded without range checks, so zero or negative values reach the delegate as
    * given. What such values mean is decided there, not here.
    */
   @Override
   public void setInAppLimitOverride(int value) {
      lock.lock();
      try {
         delegate.setInAppLimitOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAdsEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setAdsEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The lock serializes this read only against other calls through this proxy. It gives no
    * ordering relative to code that reaches the delegate some other way.
    */
   @Override
   public boolean isForceBasketballProfileAllTabs() {
      lock.lock();
      try {
         return delegate.isForceBasketballProfileAllTabs();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getPushUpdatingHealthSubjectOverride() {
      lock.lock();
      try {
         return delegate.getPushUpdatingHealthSubjectOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setOnetrustTestEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setOnetrustTestEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isCurrentDayOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isCurrentDayOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBannerLimitOverride(int value) {
      lock.lock();
      try {
         delegate.setBannerLimitOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setChuckerEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setChuckerEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Takes a boxed Boolean, so null is a third value beside true and false and is forwarded as is.
    * Callers reading it back with getAudioCommentHeaderButtonOverride must handle null before
    * unboxing.
    */
   @Override
   public void setAudioCommentHeaderButtonOverride(Boolean option30) {
      lock.lock();
      try {
         delegate.setAudioCommentHeaderButtonOverride(option30);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Reading this value and checking an enabling flag are separate acquisitions. A caller needing
    * a consistent pair locks the public lock field around both calls.
    */
   @Override
   public String getDeveloperHostOverride() {
      lock.lock();
      try {
         return delegate.getDeveloperHostOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public Boolean getAudioCommentHeaderButtonOverride() {
      lock.lock();
      try {
         return delegate.getAudioCommentHeaderButtonOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBypassCaVerification(boolean value) {
      lock.lock();
      try {
         delegate.setBypassCaVerification(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The String is passed to the delegate without trimming, emptiness or null checks. Any
    * normalisation or rejection happens in the delegate.
    */
   @Override
   public void setDebugAdsProvider(String value) {
      lock.lock();
      try {
         delegate.setDebugAdsProvider(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isDebugTestEnabled() {
      lock.lock();
      try {
         return delegate.isDebugTestEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceSelvaNorTimeline(boolean value) {
      lock.lock();
      try {
         delegate.setForceSelvaNorTimeline(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceDetailRenleRen(boolean value) {
      lock.lock();
      try {
         delegate.setForceDetailRenleRen(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The variant string and isAbTestOverrideEnabled are read by separate acquisitions. To see a
    * matching pair, a caller locks the public lock field around both calls, which these methods
    * re-acquire without blocking if it is a ReentrantLock.
    */
   @Override
   public String getAbTestOverrideVariant() {
      lock.lock();
      try {
         return delegate.getAbTestOverrideVariant();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isOnetrustEnabled() {
      lock.lock();
      try {
         return delegate.isOnetrustEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceBasketballProfile(boolean value) {
      lock.lock();
      try {
         delegate.setForceBasketballProfile(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The server string is stored through the delegate unchanged. A concurrent
    * getPushUpdatingServer either runs fully before or fully after this call, never during it.
    */
   @Override
   public void setPushUpdatingServer(String value) {
      lock.lock();
      try {
         delegate.setPushUpdatingServer(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setInAppDebug(boolean value) {
      lock.lock();
      try {
         delegate.setInAppDebug(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isConsentEnabled() {
      lock.lock();
      try {
         return delegate.isConsentEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isAdsEnabled() {
      lock.lock();
      try {
         return delegate.isAdsEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * This value and setPushUpdatingHealthSubjectOverrideEnabled are two calls. Setting the value
    * first and the flag second means no reader sees the flag on with the old subject.
    */
   @Override
   public void setPushUpdatingHealthSubjectOverride(String value) {
      lock.lock();
      try {
         delegate.setPushUpdatingHealthSubjectOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isOnetrustTestEnabled() {
      lock.lock();
      try {
         return delegate.isOnetrustTestEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns a boxed Boolean that may be null. Unboxing the result directly in a condition throws
    * NullPointerException, and by then the lock is already released.
    */
   @Override
   public Boolean getAdsAmazonOverride() {
      lock.lock();
      try {
         return delegate.getAdsAmazonOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setForceEpsPlayerCard(boolean value) {
      lock.lock();
      try {
         delegate.setForceEpsPlayerCard(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAdsAmazonOverride(Boolean option49) {
      lock.lock();
      try {
         delegate.setAdsAmazonOverride(option49);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setPushUpdatingClientEncryption(boolean value) {
      lock.lock();
      try {
         delegate.setPushUpdatingClientEncryption(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getGeoIpOverride() {
      lock.lock();
      try {
         return delegate.getGeoIpOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The int comes straight from the delegate. This proxy neither clamps it nor supplies a default
    * when the override was never set.
    */
   @Override
   public int getInAppLimitOverride() {
      lock.lock();
      try {
         return delegate.getInAppLimitOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isChuckerEnabled() {
      lock.lock();
      try {
         return delegate.isChuckerEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Null, true and false are all possible results. Null is returned as is, so callers choose the
    * fallback meaning.
    */
   @Override
   public Boolean getBreakingNewsOverride() {
      lock.lock();
      try {
         return delegate.getBreakingNewsOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isBypassCaVerification() {
      lock.lock();
      try {
         return delegate.isBypassCaVerification();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceSelvaNorTimeline() {
      lock.lock();
      try {
         return delegate.isForceSelvaNorTimeline();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getContactFormUrlOverride() {
      lock.lock();
      try {
         return delegate.getContactFormUrlOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The URL reference is fetched under the lock. Any request the caller then builds from it
    * happens outside the lock and may use a value another thread has since replaced.
    */
   @Override
   public String getDsHostUrl() {
      lock.lock();
      try {
         return delegate.getDsHostUrl();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Forwarded without validation, so an empty string or null reaches the delegate exactly as the
    * caller passed it.
    */
   @Override
   public void setDeveloperHostOverride(String value) {
      lock.lock();
      try {
         delegate.setDeveloperHostOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAbTestOverrideVariant(String value) {
      lock.lock();
      try {
         delegate.setAbTestOverrideVariant(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public Boolean getNewsEnabledOverride() {
      lock.lock();
      try {
         return delegate.getNewsEnabledOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getTssUrl() {
      lock.lock();
      try {
         return delegate.getTssUrl();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceDetailRenleRen() {
      lock.lock();
      try {
         return delegate.isForceDetailRenleRen();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceBasketballProfile() {
      lock.lock();
      try {
         return delegate.isForceBasketballProfile();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public int getBannerLimitOverride() {
      lock.lock();
      try {
         return delegate.getBannerLimitOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Setting the override value and enabling it are separate acquisitions. Calling
    * setGeoIpOverride before setGeoIpOverrideEnabled(true) means a reader that sees the flag on
    * also sees the new value, because the value's write happened-before the flag's write under the
    * same lock.
    */
   @Override
   public void setGeoIpOverride(String option66) {
      lock.lock();
      try {
         delegate.setGeoIpOverride(option66);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The boolean is forwarded unchanged. Pair it with setPushUpdatingHealthSubjectOverride under
    * one outer lock if readers must never see the flag and subject out of step.
    */
   @Override
   public void setPushUpdatingHealthSubjectOverrideEnabled(boolean option67) {
      lock.lock();
      try {
         delegate.setPushUpdatingHealthSubjectOverrideEnabled(option67);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAdsInfoEnabled(boolean option68) {
      lock.lock();
      try {
         delegate.setAdsInfoEnabled(option68);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isInAppDebug() {
      lock.lock();
      try {
         return delegate.isInAppDebug();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isForceEpsPlayerCard() {
      lock.lock();
      try {
         return delegate.isForceEpsPlayerCard();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns only after the delegate call finishes, so the lock is held for the delegate's whole
    * write. A slow delegate write delays every other caller of this proxy, readers included.
    */
   @Override
   public void setNotificationsDebug(boolean option71) {
      lock.lock();
      try {
         delegate.setNotificationsDebug(option71);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getSearchUrlOverride() {
      lock.lock();
      try {
         return delegate.getSearchUrlOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFaDebug(boolean option73) {
      lock.lock();
      try {
         delegate.setFaDebug(option73);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getRenleRenUrl() {
      lock.lock();
      try {
         return delegate.getRenleRenUrl();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isPushUpdatingClientEncryption() {
      lock.lock();
      try {
         return delegate.isPushUpdatingClientEncryption();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setAbTestOverrideEnabled(boolean option76) {
      lock.lock();
      try {
         delegate.setAbTestOverrideEnabled(option76);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isPushUpdatingHealthSubjectOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isPushUpdatingHealthSubjectOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setContactFormUrlOverride(String value) {
      lock.lock();
      try {
         delegate.setContactFormUrlOverride(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The boxed Boolean is forwarded as given. Passing null stores the third state rather than
    * false, and getBreakingNewsOverride will return that null.
    */
   @Override
   public void setBreakingNewsOverride(Boolean option79) {
      lock.lock();
      try {
         delegate.setBreakingNewsOverride(option79);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isAdsInfoEnabled() {
      lock.lock();
      try {
         return delegate.isAdsInfoEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isNotificationsDebug() {
      lock.lock();
      try {
         return delegate.isNotificationsDebug();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Turning the flag on before writing the value lets a reader in between see the flag enabled
    * with the previous override. Writing the value first avoids that window.
    */
   @Override
   public void setGeoIpOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setGeoIpOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The flag is forwarded alone. The individual URL values it may govern are written by their own
    * setters, each in its own acquisition.
    */
   @Override
   public void setUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setContactFormUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setContactFormUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getBannerGeneratorUrlOverride() {
      lock.lock();
      try {
         return delegate.getBannerGeneratorUrlOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isFaDebug() {
      lock.lock();
      try {
         return delegate.isFaDebug();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setDsHostUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setDsHostUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Stored through the delegate unchanged. getDsHostUrl on another thread sees this reference
    * once this call has released the lock.
    */
   @Override
   public void setDsHostUrl(String value) {
      lock.lock();
      try {
         delegate.setDsHostUrl(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isAbTestOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isAbTestOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isGeoIpOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isGeoIpOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getNewsCdnUrlOverride() {
      lock.lock();
      try {
         return delegate.getNewsCdnUrlOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Null and empty strings are forwarded without checks. getTssUrl then returns whatever the
    * delegate reports for them.
    */
   @Override
   public void setTssUrl(String value) {
      lock.lock();
      try {
         delegate.setTssUrl(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getLsidUrl() {
      lock.lock();
      try {
         return delegate.getLsidUrl();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setPushUpdatingUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setPushUpdatingUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isContactFormUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isContactFormUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isDsHostUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isDsHostUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isPushUpdatingUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isPushUpdatingUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Only fetching the reference is locked. Calls the caller then makes on the returned
    * DomainRewriter run without this lock, so any thread-safety they need comes from that object
    * itself.
    */
   @Override
   public DomainRewriter getDomainRewriter() {
      lock.lock();
      try {
         return delegate.getDomainRewriter();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setSearchUrlOverride(String value) {
      lock.lock();
      try {
         delegate.setSearchUrlOverride(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Two calls in a row each acquire and release the lock, so the caller can observe a change made
    * by another thread between them.
    */
   @Override
   public boolean isMatchReportsFsdsEnabled() {
      lock.lock();
      try {
         return delegate.isMatchReportsFsdsEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setMatchReportsFsdsEnabled(boolean option102) {
      lock.lock();
      try {
         delegate.setMatchReportsFsdsEnabled(option102);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setInAppEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setInAppEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isInAppEnabled() {
      lock.lock();
      try {
         return delegate.isInAppEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setRenleRenUrl(String option105) {
      lock.lock();
      try {
         delegate.setRenleRenUrl(option105);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setNewsEnabledOverride(Boolean option106) {
      lock.lock();
      try {
         delegate.setNewsEnabledOverride(option106);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBannerGeneratorUrlOverride(String value) {
      lock.lock();
      try {
         delegate.setBannerGeneratorUrlOverride(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Like the other getters, the lock is held only for the delegate read. The returned boolean is
    * a copy, so no later write can change the caller's value.
    */
   @Override
   public boolean isSoftDialogEnabled() {
      lock.lock();
      try {
         return delegate.isSoftDialogEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setSoftDialogEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setSoftDialogEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setNewsCdnUrlOverride(String value) {
      lock.lock();
      try {
         delegate.setNewsCdnUrlOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isBannerGeneratorUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isBannerGeneratorUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBannerGeneratorUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setBannerGeneratorUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The URL string is forwarded exactly as given; this proxy performs no URL parsing or format
    * checks.
    */
   @Override
   public void setLsidUrl(String value) {
      lock.lock();
      try {
         delegate.setLsidUrl(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isNewsCdnUrlOverrideEnabled() {
      lock.lock();
      try {
         return delegate.isNewsCdnUrlOverrideEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setNewsCdnUrlOverrideEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setNewsCdnUrlOverrideEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isTennisVariantEnabled() {
      lock.lock();
      try {
         return delegate.isTennisVariantEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setTennisVariantEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setTennisVariantEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isFlagEnabled() {
      lock.lock();
      try {
         return delegate.isFlagEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFlagEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setFlagEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Each switch flag below has its own getter and setter pair, and this proxy links none of them.
    * Changing two switches takes two acquisitions, so a reader may see one changed and the other
    * not.
    */
   @Override
   public boolean isFlagSwitchEnabled() {
      lock.lock();
      try {
         return delegate.isFlagSwitchEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFlagSwitchEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setFlagSwitchEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isModeSwitchEnabled() {
      lock.lock();
      try {
         return delegate.isModeSwitchEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setModeSwitchEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setModeSwitchEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isOptionSwitchEnabled() {
      lock.lock();
      try {
         return delegate.isOptionSwitchEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setOptionSwitchEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setOptionSwitchEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isPrefSwitchEnabled() {
      lock.lock();
      try {
         return delegate.isPrefSwitchEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setPrefSwitchEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setPrefSwitchEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isReloadEnabled() {
      lock.lock();
      try {
         return delegate.isReloadEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setReloadEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setReloadEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isSettingSwitchEnabled() {
      lock.lock();
      try {
         return delegate.isSettingSwitchEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setSettingSwitchEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setSettingSwitchEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isSwitchOptionEnabled() {
      lock.lock();
      try {
         return delegate.isSwitchOptionEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setSwitchOptionEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setSwitchOptionEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The flag is read under the lock and returned after it is released, so the caller acts on a
    * value that may already be outdated.
    */
   @Override
   public boolean isToggleEnabled() {
      lock.lock();
      try {
         return delegate.isToggleEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setToggleEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setToggleEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isDualFirstEnabled() {
      lock.lock();
      try {
         return delegate.isDualFirstEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * First and second flags are set by separate calls. Holding the lock across setDualFirstEnabled
    * and setDualSecondEnabled is the only way through this class to change both with no reader
    * seeing just one.
    */
   @Override
   public void setDualFirstEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setDualFirstEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isDualSecondEnabled() {
      lock.lock();
      try {
         return delegate.isDualSecondEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setDualSecondEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setDualSecondEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isCatfishEnabled() {
      lock.lock();
      try {
         return delegate.isCatfishEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCatfishEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setCatfishEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isTextFieldEnabled() {
      lock.lock();
      try {
         return delegate.isTextFieldEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setTextFieldEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setTextFieldEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The field value and isTextFieldEnabled are read by two acquisitions. A caller that needs them
    * consistent must hold the lock across both.
    */
   @Override
   public String getTextFieldValue() {
      lock.lock();
      try {
         return delegate.getTextFieldValue();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setTextFieldValue(String value) {
      lock.lock();
      try {
         delegate.setTextFieldValue(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isDebugTextEnabled() {
      lock.lock();
      try {
         return delegate.isDebugTextEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setDebugTextEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setDebugTextEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns the delegate's text while locked. Reading it together with isDebugTextEnabled takes
    * two separate acquisitions.
    */
   @Override
   public String debugText() {
      lock.lock();
      try {
         return delegate.debugText();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setDebugText(String text) {
      lock.lock();
      try {
         delegate.setDebugText(text);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public int debugInteger() {
      lock.lock();
      try {
         return delegate.debugInteger();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Forwarded without range checks; Integer.MIN_VALUE, zero and negatives reach the delegate
    * unchanged.
    */
   @Override
   public void setDebugInteger(int value) {
      lock.lock();
      try {
         delegate.setDebugInteger(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public int getIntValue() {
      lock.lock();
      try {
         return delegate.getIntValue();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setIntValue(int value) {
      lock.lock();
      try {
         delegate.setIntValue(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public Boolean remoteFlagOverride() {
      lock.lock();
      try {
         return delegate.remoteFlagOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Null is forwarded as a distinct state, and remoteFlagOverride returns it as null. Callers
    * must not unbox the result without a null check.
    */
   @Override
   public void setRemoteFlagOverride(Boolean value) {
      lock.lock();
      try {
         delegate.setRemoteFlagOverride(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns the boxed Boolean unchanged, null included. Choosing what null means is left to the
    * caller.
    */
   @Override
   public Boolean configToggleOverride() {
      lock.lock();
      try {
         return delegate.configToggleOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setConfigToggleOverride(Boolean value) {
      lock.lock();
      try {
         delegate.setConfigToggleOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isLockedBetTokenEnabled() {
      lock.lock();
      try {
         return delegate.isLockedBetTokenEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setLockedBetTokenEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setLockedBetTokenEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean getFeatureA() {
      lock.lock();
      try {
         return delegate.getFeatureA();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFeatureA(boolean value) {
      lock.lock();
      try {
         delegate.setFeatureA(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean getFeatureC() {
      lock.lock();
      try {
         return delegate.getFeatureC();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFeatureC(boolean value) {
      lock.lock();
      try {
         delegate.setFeatureC(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean getFeatureE() {
      lock.lock();
      try {
         return delegate.getFeatureE();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setFeatureE(boolean value) {
      lock.lock();
      try {
         delegate.setFeatureE(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isUploadTrackingEnabled() {
      lock.lock();
      try {
         return delegate.isUploadTrackingEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setUploadTrackingEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setUploadTrackingEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Reading this flag and then getHostOverride takes two acquisitions. The host may change
    * between them unless the caller holds the lock around both.
    */
   @Override
   public boolean getHostEnabled() {
      lock.lock();
      try {
         return delegate.getHostEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setHostEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setHostEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getHostOverride() {
      lock.lock();
      try {
         return delegate.getHostOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setHostOverride(String value) {
      lock.lock();
      try {
         delegate.setHostOverride(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean getPrimaryEnabled() {
      lock.lock();
      try {
         return delegate.getPrimaryEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setPrimaryEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setPrimaryEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The URL reference is returned once the lock is released. Later setPrimaryUrl calls do not
    * alter the String already handed out.
    */
   @Override
   public String getPrimaryUrl() {
      lock.lock();
      try {
         return delegate.getPrimaryUrl();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setPrimaryUrl(String value) {
      lock.lock();
      try {
         delegate.setPrimaryUrl(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean getThirdEnabled() {
      lock.lock();
      try {
         return delegate.getThirdEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setThirdEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setThirdEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * A has-then-get sequence is two acquisitions. If hasBuildOverride returns true and another
    * thread changes the override before getBuildOverride runs, the getter returns the delegate's
    * current value, not the one the check saw.
    */
   @Override
   public boolean hasBuildOverride() {
      lock.lock();
      try {
         return delegate.hasBuildOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getBuildOverride() {
      lock.lock();
      try {
         return delegate.getBuildOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The value, the active state and the flag are written by three separate setters. A caller
    * updating more than one holds the lock across them so that hasBuildOverride and
    * getBuildOverride never see a half-applied change.
    */
   @Override
   public void setBuildOverride(String backend) {
      lock.lock();
      try {
         delegate.setBuildOverride(backend);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBuildOverrideActive(boolean active) {
      lock.lock();
      try {
         delegate.setBuildOverrideActive(active);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBuildOverrideFlag(boolean enabled) {
      lock.lock();
      try {
         delegate.setBuildOverrideFlag(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Same two-step caveat as the build override: a true result here says nothing about what
    * getEnvironmentOverride will return in a later, separate acquisition.
    */
   @Override
   public boolean hasEnvironmentOverride() {
      lock.lock();
      try {
         return delegate.hasEnvironmentOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getEnvironmentOverride() {
      lock.lock();
      try {
         return delegate.getEnvironmentOverride();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The domain string is forwarded unchanged. Pair it with setEnvironmentActive under one outer
    * lock if readers must see both changes at once.
    */
   @Override
   public void setEnvironmentOverride(String domain) {
      lock.lock();
      try {
         delegate.setEnvironmentOverride(domain);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setEnvironmentActive(boolean active) {
      lock.lock();
      try {
         delegate.setEnvironmentActive(active);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean hasServiceOverride() {
      lock.lock();
      try {
         return delegate.hasServiceOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getServiceOverride() {
      lock.lock();
      try {
         return delegate.getServiceOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setServiceEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setServiceEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean hasStagingOverride() {
      lock.lock();
      try {
         return delegate.hasStagingOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getStagingOverride() {
      lock.lock();
      try {
         return delegate.getStagingOverride();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setStagingEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setStagingEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The URL string is forwarded without checks, and setProxyEnabled is a separate call. Order the
    * two so that no reader sees the proxy enabled with an outdated URL.
    */
   @Override
   public void setProxyOverride(String url) {
      lock.lock();
      try {
         delegate.setProxyOverride(url);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setProxyEnabled(boolean enabled) {
      lock.lock();
      try {
         delegate.setProxyEnabled(enabled);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getBetaSuffix() {
      lock.lock();
      try {
         return delegate.getBetaSuffix();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBetaSuffix(String suffix) {
      lock.lock();
      try {
         delegate.setBetaSuffix(suffix);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getMitmHost() {
      lock.lock();
      try {
         return delegate.getMitmHost();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setMitmHost(String value) {
      lock.lock();
      try {
         delegate.setMitmHost(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getCustomHttpHost() {
      lock.lock();
      try {
         return delegate.getCustomHttpHost();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCustomHttpHost(String value) {
      lock.lock();
      try {
         delegate.setCustomHttpHost(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * Returns the delegate's reference directly. The lock orders this read against setApiToken, but
    * does nothing about how the value is used after return.
    */
   @Override
   public String getApiToken() {
      lock.lock();
      try {
         return delegate.getApiToken();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setApiToken(String value) {
      lock.lock();
      try {
         delegate.setApiToken(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isBandwidthLimitEnabled() {
      lock.lock();
      try {
         return delegate.isBandwidthLimitEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setBandwidthLimitEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setBandwidthLimitEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   /**
    * The limit is a String, not a number. Any parsing, and any failure from it, is left to the
    * caller and runs outside the lock.
    */
   @Override
   public String getCustomBandwidthLimit() {
      lock.lock();
      try {
         return delegate.getCustomBandwidthLimit();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCustomBandwidthLimit(String value) {
      lock.lock();
      try {
         delegate.setCustomBandwidthLimit(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isCdnDisabled() {
      lock.lock();
      try {
         return delegate.isCdnDisabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCdnDisabled(boolean value) {
      lock.lock();
      try {
         delegate.setCdnDisabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getCdnHost() {
      lock.lock();
      try {
         return delegate.getCdnHost();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Forwarded unchanged. Reading this host together with isCdnDisabled takes two acquisitions, so
    * a caller can see one updated and the other not.
    */
   @Override
   public void setCdnHost(String value) {
      lock.lock();
      try {
         delegate.setCdnHost(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getCustomApiToken() {
      lock.lock();
      try {
         return delegate.getCustomApiToken();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setCustomApiToken(String value) {
      lock.lock();
      try {
         delegate.setCustomApiToken(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isNewIncApiEnabled() {
      lock.lock();
      try {
         return delegate.isNewIncApiEnabled();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setNewIncApiEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setNewIncApiEnabled(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public String getContactServiceHost() {
      lock.lock();
      try {
         return delegate.getContactServiceHost();
      } finally {
         lock.unlock();
      }
   }

   /**
    * The host string reaches the delegate exactly as given. getContactServiceHost on another
    * thread sees it after this call releases the lock.
    */
   @Override
   public void setContactServiceHost(String value) {
      lock.lock();
      try {
         delegate.setContactServiceHost(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isContactServiceVerbose() {
      lock.lock();
      try {
         return delegate.isContactServiceVerbose();
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void setContactServiceVerbose(boolean value) {
      lock.lock();
      try {
         delegate.setContactServiceVerbose(value);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public boolean isMultiHostsEnabled() {
      lock.lock();
      try {
         return delegate.isMultiHostsEnabled();
      } finally {
         lock.unlock();
      }
   }

   /**
    * Follows the same lock, forward, unlock shape as each method above. Any method added here must
    * wrap its delegate call the same way, because one unlocked call would break the exclusion the
    * rest of the class gives.
    */
   @Override
   public void setMultiHostsEnabled(boolean value) {
      lock.lock();
      try {
         delegate.setMultiHostsEnabled(value);
      } finally {
         lock.unlock();
      }
   }
}
