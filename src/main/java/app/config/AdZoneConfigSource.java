/*
 * Exposes numbered ad zone settings, nearly all as ObservableValue instances. A reader can call
 * get() for the current value, or subscribe an Action to hear about changes and later unsubscribe
 * it. A caller that wants live updates should keep the Action it subscribed, so it can pass that
 * same Action back to unsubscribe.
 */
package app.config;

public interface AdZoneConfigSource {
   ObservableValue getZone1();
   ObservableValue getZone2();
   ObservableValue getZone3();
   ObservableValue getZone4();
   ObservableValue getZone5();
   ObservableValue getZone6();
   ObservableValue getZone7();
   ObservableValue getZone8();
   ObservableValue getZone9();
   ObservableValue getZone10();
   ObservableValue getZone11();
   ObservableValue getZone12();
   ObservableValue getZone13();
   ObservableValue getZone14();
   ObservableValue getZone15();
   ObservableValue getZone16();
   ObservableValue getZone17();
   ObservableValue getZone18();
   ObservableValue getZone19();
   ObservableValue getZone20();
   ObservableValue getZone21();
   ObservableValue getZone22();
   ObservableValue getZone23();
   ObservableValue getZone24();
   ObservableValue getZone25();
   ObservableValue getZone26();
   ObservableValue getZone27();
   ObservableValue getZone28();
   ObservableValue getZone29();
   ObservableValue getZone30();
   ObservableValue getZone31();
   ObservableValue getZone32();
   ObservableValue getZone33();
   /**
    * The only member here that cannot be observed: a plain boolean read on each call, placed
    * between getZone33 and getZone35.
    */
   boolean isZoneEnabled();
   ObservableValue getZone35();
   ObservableValue getZone36();
   ObservableValue getZone37();
   ObservableValue getZone38();
   ObservableValue getZone39();
   ObservableValue getZone40();
   ObservableValue getZone41();
   ObservableValue getZone42();
   ObservableValue getZone43();
   ObservableValue getZone44();
   ObservableValue getZone45();
   ObservableValue getZone46();
}
