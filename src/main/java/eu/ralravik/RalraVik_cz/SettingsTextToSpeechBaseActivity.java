/*
 * Dialog-style activity base that has the Hilt component fill a SettingsTextToSpeechActivity's
 * fields once. The constructor adds a context-available listener, and ComponentActivity fires it
 * at the start of onCreate, so injection comes before subclass code after super.onCreate.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.SettingsTextToSpeechMembers;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class SettingsTextToSpeechBaseActivity extends BaseDialogActivity {
  /**
   * Set before the inject call so a repeated context event is ignored.
   */
  public boolean injected = false;
  public SettingsTextToSpeechBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    if(!injected) {
      injected = true;
      ((SettingsTextToSpeechMembers)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSettingsTextToSpeech((SettingsTextToSpeechActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SettingsTextToSpeechBaseActivity.this.injectFromActivity();
      }
    });
  }
}
