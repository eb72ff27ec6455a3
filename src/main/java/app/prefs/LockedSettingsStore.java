package app.prefs;

import java.util.concurrent.locks.Lock;

// Settings proxy that runs every call on the delegate while holding the given lock.
public final class LockedSettingsStore implements Settings.DebugMode {
   public final Lock lock;

   /**
    * Each call below takes the lock separately, so a read followed by a write on this proxy is two
    * locked sections. Another thread can run in between; hold the lock yourself around such a
    * sequence.
    */
   public final Settings.DebugMode delegate;

   /**
    * Neither argument is checked here. Both fields are final, so the lock/delegate pairing is
    * fixed for the life of this object.
    */
   public LockedSettingsStore(Lock lock, Settings.DebugMode delegate) {
      this.lock = lock;
      this.delegate = delegate;
   }

   @Override
   public boolean getOption1() {
      // The result is read into a local while the lock is held and returned after unlock. The
      // caller gets a snapshot that a concurrent setter may already have replaced.
      lock.lock();
      boolean r = delegate.getOption1();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption2(boolean value) {
      lock.lock();
      delegate.setOption2(value);
      lock.unlock();
   }

   @Override
   public boolean getOption3() {
      lock.lock();
      boolean r = delegate.getOption3();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption4(boolean value) {
      lock.lock();
      delegate.setOption4(value);
      lock.unlock();
   }

   @Override
   public boolean getOption5() {
      lock.lock();
      boolean r = delegate.getOption5();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption6(boolean value) {
      lock.lock();
      delegate.setOption6(value);
      lock.unlock();
   }

   /**
    * A String result is returned as the delegate gave it, null included; this proxy never
    * substitutes a default.
    */
   @Override
   public String getOption7() {
      lock.lock();
      String r = delegate.getOption7();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption8() {
      lock.lock();
      boolean r = delegate.getOption8();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption9(boolean value) {
      lock.lock();
      delegate.setOption9(value);
      lock.unlock();
   }

   @Override
   public String getOption10() {
      lock.lock();
      String r = delegate.getOption10();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption11(boolean value) {
      lock.lock();
      delegate.setOption11(value);
      lock.unlock();
   }

   @Override
   public void setOption12(boolean option12) {
      lock.lock();
      delegate.setOption12(option12);
      lock.unlock();
   }

   @Override
   public void setOption13(boolean option13) {
      lock.lock();
      delegate.setOption13(option13);
      lock.unlock();
   }

   @Override
   public long getOption14() {
      lock.lock();
      long r = delegate.getOption14();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption15() {
      lock.lock();
      boolean r = delegate.getOption15();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption16(boolean value) {
      lock.lock();
      delegate.setOption16(value);
      lock.unlock();
   }

   @Override
   public void setOption17(boolean value) {
      lock.lock();
      delegate.setOption17(value);
      lock.unlock();
   }

   @Override
   public void setOption18(boolean value) {
      lock.lock();
      delegate.setOption18(value);
      lock.unlock();
   }

   @Override
   public void setOption19(long value) {
      lock.lock();
      delegate.setOption19(value);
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
   public boolean getOption20() {
      lock.lock();
      boolean r = delegate.getOption20();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption21(boolean value) {
      lock.lock();
      delegate.setOption21(value);
      lock.unlock();
   }

   @Override
   public void setOption22(int value) {
      lock.lock();
      delegate.setOption22(value);
      lock.unlock();
   }

   @Override
   public void setOption23(boolean value) {
      lock.lock();
      delegate.setOption23(value);
      lock.unlock();
   }

   @Override
   public boolean getOption24() {
      lock.lock();
      boolean r = delegate.getOption24();
      lock.unlock();
      return r;
   }

   @Override
   public String getOption25() {
      lock.lock();
      String r = delegate.getOption25();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption26(boolean value) {
      lock.lock();
      delegate.setOption26(value);
      lock.unlock();
   }

   @Override
   public boolean getOption27() {
      lock.lock();
      boolean r = delegate.getOption27();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption28(int value) {
      lock.lock();
      delegate.setOption28(value);
      lock.unlock();
   }

   @Override
   public void setOption29(boolean value) {
      lock.lock();
      delegate.setOption29(value);
      lock.unlock();
   }

   /**
    * A boxed Boolean is passed through unchanged, so null reaches the delegate as null and is
    * never turned into false.
    */
   @Override
   public void setOption30(Boolean option30) {
      lock.lock();
      delegate.setOption30(option30);
      lock.unlock();
   }

   @Override
   public String getOption31() {
      lock.lock();
      String r = delegate.getOption31();
      lock.unlock();
      return r;
   }

   /**
    * The boxed result may be null if the delegate returns null; unboxing it straight into a
    * boolean would throw NullPointerException.
    */
   @Override
   public Boolean getOption32() {
      lock.lock();
      Boolean r = delegate.getOption32();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption33(boolean value) {
      lock.lock();
      delegate.setOption33(value);
      lock.unlock();
   }

   @Override
   public void setOption34(String value) {
      lock.lock();
      delegate.setOption34(value);
      lock.unlock();
   }

   @Override
   public boolean getOption35() {
      lock.lock();
      boolean r = delegate.getOption35();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption36(boolean value) {
      lock.lock();
      delegate.setOption36(value);
      lock.unlock();
   }

   @Override
   public void setOption37(boolean value) {
      lock.lock();
      delegate.setOption37(value);
      lock.unlock();
   }

   @Override
   public String getOption38() {
      lock.lock();
      String r = delegate.getOption38();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption39() {
      lock.lock();
      boolean r = delegate.getOption39();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption40(boolean value) {
      lock.lock();
      delegate.setOption40(value);
      lock.unlock();
   }

   @Override
   public void setOption41(String value) {
      lock.lock();
      delegate.setOption41(value);
      lock.unlock();
   }

   @Override
   public void setOption42(boolean value) {
      lock.lock();
      delegate.setOption42(value);
      lock.unlock();
   }

   @Override
   public boolean getOption43() {
      lock.lock();
      boolean r = delegate.getOption43();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption44() {
      lock.lock();
      boolean r = delegate.getOption44();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption45(String value) {
      lock.lock();
      delegate.setOption45(value);
      lock.unlock();
   }

   @Override
   public boolean getOption46() {
      lock.lock();
      boolean r = delegate.getOption46();
      lock.unlock();
      return r;
   }

   @Override
   public Boolean getOption47() {
      lock.lock();
      Boolean r = delegate.getOption47();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption48(boolean value) {
      lock.lock();
      delegate.setOption48(value);
      lock.unlock();
   }

   @Override
   public void setOption49(Boolean option49) {
      lock.lock();
      delegate.setOption49(option49);
      lock.unlock();
   }

   @Override
   public void setOption50(boolean value) {
      lock.lock();
      delegate.setOption50(value);
      lock.unlock();
   }

   @Override
   public String getOption51() {
      lock.lock();
      String r = delegate.getOption51();
      lock.unlock();
      return r;
   }

   @Override
   public int getOption52() {
      lock.lock();
      int r = delegate.getOption52();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption53() {
      lock.lock();
      boolean r = delegate.getOption53();
      lock.unlock();
      return r;
   }

   @Override
   public Boolean getOption54() {
      lock.lock();
      Boolean r = delegate.getOption54();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption55() {
      lock.lock();
      boolean r = delegate.getOption55();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption56() {
      lock.lock();
      boolean r = delegate.getOption56();
      lock.unlock();
      return r;
   }

   @Override
   public String getOption57() {
      lock.lock();
      String r = delegate.getOption57();
      lock.unlock();
      return r;
   }

   @Override
   public String getOption58() {
      lock.lock();
      String r = delegate.getOption58();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption59(String value) {
      lock.lock();
      delegate.setOption59(value);
      lock.unlock();
   }

   @Override
   public void setOption60(String value) {
      lock.lock();
      delegate.setOption60(value);
      lock.unlock();
   }

   @Override
   public Boolean getOption61() {
      lock.lock();
      Boolean r = delegate.getOption61();
      lock.unlock();
      return r;
   }

   @Override
   public String getOption62() {
      lock.lock();
      String r = delegate.getOption62();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption63() {
      lock.lock();
      boolean r = delegate.getOption63();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption64() {
      lock.lock();
      boolean r = delegate.getOption64();
      lock.unlock();
      return r;
   }

   @Override
   public int getOption65() {
      lock.lock();
      int r = delegate.getOption65();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption66(String option66) {
      lock.lock();
      delegate.setOption66(option66);
      lock.unlock();
   }

   @Override
   public void setOption67(boolean option67) {
      lock.lock();
      delegate.setOption67(option67);
      lock.unlock();
   }

   @Override
   public void setOption68(boolean option68) {
      lock.lock();
      delegate.setOption68(option68);
      lock.unlock();
   }

   @Override
   public boolean getOption69() {
      lock.lock();
      boolean r = delegate.getOption69();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption70() {
      lock.lock();
      boolean r = delegate.getOption70();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption71(boolean option71) {
      lock.lock();
      delegate.setOption71(option71);
      lock.unlock();
   }

   @Override
   public String getOption72() {
      lock.lock();
      String r = delegate.getOption72();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption73(boolean option73) {
      lock.lock();
      delegate.setOption73(option73);
      lock.unlock();
   }

   @Override
   public String getOption74() {
      lock.lock();
      String r = delegate.getOption74();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption75() {
      lock.lock();
      boolean r = delegate.getOption75();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption76(boolean option76) {
      lock.lock();
      delegate.setOption76(option76);
      lock.unlock();
   }

   @Override
   public boolean getOption77() {
      lock.lock();
      boolean r = delegate.getOption77();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption78(String value) {
      lock.lock();
      delegate.setOption78(value);
      lock.unlock();
   }

   @Override
   public void setOption79(Boolean option79) {
      lock.lock();
      delegate.setOption79(option79);
      lock.unlock();
   }

   @Override
   public boolean getOption80() {
      lock.lock();
      boolean r = delegate.getOption80();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption81() {
      lock.lock();
      boolean r = delegate.getOption81();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption82(boolean value) {
      lock.lock();
      delegate.setOption82(value);
      lock.unlock();
   }

   @Override
   public void setOption83(boolean value) {
      lock.lock();
      delegate.setOption83(value);
      lock.unlock();
   }

   @Override
   public void setOption84(boolean value) {
      lock.lock();
      delegate.setOption84(value);
      lock.unlock();
   }

   @Override
   public String getOption85() {
      lock.lock();
      String r = delegate.getOption85();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption86() {
      lock.lock();
      boolean r = delegate.getOption86();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption87(boolean value) {
      lock.lock();
      delegate.setOption87(value);
      lock.unlock();
   }

   @Override
   public void setOption88(String value) {
      lock.lock();
      delegate.setOption88(value);
      lock.unlock();
   }

   @Override
   public boolean getOption89() {
      lock.lock();
      boolean r = delegate.getOption89();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption90() {
      lock.lock();
      boolean r = delegate.getOption90();
      lock.unlock();
      return r;
   }

   @Override
   public String getOption91() {
      lock.lock();
      String r = delegate.getOption91();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption92(String value) {
      lock.lock();
      delegate.setOption92(value);
      lock.unlock();
   }

   @Override
   public String getOption93() {
      lock.lock();
      String r = delegate.getOption93();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption94() {
      lock.lock();
      boolean r = delegate.getOption94();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption95(boolean value) {
      lock.lock();
      delegate.setOption95(value);
      lock.unlock();
   }

   @Override
   public boolean getOption96() {
      lock.lock();
      boolean r = delegate.getOption96();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption97() {
      lock.lock();
      boolean r = delegate.getOption97();
      lock.unlock();
      return r;
   }

   @Override
   public boolean getOption98() {
      lock.lock();
      boolean r = delegate.getOption98();
      lock.unlock();
      return r;
   }

   /**
    * Only fetching the rewriter reference is done under the lock. Any calls made on the returned
    * object afterwards run without it.
    */
   @Override
   public Settings.DomainRewriter getRewriter() {
      lock.lock();
      Settings.DomainRewriter r = delegate.getRewriter();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption100(String value) {
      lock.lock();
      delegate.setOption100(value);
      lock.unlock();
   }

   @Override
   public boolean getOption101() {
      lock.lock();
      boolean r = delegate.getOption101();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption102(boolean option102) {
      lock.lock();
      delegate.setOption102(option102);
      lock.unlock();
   }

   @Override
   public void setOption103(boolean value) {
      lock.lock();
      delegate.setOption103(value);
      lock.unlock();
   }

   @Override
   public boolean getOption104() {
      lock.lock();
      boolean r = delegate.getOption104();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption105(String option105) {
      lock.lock();
      delegate.setOption105(option105);
      lock.unlock();
   }

   @Override
   public void setOption106(Boolean option106) {
      lock.lock();
      delegate.setOption106(option106);
      lock.unlock();
   }

   @Override
   public void setOption107(String value) {
      lock.lock();
      delegate.setOption107(value);
      lock.unlock();
   }

   @Override
   public boolean getOption108() {
      lock.lock();
      boolean r = delegate.getOption108();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption109(boolean value) {
      lock.lock();
      delegate.setOption109(value);
      lock.unlock();
   }

   @Override
   public void setOption110(String value) {
      lock.lock();
      delegate.setOption110(value);
      lock.unlock();
   }

   @Override
   public boolean getOption111() {
      lock.lock();
      boolean r = delegate.getOption111();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption112(boolean value) {
      lock.lock();
      delegate.setOption112(value);
      lock.unlock();
   }

   @Override
   public void setOption113(String value) {
      lock.lock();
      delegate.setOption113(value);
      lock.unlock();
   }

   @Override
   public boolean getOption114() {
      lock.lock();
      boolean r = delegate.getOption114();
      lock.unlock();
      return r;
   }

   @Override
   public void setOption115(boolean value) {
      lock.lock();
      delegate.setOption115(value);
      lock.unlock();
   }

}
