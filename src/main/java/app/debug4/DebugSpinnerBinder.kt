/*
 * Drives five dropdown selectors that write backend, environment, service host, proxy and beta
 * overrides into DebugMode. Each setup method fills an AutoCompleteTextView from a fixed label
 * list and shows the label that matches the stored override. It then installs a click listener
 * that writes each new choice at once, so unbind has nothing to save. The environment selector
 * shares hostOverride with the service selector and the proxy override with the staging selector,
 * so whichever of them is picked last sets that value.
 */
package app.debug4

import android.app.Activity
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import app.url.DebugMode
import environment.ApiEnvironment
import environment.Backend
import environment.HostOption
import environment.ProxyEnvironment
import push.tokens.SettingsDataSource
import dagger.Lazy

class DebugSpinnerBinder(
  private val debugMode: DebugMode,
  private val tokensRepository: Lazy<SettingsDataSource>,
) : ScreenBinder {

  companion object {}

  /**
   * These calls only read state and install listeners, except that each may clear its own active
   * flag when a stored value is unrecognised. Those flags differ, so the order of the calls does
   * not change stored values.
   */
  override fun bind(activity: Activity) {
    setupBuildSpinner(activity)
    setupEnvironmentSpinner(activity)
    setupServiceSpinner(activity)
    setupStagingSpinner(activity)
    setupBetaSpinner(activity)
  }

  override fun unbind(activity: Activity) {}

  fun setupBuildSpinner(activity: Activity) {
    // A label's place in this list is its adapter position, so items[position] in the listener
    // gives the clicked label. A new label needs a matching branch below.
    val items = listOf("Production", "SRO", "SRW", "WTF", "WTM")
    val adapter = ArrayAdapter(activity, app.settings.R.layout.app_debug4_spinner_item, items)
    val spinner = activity.findViewById<AutoCompleteTextView>(app.settings.R.id.setting_toggle5)
    spinner.setAdapter(adapter)

    // A stored id outside the four known backends is shown as Production and has its active flag
    // turned off, but the stored id itself is kept.
    if (debugMode.hasBuildOverride()) {
      val effective = debugMode.getBuildOverride()
      when (effective) {
        // Passing false sets the text without filtering the dropdown, so the list is not narrowed
        // to the chosen label.
        Backend.SRO.id -> spinner.setText("SRO", false)
        Backend.SRW.id -> spinner.setText("SRW", false)
        Backend.WTF.id -> spinner.setText("WTF", false)
        Backend.WTM.id -> spinner.setText("WTM", false)
        else -> {
          spinner.setText("Production", false)
          debugMode.setBuildOverrideActive(false)
        }
      }
    } else {
      spinner.setText("Production", false)
    }

    // Production clears the id and both flags. Every other label stores its backend id and sets
    // both flags to true.
    spinner.setOnItemClickListener { parent, view, position, id ->
      when (items[position]) {
        "Production" -> {
          debugMode.setBuildOverride(null)
          debugMode.setBuildOverrideActive(false)
          debugMode.setBuildOverrideFlag(false)
        }

        "SRO" -> {
          debugMode.setBuildOverride(Backend.SRO.id)
          debugMode.setBuildOverrideActive(true)
          debugMode.setBuildOverrideFlag(true)
        }
        "SRW" -> {
          debugMode.setBuildOverride(Backend.SRW.id)
          debugMode.setBuildOverrideActive(true)
          debugMode.setBuildOverrideFlag(true)
        }
        "WTF" -> {
          debugMode.setBuildOverride(Backend.WTF.id)
          debugMode.setBuildOverrideActive(true)
          debugMode.setBuildOverrideFlag(true)
        }
        "WTM" -> {
          debugMode.setBuildOverride(Backend.WTM.id)
          debugMode.setBuildOverrideActive(true)
          debugMode.setBuildOverrideFlag(true)
        }
      }
    }
  }

  fun setupEnvironmentSpinner(activity: Activity) {
    val items = listOf("Production", "Staging", "Staging RW", "Staging Mirror", "GKE")
    val adapter = ArrayAdapter(activity, app.settings.R.layout.app_debug4_spinner_item, items)
    val spinner = activity.findViewById<AutoCompleteTextView>(app.settings.R.id.setting_toggle7)
    spinner.setAdapter(adapter)

    // Matching is by domain string. An unknown domain falls back to Production and clears only the
    // active flag.
    if (debugMode.hasEnvironmentOverride()) {
      val effective = debugMode.getEnvironmentOverride()
      when (effective) {
        ApiEnvironment.STAGING.domain -> spinner.setText("Staging", false)
        ApiEnvironment.STAGING_RW.domain -> spinner.setText("Staging RW", false)
        ApiEnvironment.STAGING_MIRROR.domain -> spinner.setText("Staging Mirror", false)
        ApiEnvironment.GKE.domain -> spinner.setText("GKE", false)
        else -> {
          spinner.setText("Production", false)
          debugMode.setEnvironmentActive(false)
        }
      }
    } else {
      spinner.setText("Production", false)
    }

    // Production turns the proxy flag on, while both Staging choices set host and proxy overrides
    // and turn it off. Staging Mirror sets only the domain and turns the proxy flag off. GKE sets
    // only the domain and leaves host and proxy untouched.
    spinner.setOnItemClickListener { parent, view, position, id ->
      when (items[position]) {
        "Production" -> {
          debugMode.setEnvironmentActive(false)
          debugMode.setEnvironmentOverride(null)
          debugMode.setProxyEnabled(true)
        }

        "Staging" -> {
          debugMode.setEnvironmentActive(true)
          debugMode.setEnvironmentOverride(ApiEnvironment.STAGING.domain)
          // The service selector also writes this value, so choosing Staging here changes what
          // that selector shows the next time it binds.
          debugMode.hostOverride = HostOption.STAGING.host
          debugMode.setProxyOverride(ProxyEnvironment.STAGING.url)
          debugMode.setProxyEnabled(false)
        }

        "Staging RW" -> {
          debugMode.setEnvironmentActive(true)
          debugMode.setEnvironmentOverride(ApiEnvironment.STAGING_RW.domain)
          debugMode.hostOverride = HostOption.STAGING_RW.host
          debugMode.setProxyOverride(ProxyEnvironment.STAGING_RW.url)
          debugMode.setProxyEnabled(false)
        }
        "Staging Mirror" -> {
          debugMode.setEnvironmentActive(true)
          debugMode.setEnvironmentOverride(ApiEnvironment.STAGING_MIRROR.domain)
          debugMode.setProxyEnabled(false)
        }
        "GKE" -> {
          debugMode.setEnvironmentActive(true)
          debugMode.setEnvironmentOverride(ApiEnvironment.GKE.domain)
        }
      }
    }
  }

  fun setupBetaSpinner(activity: Activity) {
    val items = listOf("Production", "Beta")
    val adapter = ArrayAdapter(activity, app.settings.R.layout.app_debug4_spinner_item, items)
    val spinner = activity.findViewById<AutoCompleteTextView>(app.settings.R.id.setting_toggle9)
    spinner.setAdapter(adapter)

    // Any non-null suffix counts as Beta, whatever its value.
    if (debugMode.getBetaSuffix() != null) {
      spinner.setText("Beta", false)
    } else {
      spinner.setText("Production", false)
    }

    spinner.setOnItemClickListener { parent, view, position, id ->
      tokensRepository.get().resetTokens()
      when (items[position]) {
        "Production" -> {
          debugMode.setBetaSuffix(null)
        }
        "Beta" -> {
          debugMode.setBetaSuffix("-stg.api.example")
        }
      }
    }
  }

  fun setupStagingSpinner(activity: Activity) {
    val items = listOf("Production", "Staging", "Staging RW")
    val adapter = ArrayAdapter(activity, app.settings.R.layout.app_debug4_spinner_item, items)
    val spinner = activity.findViewById<AutoCompleteTextView>(app.settings.R.id.setting_toggle10)
    spinner.setAdapter(adapter)

    // The stored value is matched against proxy URLs, the same values the environment selector
    // writes through setProxyOverride.
    if (debugMode.hasStagingOverride()) {
      val effective = debugMode.getStagingOverride()
      when (effective) {
        ProxyEnvironment.STAGING.url -> spinner.setText("Staging", false)
        ProxyEnvironment.STAGING_RW.url -> spinner.setText("Staging RW", false)
        else -> {
          spinner.setText("Production", false)
          debugMode.setStagingEnabled(false)
        }
      }
    } else {
      spinner.setText("Production", false)
    }

    // Production only clears the enabled flag and leaves the previously stored proxy URL as it is.
    spinner.setOnItemClickListener { parent, view, position, id ->
      when (items[position]) {
        "Production" -> {
          debugMode.setStagingEnabled(false)
        }
        "Staging" -> {
          debugMode.setStagingEnabled(true)
          debugMode.setProxyOverride(ProxyEnvironment.STAGING.url)
        }
        "Staging RW" -> {
          debugMode.setStagingEnabled(true)
          debugMode.setProxyOverride(ProxyEnvironment.STAGING_RW.url)
        }
      }
    }
  }

  fun setupServiceSpinner(activity: Activity) {
    val items = listOf("Production", "Staging", "Staging RW")
    val adapter = ArrayAdapter(activity, app.settings.R.layout.app_debug4_spinner_item, items)
    val spinner = activity.findViewById<AutoCompleteTextView>(app.settings.R.id.setting_toggle8)
    spinner.setAdapter(adapter)

    // The stored value is matched against host values, which the environment selector also writes
    // through hostOverride.
    if (debugMode.hasServiceOverride()) {
      val effective = debugMode.getServiceOverride()
      when (effective) {
        HostOption.STAGING.host -> spinner.setText("Staging", false)
        HostOption.STAGING_RW.host -> spinner.setText("Staging RW", false)
        else -> {
          spinner.setText("Production", false)
          debugMode.setServiceEnabled(false)
        }
      }
    } else {
      spinner.setText("Production", false)
    }

    // As in the staging selector, Production only clears the flag and keeps the last hostOverride.
    spinner.setOnItemClickListener { parent, view, position, id ->
      when (items[position]) {
        "Production" -> {
          debugMode.setServiceEnabled(false)
        }
        "Staging" -> {
          debugMode.setServiceEnabled(true)
          debugMode.hostOverride = HostOption.STAGING.host
        }
        "Staging RW" -> {
          debugMode.setServiceEnabled(true)
          debugMode.hostOverride = HostOption.STAGING_RW.host
        }
      }
    }
  }
}
