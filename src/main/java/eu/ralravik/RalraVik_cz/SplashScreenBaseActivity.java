/*
 * Activity base that, once per instance, hands itself as a SplashScreenActivity to the Hilt
 * component's onSplashReady. The constructor registers a context-available listener, and
 * ComponentActivity fires it at the start of onCreate, before subclass code after super.onCreate.
 */
package eu.ralravik.RalraVik_cz;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.feature.SplashScreenCallback;
import app.feature.SportDataActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

public abstract class SplashScreenBaseActivity extends SportDataActivity {
  /**
   * Set before the call so onSplashReady is made at most once per instance.
   */
  public boolean injected = false;
  public SplashScreenBaseActivity() {
    registerContextListener();
  }
  @Override
  public void injectFromActivity() {
    if(!injected) {
      injected = true;
      ((SplashScreenCallback)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).onSplashReady((SplashScreenActivity)UnsafeCasts.unsafeCast(this));
    }
  }
  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        SplashScreenBaseActivity.this.injectFromActivity();
      }
    });
  }
}
