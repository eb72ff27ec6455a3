package app.prefs;

import app.url.DebugMode;
import app.url.DomainRewriter;

import java.util.concurrent.locks.Lock;

// Settings proxy that runs every call on the delegate while holding the given lock.
public final class LockedSettingsStore implements DebugMode {
   public final Lock lock;

   /**
    * Each call below takes the lock separately, so a read followed by a write on this proxy is two
    * locked sections. Another thread can run in between; hold the lock yourself around such a
    * sequence.
    */
   public final DebugMode delegate;

   /**
    * Neither argument is checked here. Both fields are final, so the lock/delegate pairing is
    * fixed for the life of this object.
    */
   public LockedSettingsStore(Lock lock, DebugMode delegate) {
      this.lock = lock;
      this.delegate = delegate;
   }

   @Override
   public boolean isOnboardingEnabled() {
      // The result is read into a local while the lock is held and returned after unlock. The
      // caller gets a snapshot that a concurrent setter may already have replaced.
      lock.lock();
      boolean r = delegate.isOnboardingEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setOnboardingEnabled(boolean value) {
      lock.lock();
      delegate.setOnboardingEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isForceSingleContext() {
      lock.lock();
      boolean r = delegate.isForceSingleContext();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceSingleContext(boolean value) {
      lock.lock();
      delegate.setForceSingleContext(value);
      lock.unlock();
   }

   @Override
   public boolean isForcePushUpdating() {
      lock.lock();
      boolean r = delegate.isForcePushUpdating();
      lock.unlock();
      return r;
   }

   @Override
   public void setForcePushUpdating(boolean value) {
      lock.lock();
      delegate.setForcePushUpdating(value);
      lock.unlock();
   }

   /**
    * A String result is returned as the delegate gave it, null included; this proxy never
    * substitutes a default.
    */
   @Override
   public String getDebugAdsProvider() {
      lock.lock();
      String r = delegate.getDebugAdsProvider();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceDetailZenroLinFsds() {
      lock.lock();
      boolean r = delegate.isForceDetailZenroLinFsds();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceDetailZenroLinFsds(boolean value) {
      lock.lock();
      delegate.setForceDetailZenroLinFsds(value);
      lock.unlock();
   }

   @Override
   public String getPushUpdatingServer() {
      lock.lock();
      String r = delegate.getPushUpdatingServer();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceNewUpdater(boolean value) {
      lock.lock();
      delegate.setForceNewUpdater(value);
      lock.unlock();
   }

   @Override
   public void setForceSelvaNor(boolean option12) {
      lock.lock();
      delegate.setForceSelvaNor(option12);
      lock.unlock();
   }

   @Override
   public void setForceBasketballProfileAllTabs(boolean option13) {
      lock.lock();
      delegate.setForceBasketballProfileAllTabs(option13);
      lock.unlock();
   }

   @Override
   public long getCurrentDayOverride() {
      lock.lock();
      long r = delegate.getCurrentDayOverride();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceNewUpdater() {
      lock.lock();
      boolean r = delegate.isForceNewUpdater();
      lock.unlock();
      return r;
   }

   @Override
   public void setCurrentDayOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setCurrentDayOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public void setDebugTestEnabled(boolean value) {
      lock.lock();
      delegate.setDebugTestEnabled(value);
      lock.unlock();
   }

   @Override
   public void setOnetrustEnabled(boolean value) {
      lock.lock();
      delegate.setOnetrustEnabled(value);
      lock.unlock();
   }

   @Override
   public void setCurrentDayOverride(long value) {
      lock.lock();
      delegate.setCurrentDayOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isEnabled() {
      lock.lock();
      boolean r = delegate.isEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setEnabled(boolean value) {
      lock.lock();
      delegate.setEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isForceSelvaNor() {
      lock.lock();
      boolean r = delegate.isForceSelvaNor();
      lock.unlock();
      return r;
   }

   @Override
   public void setConsentEnabled(boolean value) {
      lock.lock();
      delegate.setConsentEnabled(value);
      lock.unlock();
   }

   @Override
   public void setInAppLimitOverride(int value) {
      lock.lock();
      delegate.setInAppLimitOverride(value);
      lock.unlock();
   }

   @Override
   public void setAdsEnabled(boolean value) {
      lock.lock();
      delegate.setAdsEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isForceBasketballProfileAllTabs() {
      lock.lock();
      boolean r = delegate.isForceBasketballProfileAllTabs();
      lock.unlock();
      return r;
   }

   @Override
   public String getPushUpdatingHealthSubjectOverride() {
      lock.lock();
      String r = delegate.getPushUpdatingHealthSubjectOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setOnetrustTestEnabled(boolean value) {
      lock.lock();
      delegate.setOnetrustTestEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isCurrentDayOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isCurrentDayOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setBannerLimitOverride(int value) {
      lock.lock();
      delegate.setBannerLimitOverride(value);
      lock.unlock();
   }

   @Override
   public void setChuckerEnabled(boolean value) {
      lock.lock();
      delegate.setChuckerEnabled(value);
      lock.unlock();
   }

   /**
    * A boxed Boolean is passed through unchanged, so null reaches the delegate as null and is
    * never turned into false.
    */
   @Override
   public void setAudioCommentHeaderButtonOverride(Boolean option30) {
      lock.lock();
      delegate.setAudioCommentHeaderButtonOverride(option30);
      lock.unlock();
   }

   @Override
   public String getDeveloperHostOverride() {
      lock.lock();
      String r = delegate.getDeveloperHostOverride();
      lock.unlock();
      return r;
   }

   /**
    * The boxed result may be null if the delegate returns null; unboxing it straight into a
    * boolean would throw NullPointerException.
    */
   @Override
   public Boolean getAudioCommentHeaderButtonOverride() {
      lock.lock();
      Boolean r = delegate.getAudioCommentHeaderButtonOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setBypassCaVerification(boolean value) {
      lock.lock();
      delegate.setBypassCaVerification(value);
      lock.unlock();
   }

   @Override
   public void setDebugAdsProvider(String value) {
      lock.lock();
      delegate.setDebugAdsProvider(value);
      lock.unlock();
   }

   @Override
   public boolean isDebugTestEnabled() {
      lock.lock();
      boolean r = delegate.isDebugTestEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceSelvaNorTimeline(boolean value) {
      lock.lock();
      delegate.setForceSelvaNorTimeline(value);
      lock.unlock();
   }

   @Override
   public void setForceDetailRenleRen(boolean value) {
      lock.lock();
      delegate.setForceDetailRenleRen(value);
      lock.unlock();
   }

   @Override
   public String getAbTestOverrideVariant() {
      lock.lock();
      String r = delegate.getAbTestOverrideVariant();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isOnetrustEnabled() {
      lock.lock();
      boolean r = delegate.isOnetrustEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceBasketballProfile(boolean value) {
      lock.lock();
      delegate.setForceBasketballProfile(value);
      lock.unlock();
   }

   @Override
   public void setPushUpdatingServer(String value) {
      lock.lock();
      delegate.setPushUpdatingServer(value);
      lock.unlock();
   }

   @Override
   public void setInAppDebug(boolean value) {
      lock.lock();
      delegate.setInAppDebug(value);
      lock.unlock();
   }

   @Override
   public boolean isConsentEnabled() {
      lock.lock();
      boolean r = delegate.isConsentEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isAdsEnabled() {
      lock.lock();
      boolean r = delegate.isAdsEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setPushUpdatingHealthSubjectOverride(String value) {
      lock.lock();
      delegate.setPushUpdatingHealthSubjectOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isOnetrustTestEnabled() {
      lock.lock();
      boolean r = delegate.isOnetrustTestEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public Boolean getAdsAmazonOverride() {
      lock.lock();
      Boolean r = delegate.getAdsAmazonOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setForceEpsPlayerCard(boolean value) {
      lock.lock();
      delegate.setForceEpsPlayerCard(value);
      lock.unlock();
   }

   @Override
   public void setAdsAmazonOverride(Boolean option49) {
      lock.lock();
      delegate.setAdsAmazonOverride(option49);
      lock.unlock();
   }

   @Override
   public void setPushUpdatingClientEncryption(boolean value) {
      lock.lock();
      delegate.setPushUpdatingClientEncryption(value);
      lock.unlock();
   }

   @Override
   public String getGeoIpOverride() {
      lock.lock();
      String r = delegate.getGeoIpOverride();
      lock.unlock();
      return r;
   }

   @Override
   public int getInAppLimitOverride() {
      lock.lock();
      int r = delegate.getInAppLimitOverride();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isChuckerEnabled() {
      lock.lock();
      boolean r = delegate.isChuckerEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public Boolean getBreakingNewsOverride() {
      lock.lock();
      Boolean r = delegate.getBreakingNewsOverride();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isBypassCaVerification() {
      lock.lock();
      boolean r = delegate.isBypassCaVerification();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceSelvaNorTimeline() {
      lock.lock();
      boolean r = delegate.isForceSelvaNorTimeline();
      lock.unlock();
      return r;
   }

   @Override
   public String getContactFormUrlOverride() {
      lock.lock();
      String r = delegate.getContactFormUrlOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getDsHostUrl() {
      lock.lock();
      String r = delegate.getDsHostUrl();
      lock.unlock();
      return r;
   }

   @Override
   public void setDeveloperHostOverride(String value) {
      lock.lock();
      delegate.setDeveloperHostOverride(value);
      lock.unlock();
   }

   @Override
   public void setAbTestOverrideVariant(String value) {
      lock.lock();
      delegate.setAbTestOverrideVariant(value);
      lock.unlock();
   }

   @Override
   public Boolean getNewsEnabledOverride() {
      lock.lock();
      Boolean r = delegate.getNewsEnabledOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getTssUrl() {
      lock.lock();
      String r = delegate.getTssUrl();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceDetailRenleRen() {
      lock.lock();
      boolean r = delegate.isForceDetailRenleRen();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceBasketballProfile() {
      lock.lock();
      boolean r = delegate.isForceBasketballProfile();
      lock.unlock();
      return r;
   }

   @Override
   public int getBannerLimitOverride() {
      lock.lock();
      int r = delegate.getBannerLimitOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setGeoIpOverride(String option66) {
      lock.lock();
      delegate.setGeoIpOverride(option66);
      lock.unlock();
   }

   @Override
   public void setPushUpdatingHealthSubjectOverrideEnabled(boolean option67) {
      lock.lock();
      delegate.setPushUpdatingHealthSubjectOverrideEnabled(option67);
      lock.unlock();
   }

   @Override
   public void setAdsInfoEnabled(boolean option68) {
      lock.lock();
      delegate.setAdsInfoEnabled(option68);
      lock.unlock();
   }

   @Override
   public boolean isInAppDebug() {
      lock.lock();
      boolean r = delegate.isInAppDebug();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isForceEpsPlayerCard() {
      lock.lock();
      boolean r = delegate.isForceEpsPlayerCard();
      lock.unlock();
      return r;
   }

   @Override
   public void setNotificationsDebug(boolean option71) {
      lock.lock();
      delegate.setNotificationsDebug(option71);
      lock.unlock();
   }

   @Override
   public String getSearchUrlOverride() {
      lock.lock();
      String r = delegate.getSearchUrlOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setFaDebug(boolean option73) {
      lock.lock();
      delegate.setFaDebug(option73);
      lock.unlock();
   }

   @Override
   public String getRenleRenUrl() {
      lock.lock();
      String r = delegate.getRenleRenUrl();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isPushUpdatingClientEncryption() {
      lock.lock();
      boolean r = delegate.isPushUpdatingClientEncryption();
      lock.unlock();
      return r;
   }

   @Override
   public void setAbTestOverrideEnabled(boolean option76) {
      lock.lock();
      delegate.setAbTestOverrideEnabled(option76);
      lock.unlock();
   }

   @Override
   public boolean isPushUpdatingHealthSubjectOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isPushUpdatingHealthSubjectOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setContactFormUrlOverride(String value) {
      lock.lock();
      delegate.setContactFormUrlOverride(value);
      lock.unlock();
   }

   @Override
   public void setBreakingNewsOverride(Boolean option79) {
      lock.lock();
      delegate.setBreakingNewsOverride(option79);
      lock.unlock();
   }

   @Override
   public boolean isAdsInfoEnabled() {
      lock.lock();
      boolean r = delegate.isAdsInfoEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isNotificationsDebug() {
      lock.lock();
      boolean r = delegate.isNotificationsDebug();
      lock.unlock();
      return r;
   }

   @Override
   public void setGeoIpOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setGeoIpOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public void setUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public void setContactFormUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setContactFormUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public String getBannerGeneratorUrlOverride() {
      lock.lock();
      String r = delegate.getBannerGeneratorUrlOverride();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isFaDebug() {
      lock.lock();
      boolean r = delegate.isFaDebug();
      lock.unlock();
      return r;
   }

   @Override
   public void setDsHostUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setDsHostUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public void setDsHostUrl(String value) {
      lock.lock();
      delegate.setDsHostUrl(value);
      lock.unlock();
   }

   @Override
   public boolean isAbTestOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isAbTestOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isGeoIpOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isGeoIpOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public String getNewsCdnUrlOverride() {
      lock.lock();
      String r = delegate.getNewsCdnUrlOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setTssUrl(String value) {
      lock.lock();
      delegate.setTssUrl(value);
      lock.unlock();
   }

   @Override
   public String getLsidUrl() {
      lock.lock();
      String r = delegate.getLsidUrl();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setPushUpdatingUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setPushUpdatingUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isContactFormUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isContactFormUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isDsHostUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isDsHostUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public boolean isPushUpdatingUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isPushUpdatingUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   /**
    * Only fetching the rewriter reference is done under the lock. Any calls made on the returned
    * object afterwards run without it.
    */
   @Override
   public DomainRewriter getDomainRewriter() {
      lock.lock();
      DomainRewriter r = delegate.getDomainRewriter();
      lock.unlock();
      return r;
   }

   @Override
   public void setSearchUrlOverride(String value) {
      lock.lock();
      delegate.setSearchUrlOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isMatchReportsFsdsEnabled() {
      lock.lock();
      boolean r = delegate.isMatchReportsFsdsEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setMatchReportsFsdsEnabled(boolean option102) {
      lock.lock();
      delegate.setMatchReportsFsdsEnabled(option102);
      lock.unlock();
   }

   @Override
   public void setInAppEnabled(boolean value) {
      lock.lock();
      delegate.setInAppEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isInAppEnabled() {
      lock.lock();
      boolean r = delegate.isInAppEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setRenleRenUrl(String option105) {
      lock.lock();
      delegate.setRenleRenUrl(option105);
      lock.unlock();
   }

   @Override
   public void setNewsEnabledOverride(Boolean option106) {
      lock.lock();
      delegate.setNewsEnabledOverride(option106);
      lock.unlock();
   }

   @Override
   public void setBannerGeneratorUrlOverride(String value) {
      lock.lock();
      delegate.setBannerGeneratorUrlOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isSoftDialogEnabled() {
      lock.lock();
      boolean r = delegate.isSoftDialogEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setSoftDialogEnabled(boolean value) {
      lock.lock();
      delegate.setSoftDialogEnabled(value);
      lock.unlock();
   }

   @Override
   public void setNewsCdnUrlOverride(String value) {
      lock.lock();
      delegate.setNewsCdnUrlOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isBannerGeneratorUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isBannerGeneratorUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setBannerGeneratorUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setBannerGeneratorUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public void setLsidUrl(String value) {
      lock.lock();
      delegate.setLsidUrl(value);
      lock.unlock();
   }

   @Override
   public boolean isNewsCdnUrlOverrideEnabled() {
      lock.lock();
      boolean r = delegate.isNewsCdnUrlOverrideEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setNewsCdnUrlOverrideEnabled(boolean value) {
      lock.lock();
      delegate.setNewsCdnUrlOverrideEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isTennisVariantEnabled() {
      lock.lock();
      boolean r = delegate.isTennisVariantEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setTennisVariantEnabled(boolean value) {
      lock.lock();
      delegate.setTennisVariantEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean isFlagEnabled() {
      lock.lock();
      boolean r = delegate.isFlagEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setFlagEnabled(boolean enabled) {
      lock.lock();
      delegate.setFlagEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isFlagSwitchEnabled() {
      lock.lock();
      boolean r = delegate.isFlagSwitchEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setFlagSwitchEnabled(boolean enabled) {
      lock.lock();
      delegate.setFlagSwitchEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isModeSwitchEnabled() {
      lock.lock();
      boolean r = delegate.isModeSwitchEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setModeSwitchEnabled(boolean enabled) {
      lock.lock();
      delegate.setModeSwitchEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isOptionSwitchEnabled() {
      lock.lock();
      boolean r = delegate.isOptionSwitchEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setOptionSwitchEnabled(boolean enabled) {
      lock.lock();
      delegate.setOptionSwitchEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isPrefSwitchEnabled() {
      lock.lock();
      boolean r = delegate.isPrefSwitchEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setPrefSwitchEnabled(boolean enabled) {
      lock.lock();
      delegate.setPrefSwitchEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isReloadEnabled() {
      lock.lock();
      boolean r = delegate.isReloadEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setReloadEnabled(boolean enabled) {
      lock.lock();
      delegate.setReloadEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isSettingSwitchEnabled() {
      lock.lock();
      boolean r = delegate.isSettingSwitchEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setSettingSwitchEnabled(boolean enabled) {
      lock.lock();
      delegate.setSettingSwitchEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isSwitchOptionEnabled() {
      lock.lock();
      boolean r = delegate.isSwitchOptionEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setSwitchOptionEnabled(boolean enabled) {
      lock.lock();
      delegate.setSwitchOptionEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isToggleEnabled() {
      lock.lock();
      boolean r = delegate.isToggleEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setToggleEnabled(boolean enabled) {
      lock.lock();
      delegate.setToggleEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isDualFirstEnabled() {
      lock.lock();
      boolean r = delegate.isDualFirstEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setDualFirstEnabled(boolean enabled) {
      lock.lock();
      delegate.setDualFirstEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isDualSecondEnabled() {
      lock.lock();
      boolean r = delegate.isDualSecondEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setDualSecondEnabled(boolean enabled) {
      lock.lock();
      delegate.setDualSecondEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isCatfishEnabled() {
      lock.lock();
      boolean r = delegate.isCatfishEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setCatfishEnabled(boolean enabled) {
      lock.lock();
      delegate.setCatfishEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean isTextFieldEnabled() {
      lock.lock();
      boolean r = delegate.isTextFieldEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setTextFieldEnabled(boolean enabled) {
      lock.lock();
      delegate.setTextFieldEnabled(enabled);
      lock.unlock();
   }

   @Override
   public String getTextFieldValue() {
      lock.lock();
      String r = delegate.getTextFieldValue();
      lock.unlock();
      return r;
   }

   @Override
   public void setTextFieldValue(String value) {
      lock.lock();
      delegate.setTextFieldValue(value);
      lock.unlock();
   }

   @Override
   public boolean isDebugTextEnabled() {
      lock.lock();
      boolean r = delegate.isDebugTextEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setDebugTextEnabled(boolean enabled) {
      lock.lock();
      delegate.setDebugTextEnabled(enabled);
      lock.unlock();
   }

   @Override
   public String debugText() {
      lock.lock();
      String r = delegate.debugText();
      lock.unlock();
      return r;
   }

   @Override
   public void setDebugText(String text) {
      lock.lock();
      delegate.setDebugText(text);
      lock.unlock();
   }

   @Override
   public int debugInteger() {
      lock.lock();
      int r = delegate.debugInteger();
      lock.unlock();
      return r;
   }

   @Override
   public void setDebugInteger(int value) {
      lock.lock();
      delegate.setDebugInteger(value);
      lock.unlock();
   }

   @Override
   public int getIntValue() {
      lock.lock();
      int r = delegate.getIntValue();
      lock.unlock();
      return r;
   }

   @Override
   public void setIntValue(int value) {
      lock.lock();
      delegate.setIntValue(value);
      lock.unlock();
   }

   @Override
   public Boolean remoteFlagOverride() {
      lock.lock();
      Boolean r = delegate.remoteFlagOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setRemoteFlagOverride(Boolean value) {
      lock.lock();
      delegate.setRemoteFlagOverride(value);
      lock.unlock();
   }

   @Override
   public Boolean configToggleOverride() {
      lock.lock();
      Boolean r = delegate.configToggleOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setConfigToggleOverride(Boolean value) {
      lock.lock();
      delegate.setConfigToggleOverride(value);
      lock.unlock();
   }

   @Override
   public boolean isLockedBetTokenEnabled() {
      lock.lock();
      boolean r = delegate.isLockedBetTokenEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setLockedBetTokenEnabled(boolean value) {
      lock.lock();
      delegate.setLockedBetTokenEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean getFeatureA() {
      lock.lock();
      boolean r = delegate.getFeatureA();
      lock.unlock();
      return r;
   }

   @Override
   public void setFeatureA(boolean value) {
      lock.lock();
      delegate.setFeatureA(value);
      lock.unlock();
   }

   @Override
   public boolean getFeatureC() {
      lock.lock();
      boolean r = delegate.getFeatureC();
      lock.unlock();
      return r;
   }

   @Override
   public void setFeatureC(boolean value) {
      lock.lock();
      delegate.setFeatureC(value);
      lock.unlock();
   }

   @Override
   public boolean getFeatureE() {
      lock.lock();
      boolean r = delegate.getFeatureE();
      lock.unlock();
      return r;
   }

   @Override
   public void setFeatureE(boolean value) {
      lock.lock();
      delegate.setFeatureE(value);
      lock.unlock();
   }

   @Override
   public boolean isUploadTrackingEnabled() {
      lock.lock();
      boolean r = delegate.isUploadTrackingEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setUploadTrackingEnabled(boolean value) {
      lock.lock();
      delegate.setUploadTrackingEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean getHostEnabled() {
      lock.lock();
      boolean r = delegate.getHostEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setHostEnabled(boolean value) {
      lock.lock();
      delegate.setHostEnabled(value);
      lock.unlock();
   }

   @Override
   public String getHostOverride() {
      lock.lock();
      String r = delegate.getHostOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setHostOverride(String value) {
      lock.lock();
      delegate.setHostOverride(value);
      lock.unlock();
   }

   @Override
   public boolean getPrimaryEnabled() {
      lock.lock();
      boolean r = delegate.getPrimaryEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setPrimaryEnabled(boolean value) {
      lock.lock();
      delegate.setPrimaryEnabled(value);
      lock.unlock();
   }

   @Override
   public String getPrimaryUrl() {
      lock.lock();
      String r = delegate.getPrimaryUrl();
      lock.unlock();
      return r;
   }

   @Override
   public void setPrimaryUrl(String value) {
      lock.lock();
      delegate.setPrimaryUrl(value);
      lock.unlock();
   }

   @Override
   public boolean getThirdEnabled() {
      lock.lock();
      boolean r = delegate.getThirdEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setThirdEnabled(boolean value) {
      lock.lock();
      delegate.setThirdEnabled(value);
      lock.unlock();
   }

   @Override
   public boolean hasBuildOverride() {
      lock.lock();
      boolean r = delegate.hasBuildOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getBuildOverride() {
      lock.lock();
      String r = delegate.getBuildOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setBuildOverride(String backend) {
      lock.lock();
      delegate.setBuildOverride(backend);
      lock.unlock();
   }

   @Override
   public void setBuildOverrideActive(boolean active) {
      lock.lock();
      delegate.setBuildOverrideActive(active);
      lock.unlock();
   }

   @Override
   public void setBuildOverrideFlag(boolean enabled) {
      lock.lock();
      delegate.setBuildOverrideFlag(enabled);
      lock.unlock();
   }

   @Override
   public boolean hasEnvironmentOverride() {
      lock.lock();
      boolean r = delegate.hasEnvironmentOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getEnvironmentOverride() {
      lock.lock();
      String r = delegate.getEnvironmentOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setEnvironmentOverride(String domain) {
      lock.lock();
      delegate.setEnvironmentOverride(domain);
      lock.unlock();
   }

   @Override
   public void setEnvironmentActive(boolean active) {
      lock.lock();
      delegate.setEnvironmentActive(active);
      lock.unlock();
   }

   @Override
   public boolean hasServiceOverride() {
      lock.lock();
      boolean r = delegate.hasServiceOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getServiceOverride() {
      lock.lock();
      String r = delegate.getServiceOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setServiceEnabled(boolean enabled) {
      lock.lock();
      delegate.setServiceEnabled(enabled);
      lock.unlock();
   }

   @Override
   public boolean hasStagingOverride() {
      lock.lock();
      boolean r = delegate.hasStagingOverride();
      lock.unlock();
      return r;
   }

   @Override
   public String getStagingOverride() {
      lock.lock();
      String r = delegate.getStagingOverride();
      lock.unlock();
      return r;
   }

   @Override
   public void setStagingEnabled(boolean enabled) {
      lock.lock();
      delegate.setStagingEnabled(enabled);
      lock.unlock();
   }

   @Override
   public void setProxyOverride(String url) {
      lock.lock();
      delegate.setProxyOverride(url);
      lock.unlock();
   }

   @Override
   public void setProxyEnabled(boolean enabled) {
      lock.lock();
      delegate.setProxyEnabled(enabled);
      lock.unlock();
   }

   @Override
   public String getBetaSuffix() {
      lock.lock();
      String r = delegate.getBetaSuffix();
      lock.unlock();
      return r;
   }

   @Override
   public void setBetaSuffix(String suffix) {
      lock.lock();
      delegate.setBetaSuffix(suffix);
      lock.unlock();
   }

   @Override
   public String getMitmHost() {
      lock.lock();
      String r = delegate.getMitmHost();
      lock.unlock();
      return r;
   }

   @Override
   public void setMitmHost(String value) {
      lock.lock();
      delegate.setMitmHost(value);
      lock.unlock();
   }

   @Override
   public String getCustomHttpHost() {
      lock.lock();
      String r = delegate.getCustomHttpHost();
      lock.unlock();
      return r;
   }

   @Override
   public void setCustomHttpHost(String value) {
      lock.lock();
      delegate.setCustomHttpHost(value);
      lock.unlock();
   }

   @Override
   public String getApiToken() {
      lock.lock();
      String r = delegate.getApiToken();
      lock.unlock();
      return r;
   }

   @Override
   public void setApiToken(String value) {
      lock.lock();
      delegate.setApiToken(value);
      lock.unlock();
   }

   @Override
   public boolean isBandwidthLimitEnabled() {
      lock.lock();
      boolean r = delegate.isBandwidthLimitEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setBandwidthLimitEnabled(boolean value) {
      lock.lock();
      delegate.setBandwidthLimitEnabled(value);
      lock.unlock();
   }

   @Override
   public String getCustomBandwidthLimit() {
      lock.lock();
      String r = delegate.getCustomBandwidthLimit();
      lock.unlock();
      return r;
   }

   @Override
   public void setCustomBandwidthLimit(String value) {
      lock.lock();
      delegate.setCustomBandwidthLimit(value);
      lock.unlock();
   }

   @Override
   public boolean isCdnDisabled() {
      lock.lock();
      boolean r = delegate.isCdnDisabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setCdnDisabled(boolean value) {
      lock.lock();
      delegate.setCdnDisabled(value);
      lock.unlock();
   }

   @Override
   public String getCdnHost() {
      lock.lock();
      String r = delegate.getCdnHost();
      lock.unlock();
      return r;
   }

   @Override
   public void setCdnHost(String value) {
      lock.lock();
      delegate.setCdnHost(value);
      lock.unlock();
   }

   @Override
   public String getCustomApiToken() {
      lock.lock();
      String r = delegate.getCustomApiToken();
      lock.unlock();
      return r;
   }

   @Override
   public void setCustomApiToken(String value) {
      lock.lock();
      delegate.setCustomApiToken(value);
      lock.unlock();
   }

   @Override
   public boolean isNewIncApiEnabled() {
      lock.lock();
      boolean r = delegate.isNewIncApiEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setNewIncApiEnabled(boolean value) {
      lock.lock();
      delegate.setNewIncApiEnabled(value);
      lock.unlock();
   }

   @Override
   public String getContactServiceHost() {
      lock.lock();
      String r = delegate.getContactServiceHost();
      lock.unlock();
      return r;
   }

   @Override
   public void setContactServiceHost(String value) {
      lock.lock();
      delegate.setContactServiceHost(value);
      lock.unlock();
   }

   @Override
   public boolean isContactServiceVerbose() {
      lock.lock();
      boolean r = delegate.isContactServiceVerbose();
      lock.unlock();
      return r;
   }

   @Override
   public void setContactServiceVerbose(boolean value) {
      lock.lock();
      delegate.setContactServiceVerbose(value);
      lock.unlock();
   }

   @Override
   public boolean isMultiHostsEnabled() {
      lock.lock();
      boolean r = delegate.isMultiHostsEnabled();
      lock.unlock();
      return r;
   }

   @Override
   public void setMultiHostsEnabled(boolean value) {
      lock.lock();
      delegate.setMultiHostsEnabled(value);
      lock.unlock();
   }
}
