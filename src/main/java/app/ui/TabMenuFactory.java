/*
 * Builds tab menus for a container. The factory wires a cell creator and a menu helper into a menu
 * controller, then wraps that controller in a holder. The holder meets the tab path interface by
 * forwarding each call to a path controller built from the same menu controller and the current
 * preferences listener. It also adds direct accessors on the menu controller for tab heights, tabs
 * and open path state.
 */
package app.ui;

import app.feature.RowViewHelper;

import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNode;
import app.tabmenu.api.TabPathController;
import app.tabmenu.api.TabPathControllerImpl;
import app.tabmenu.api.TabSelectionListener;

import app.core2.PreferencesHolder;

import app.navigation2.SequenceCache;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.view.tabMenu.DefaultTabMenuHelper;
import eu.ralravik.RalraVik_cz.view.tabMenu.TabMenuController;

import java.util.HashMap;
import java.util.Map;

public abstract class TabMenuFactory {
   public static TabMenuFactory.TabMenuHolder createTabMenu(ViewGroup viewGroup, Class clazz, Context context, int tabType) {
      // Defaults isEvent to true.
      return createTabMenuWithOptions(viewGroup, clazz, context, tabType, true);
   }

   /**
    * isEvent reaches both the row helper inside the cell creator and the menu helper. tabType
    * likewise goes to both the cell creator and the helper. The cell creator inflates from the
    * given context.
    */
   public static TabMenuFactory.TabMenuHolder createTabMenuWithOptions(ViewGroup viewGroup, Class clazz, Context context, int tabType, boolean isEvent) {
      return new TabMenuFactory.TabMenuHolder(
         new TabMenuController(
            new DefaultTabMenuHelper(
               viewGroup,
               clazz,
               new StandingsCellCreator(LayoutInflater.from(context), tabType, new RowViewHelper(isEvent)),
               isEvent,
               tabType
            )
         )
      );
   }

   public static class TabMenuHolder implements TabPathController {
      public final TabPathController delegate;
      public final TabMenuController tabMenu;

      public TabMenuHolder(TabMenuController tabMenuController) {
         this.tabMenu = tabMenuController;
         // The listener is read once here, so the holder keeps whichever listener was current at
         // construction.
         this.delegate = new TabPathControllerImpl(tabMenuController, PreferencesHolder.getCurrentListener());
      }

      @Override
      public HashMap getTrackedPathMap() {
         return this.delegate.getTrackedPathMap();
      }

      @Override
      public void notifyTabSelected() {
         this.delegate.notifyTabSelected();
      }

      @Override
      public void restorePath(Map map, TabGroup tabGroup) {
         this.delegate.restorePath(map, tabGroup);
      }

      @Override
      public HashMap getPathMap() {
         return this.delegate.getPathMap();
      }

      @Override
      public void setSelectionListener(TabSelectionListener tabSelectionListener) {
         this.delegate.setSelectionListener(tabSelectionListener);
      }

      @Override
      public boolean isPathChanged(Map map) {
         return this.delegate.isPathChanged(map);
      }

      @Override
      public TabNode getSelectedTab() {
         return this.delegate.getSelectedTab();
      }

      @Override
      public void setSelectedTab(TabNode tabNode) {
         this.delegate.setSelectedTab(tabNode);
      }

      @Override
      public TabNode getFirstTab() {
         return this.delegate.getFirstTab();
      }

      /**
       * Returns the controller's tab height at the given position, not a position.
       */
      public int getTabPosition(int position) {
         return this.tabMenu.getTabHeight(position);
      }

      /**
       * Returns the controller's tabs map.
       */
      public HashMap getTabStates() {
         return this.tabMenu.getTabs();
      }

      public SequenceCache getOpenPathTracker() {
         return this.tabMenu.getTabOpenPathTracker();
      }

      /**
       * Writes the controller's open path tracker from the map. It does not replace the map that
       * getTabStates returns.
       */
      public void setTabStates(HashMap hashMap) {
         this.tabMenu.setOpenPathTracker(hashMap);
      }
   }
}
