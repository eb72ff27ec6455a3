/*
 * Runs the consent screen for an activity and passes the granted performance and targeting consent
 * to the analytics manager. registerConsentLauncher must run before handleConsentState, which
 * returns false while no launcher is registered. handleConsentState either opens the consent
 * activity on the next resume or applies consent that was already agreed. lastConsentState keeps
 * the previous screen state. When DONE follows SHOW_CONSENT, the deep-link callback is skipped
 * there, because the result handler already runs it after a successful consent screen.
 */
package app.consent6

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.analytics3.AnalyticsManager
import app.consent5.ScreenState as ConsentState
import app.consent5.CyvoTraState
import app.intent.IntentFactory
import eu.ralravik.RalraVik_cz.gdpr.activity.OneTrustConsentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsentFlowLauncher(
        private val context: Context,
        private val consentInitializer: AnalyticsManager,
        private val intentFactory: IntentFactory,
) {
    private var consentLauncher: ActivityResultLauncher<Intent>? = null
    private var lastConsentState: ConsentState? = null

    fun registerConsentLauncher(activity: AppCompatActivity, handleDeepLink: () -> Unit) {
        // The result API needs this registration before the activity is started. Every result goes
        // to handleConsentResult together with this call's deep-link callback.
        consentLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> handleConsentResult(handleDeepLink, result) }
        consentInitializer.flushAnalytics()
    }

    fun unregisterConsentLauncher() {
        // Clearing the reference makes later handleConsentState calls return false until a
        // launcher is registered again.
        consentLauncher?.unregister()
        consentLauncher = null
    }

    private fun handleConsentResult(handleDeepLink: () -> Unit, result: ActivityResult) {
        // Results other than RESULT_OK, such as a cancelled consent screen, apply no consent and
        // skip the deep link.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // A missing data intent or a missing extra counts as not granted.
            val performanceGranted = data?.getBooleanExtra("CONSENT_PERFORMANCE_GRANTED", false) ?: false
            val targetingGranted = data?.getBooleanExtra("CONSENT_TARGETING_GRANTED", false) ?: false
            consentInitializer.applyConsent(performanceGranted, targetingGranted)
            handleDeepLink()
        }
    }

    fun handleConsentState(state: CyvoTraState, lifecycle: Lifecycle, handleDeepLink: () -> Unit): Boolean{
        if (consentLauncher == null) {
            return false
        }
        if (state.screenState == ConsentState.SHOW_CONSENT) {
            // Launching waits for onResume, and an already resumed lifecycle delivers onResume as
            // soon as the observer is added. The observer then removes itself, so one SHOW_CONSENT
            // state opens the consent activity once.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    lifecycle.coroutineScope.launch {
                        withContext(Dispatchers.Main) {
                            consentLauncher?.launch(intentFactory.createIntent(context, OneTrustConsentActivity::class.java))
                        }
                    }
                    lifecycle.removeObserver(this)
                }
            })
            lastConsentState = state.screenState
        } else if (state.screenState == ConsentState.DONE && state.agreedData != null) {
            state.agreedData?.let {
                consentInitializer.applyConsent(it.performanceEnabled, it.targetingEnabled)
            }
            // Right after SHOW_CONSENT the result handler owns the deep link, so it is not run a
            // second time here.
            if (lastConsentState != ConsentState.SHOW_CONSENT) {
                handleDeepLink()
            }
            lastConsentState = state.screenState
        } else {
            // Any other state, including DONE without agreed data, is still recorded and returns
            // false to the caller.
            lastConsentState = state.screenState
            return false
        }
        return true
    }

}
