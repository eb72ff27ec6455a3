/*
 * Texts for a player statistics widget, offered in two kinds of member. getComponentText methods
 * return a String read at call time. observeComponent methods return an ObservableValue whose
 * get() gives the current value and whose subscribe lets a view refresh when it changes. The
 * numbering runs from 1 to 30 across both kinds, and each number is used once.
 */
package app.config;

public interface EventPlayersStatsWidgetComponents {
   String getComponentText1();
   String getComponentText2();
   String getComponentText3();
   ObservableValue observeComponent4();
   ObservableValue observeComponent5();
   ObservableValue observeComponent6();
   ObservableValue observeComponent7();
   String getComponentText8();
   ObservableValue observeComponent9();
   ObservableValue observeComponent10();
   String getComponentText11();
   String getComponentText12();
   String getComponentText13();
   String getComponentText14();
   ObservableValue observeComponent15();
   String getComponentText16();
   String getComponentText17();
   ObservableValue observeComponent18();
   String getComponentText19();
   String getComponentText20();
   String getComponentText21();
   String getComponentText22();
   String getComponentText23();
   String getComponentText24();
   String getComponentText25();
   String getComponentText26();
   String getComponentText27();
   String getComponentText28();
   ObservableValue observeComponent29();
   String getComponentText30();
}
