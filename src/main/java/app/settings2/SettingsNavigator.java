/*
 * Callback contract for events on one SettingsBinding: binding, attaching, recycling, clicks, long
 * clicks, toggles with their new state, and selection with a DialogManager.DialogRequest. Every
 * method except onItemAttached also receives the SettingsActivity; onItemAttached takes any
 * Activity.
 */
package app.settings2;

import android.app.Activity;

import app.ui.binding.SettingsBinding;

import dialog3.DialogManager;

import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity;

public interface SettingsNavigator {

    void onItemSelected(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity, DialogManager.DialogRequest settingItemView);

    void onItemToggled(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity, boolean newState);

    void onItemLongClick(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity);

    void onItemClick(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity);

    void onItemAttached(SettingsBinding settingsItemBinding, Activity activity);

    void onItemRecycled(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity);

    void onItemBound(SettingsBinding settingsItemBinding, SettingsActivity settingsActivity);

}
