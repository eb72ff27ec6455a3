/*
 * Connects a debug settings screen to DebugMode: bind loads the stored values into three sections,
 * each a switch with a text field, plus one extra switch, and unbind reads the text fields back.
 * Switches write to DebugMode as soon as they toggle. Text fields are saved only in unbind, so
 * preset buttons and typing change nothing until unbind runs. Each field shows a placeholder text
 * when no override is stored, and unbind turns that placeholder back into null.
 */
package app.debug4

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import app.prefs.R
import app.url.DebugMode
import environment.ApiEnvironment
import environment.HostOption
import environment.ProxyEnvironment

/**
 * Binds the domain, host, and primary URL override sections plus
 * one more feature toggle.
 */
class DebugSettingsBinder(
    private val debugMode: DebugMode
) : ScreenBinder {

    /**
     * Each section is bound on its own, and every lookup expects these view ids to exist in the
     * activity's current layout.
     */
    override fun bind(activity: Activity) {
        bindDomainSection(activity)
        bindHostSection(activity)
        bindPrimarySection(activity)

        activity.findViewById<SwitchCompat>(R.id.switch_third).apply {
            isChecked = debugMode.thirdEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.thirdEnabled = isChecked
            }
        }
    }

    /**
     * Reads the three text fields by the same ids that bind filled in. Text equal to a field's
     * placeholder is stored as null, and any other text is stored as an override.
     */
    override fun unbind(activity: Activity) {
        with(activity.findViewById<EditText>(R.id.input_domain)) {
            if (text.toString() != DEFAULT_DOMAIN) {
                debugMode.developerHostOverride = text.toString()
            } else {
                debugMode.developerHostOverride = null
            }
        }

        with(activity.findViewById<EditText>(R.id.input_host)) {
            if (text.toString() != PROD) {
                debugMode.hostOverride = "${text}:80"
            } else {
                debugMode.hostOverride = null
            }
        }

        with(activity.findViewById<EditText>(R.id.input_primary)) {
            // Leaving "(prod)" in the field clears the URL override to null.
            debugMode.primaryUrl = if (text.toString() != PROD) text.toString() else null
        }
    }

    private fun bindDomainSection(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_domain).apply {
            isChecked = debugMode.isUrlOverrideEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.isUrlOverrideEnabled = isChecked
            }
        }

        with(activity.findViewById<EditText>(R.id.input_domain)) {
            // A null or empty stored override both fall back to DEFAULT_DOMAIN, which unbind in
            // turn saves as null.
            setText(debugMode.developerHostOverride?.ifEmpty { null } ?: DEFAULT_DOMAIN)

            // Preset buttons only replace the field text, and the chosen value reaches DebugMode
            // in unbind.
            activity.findViewById<Button>(R.id.btn_domain_prod).setOnClickListener {
                setText(DEFAULT_DOMAIN)
            }
            activity.findViewById<Button>(R.id.btn_domain_staging).setOnClickListener {
                setText(ApiEnvironment.STAGING.domain)
            }
            activity.findViewById<Button>(R.id.btn_domain_gke).setOnClickListener {
                setText(ApiEnvironment.GKE.domain)
            }
            activity.findViewById<Button>(R.id.btn_domain_staging_mirror).setOnClickListener {
                setText(ApiEnvironment.STAGING_MIRROR.domain)
            }
            activity.findViewById<Button>(R.id.btn_domain_staging_rw).setOnClickListener {
                setText(ApiEnvironment.STAGING_RW.domain)
            }
        }
    }

    private fun bindHostSection(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_host).apply {
            isChecked = debugMode.hostEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.hostEnabled = isChecked
            }
        }

        with(activity.findViewById<EditText>(R.id.input_host)) {
            // Reverses the ":80" suffix that unbind adds; replace removes every occurrence, not
            // only a trailing one.
            setText(
                debugMode.hostOverride?.ifEmpty { null }?.replace(":80", "") ?: PROD
            )

            activity.findViewById<Button>(R.id.btn_host_prod).setOnClickListener {
                setText(PROD)
            }
            activity.findViewById<Button>(R.id.btn_host_dev).setOnClickListener {
                setText(HostOption.DEV.host)
            }
            activity.findViewById<Button>(R.id.btn_host_staging).setOnClickListener {
                setText(HostOption.STAGING.host)
            }
            activity.findViewById<Button>(R.id.btn_host_staging_rw).setOnClickListener {
                setText(HostOption.STAGING_RW.host)
            }
        }
    }

    private fun bindPrimarySection(activity: Activity) {
        activity.findViewById<SwitchCompat>(R.id.switch_primary).apply {
            isChecked = debugMode.primaryEnabled
            setOnCheckedChangeListener { _, isChecked ->
                debugMode.primaryEnabled = isChecked
            }
        }

        with(activity.findViewById<EditText>(R.id.input_primary)) {
            // Uses the same fallback as the other fields: a null or empty primaryUrl shows PROD.
            setText(debugMode.primaryUrl?.ifEmpty { null } ?: PROD)

            activity.findViewById<Button>(R.id.btn_primary_prod).setOnClickListener {
                setText(PROD)
            }
            activity.findViewById<Button>(R.id.btn_primary_staging).setOnClickListener {
                setText(ProxyEnvironment.STAGING.url)
            }
            activity.findViewById<Button>(R.id.btn_primary_staging_rw).setOnClickListener {
                setText(ProxyEnvironment.STAGING_RW.url)
            }
        }
    }

    /**
     * PROD is the placeholder shown in the host and primary fields when no override is stored;
     * DEFAULT_DOMAIN plays that role for the domain field.
     */
    private companion object {
        const val PROD = "(prod)"
        const val DEFAULT_DOMAIN = ".data.example"
    }
}
