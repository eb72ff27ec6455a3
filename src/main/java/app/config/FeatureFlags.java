/*
 * Feature switches and tuning values, offered in several shapes. Booleans, ints, one float and
 * Lists are read once per call. ObservableValue members are read with get() or followed by
 * subscribing an Action. There is also one StateHolder that can be set, and one
 * ColorScaleProvider. The numeric suffixes run from 1 to 53 across all kinds, each used once, so a
 * suffix does not tell which kind a member is.
 */
package app.config;

import java.util.List;

public interface FeatureFlags {
   ObservableValue observeFlag1();
   boolean isFlag2();
   List getFlagItems3();
   List getFlagItems4();
   boolean isFlag5();
   ObservableValue observeFlag6();
   ObservableValue observeFlag7();
   /**
    * The only writable member: its set replaces the held value, which get and getValue then
    * return.
    */
   StateHolder getFlagState8();
   int getFlagValue9();
   int getFlagValue10();
   boolean isFlag11();
   ObservableValue observeFlag12();
   boolean isFlag13();
   ObservableValue observeFlag14();
   boolean isFlag15();
   ObservableValue observeFlag16();
   boolean isFlag17();
   List getFlagItems18();
   ObservableValue observeFlag19();
   ObservableValue observeFlag20();
   ColorScaleProvider getColorScales21();
   boolean isFlag22();
   ObservableValue observeFlag23();
   ObservableValue observeFlag24();
   List getFlagItems25();
   float getFlagScale26();
   ObservableValue observeFlag27();
   ObservableValue observeFlag28();
   ObservableValue observeFlag29();
   ObservableValue observeFlag30();
   ObservableValue observeFlag31();
   int getFlagValue32();
   boolean isFlag33();
   ObservableValue observeFlag34();
   boolean isFlag35();
   List getFlagItems36();
   ObservableValue observeFlag37();
   boolean isFlag38();
   ObservableValue observeFlag39();
   ObservableValue observeFlag40();
   ObservableValue observeFlag41();
   boolean isFlag42();
   boolean isFlag43();
   boolean isFlag44();
   ObservableValue observeFlag45();
   ObservableValue observeFlag46();
   boolean isFlag47();
   boolean isFlag48();
   ObservableValue observeFlag49();
   ObservableValue observeFlag50();
   ObservableValue observeFlag51();
   ObservableValue observeFlag52();
   boolean isFlag53();
}
