/*
 * Connects a debug settings screen to the DebugMode store. bind copies stored values into switches
 * and text fields and wires listeners. Most switch listeners, and the CDN and contact service
 * preset buttons, write to settings at once, while the backend presets only change text. unbind
 * then reads the fields back and saves them, turning the placeholder texts "(prod)" and
 * "support.example (prod)" back into null. Switching the custom HTTP host on or off, and saving it
 * while on, first resets tokens through the lazily resolved provider.
 */
package app.debug4;

import app.url.DebugMode;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.ResourceIds;

import dagger.Lazy;

import push.tokens.SettingsDataSource;

import servers.BackendEnvironment;
import servers.CdnEnvironment;
import servers.ContactServiceEnvironment;

public final class DebugSettingsBinder2 implements ScreenBinder {
    /**
     * Shared by bind, unbind and every listener; a value written by a listener can be overwritten
     * again when unbind runs.
     */
    public final DebugMode settings;
    /**
     * Resolved only when a custom HTTP host is toggled or saved, and used as a SettingsDataSource.
     */
    public final Lazy provider;

    public DebugSettingsBinder2(
            final DebugMode settings,
            final Lazy userSettingsProvider ) {
        this.settings = settings;
        this.provider = userSettingsProvider;
    }

    @Override
    public void bind(final Activity activity) {

        final SwitchCompat multiHosts = (SwitchCompat) activity.findViewById( ResourceIds.multiHostsSwitch );
        // Follows the multi hosts switch whenever that switch is toggled; bind gives it no
        // listener or initial state of its own.
        final SwitchCompat multiHostResolverOff = activity.findViewById( ResourceIds.multiHostResolverOffSwitch );

        // Each switch is set from settings before its listener is attached, so restoring state
        // here writes nothing back.
        multiHosts.setChecked(settings.isMultiHostsEnabled() );
        multiHosts.setOnCheckedChangeListener( ( o, a ) ->onCompatToggled( multiHostResolverOff, o, a ) );

        final SwitchCompat mitmHostSwitch = (SwitchCompat) activity.findViewById( ResourceIds.mitmHostSwitch );
        final SwitchCompat customHttpHost = (SwitchCompat) activity.findViewById( ResourceIds.customHttpHostSwitch );
        final SwitchCompat apiTokenSwitch = (SwitchCompat) activity.findViewById(
                ResourceIds.apiTokenSwitch );

        // These switches count as on exactly when a value is stored; null means off.
        boolean mitmEnabled = settings.getMitmHost() != null;
        mitmHostSwitch.setChecked(mitmEnabled );
        customHttpHost.setChecked(settings.getCustomHttpHost() != null );

        final EditText mitmInput = (EditText) activity.findViewById( ResourceIds.mitmHostInput );
        // Toggling saves the field's current text at once; edits made afterwards are saved only by
        // unbind.
        mitmHostSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (view, isChecked) -> onInputToggled(mitmInput, view, isChecked));

        final EditText customHttpHostInput = (EditText) activity.findViewById( ResourceIds.customHttpHostInput );
        customHttpHost.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (view, isChecked) -> onCustomHostToggled(customHttpHostInput, view, isChecked));

        final EditText ridInput = (EditText) activity.findViewById( ResourceIds.backendInput );
        String backend = settings.getBuildOverride();
        // A null or empty override shows as "(prod)": null gives "(prod)", while a stored host is
        // shown as is.
        boolean isProd = backend == null || backend.isEmpty();
        ridInput.setText( isProd ? "(prod)" : backend );
        final Button prodButton = (Button) activity.findViewById(ResourceIds.backendProdButton);
        // The backend preset buttons only change the text; nothing is stored until unbind reads
        // the field.
        prodButton.setOnClickListener(v -> setProdUrl(ridInput, v));
        final Button sroButton = (Button) activity.findViewById(ResourceIds.backendSroButton);
        sroButton.setOnClickListener(v -> setSroUrl(ridInput, v));
        final Button srwButton = (Button) activity.findViewById(ResourceIds.backendSrwButton);
        srwButton.setOnClickListener(v -> setSrwUrl(ridInput, v));
        final Button wtfButton = (Button) activity.findViewById(ResourceIds.backendWtfButton);
        wtfButton.setOnClickListener(v -> setWtfUrl(ridInput, v));
        final Button wtmButton = (Button) activity.findViewById(ResourceIds.backendWtmButton);
        wtmButton.setOnClickListener(v -> setWtmUrl(ridInput, v));
        final Button testlinkButton = (Button) activity.findViewById(ResourceIds.backendTestlinkButton);
        testlinkButton.setOnClickListener(v -> setTestlinkUrl(ridInput, v));

        // Without a stored host the field keeps whatever text the layout gave it.
        if (settings.getMitmHost() != null) {
            mitmInput.setText(settings.getMitmHost());
        }

        if (settings.getCustomHttpHost() != null) {
            customHttpHostInput.setText(settings.getCustomHttpHost());
        }

        final EditText apiTokenInput = (EditText) activity.findViewById( ResourceIds.apiTokenInput );
        String apiToken = settings.getApiToken();
        if( apiToken != null ) {
            apiTokenInput.setText( apiToken );
        }
        // Switch state comes from whether the token is null, so an empty-string token still counts
        // as on.
        apiTokenSwitch.setChecked( apiToken != null );
        apiTokenSwitch.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (view, isChecked) -> onCustomTokenToggled(apiTokenInput, view, isChecked));

        final SwitchCompat enableBandwidthLimit = (SwitchCompat) activity.findViewById( ResourceIds.bandwidthLimitSwitch );
        enableBandwidthLimit.setChecked( settings.isBandwidthLimitEnabled() );
        enableBandwidthLimit.setOnCheckedChangeListener( this::onSwitchToggled );

        final EditText customBandwidthLimit = (EditText) activity.findViewById( ResourceIds.customBandwidthLimitInput );
        final String bandwidthValue = settings.getCustomBandwidthLimit();
        // A null or empty limit leaves the field as laid out.
        if ( !TextUtils.isEmpty( bandwidthValue ) ) {
            customBandwidthLimit.setText( bandwidthValue );
        }
        SwitchCompat disableCdnSwitch = (SwitchCompat) activity.findViewById( ResourceIds.disableCdnSwitch );
        disableCdnSwitch.setChecked( settings.isCdnDisabled() );
        disableCdnSwitch.setOnCheckedChangeListener( this::onSwitchSixToggled );

        SwitchCompat cdnBackendSwitcher = (SwitchCompat) activity.findViewById( ResourceIds.cdnBackendSwitch );
        // This switch has no listener; only unbind reads its state.
        cdnBackendSwitcher.setChecked( !TextUtils.isEmpty( settings.getCdnHost() ) );

        final EditText cdnHostInput = (EditText) activity.findViewById( ResourceIds.cdnHostInput );
        final String host = settings.getCdnHost();
        // Same placeholder as the backend field; unbind treats "(prod)" or an empty field as no
        // host.
        if (!TextUtils.isEmpty( host )) {
            cdnHostInput.setText( host );
        } else {
            cdnHostInput.setText("(prod)");
        }


        final Button prodCdnButton = (Button) activity.findViewById(ResourceIds.cdnProdButton);
        // Unlike the backend presets, the CDN presets store the host immediately as well as
        // showing it.
        prodCdnButton.setOnClickListener(v -> resetServer(cdnHostInput, v));

        final Button betaButton = (Button) activity.findViewById(ResourceIds.cdnBetaButton);
        betaButton.setOnClickListener(v -> setBetaServer(cdnHostInput, v));

        final Button devButton = (Button) activity.findViewById(ResourceIds.cdnDevButton);
        devButton.setOnClickListener(v -> setDevelopmentServer(cdnHostInput, v));

        final EditText customApiTokenInput = (EditText) activity.findViewById( ResourceIds.customApiTokenInput );
        final String apiTokenInputText = settings.getCustomApiToken();
        // The field is filled only when a non-empty custom token is stored.
        if ( !TextUtils.isEmpty( apiTokenInputText ) ) {
            customApiTokenInput.setText( apiTokenInputText );
        }

        final SwitchCompat useNewIncApiV1 = (SwitchCompat) activity.findViewById( ResourceIds.newIncApiSwitch );
        useNewIncApiV1.setChecked( settings.isNewIncApiEnabled() );
        useNewIncApiV1.setOnCheckedChangeListener( this::onEnabledChanged );

        final EditText contactServiceHostInput = (EditText) activity.findViewById( ResourceIds.contactServiceHostInput );
        final String contactServiceHost = settings.getContactServiceHost();
        boolean isDefault = TextUtils.isEmpty( contactServiceHost );
        // A missing host shows the placeholder text, which unbind maps back to null.
        contactServiceHostInput.setText(isDefault ? "support.example (prod)" : contactServiceHost);

        final SwitchCompat contactServiceVerbose = (SwitchCompat) activity.findViewById( ResourceIds.contactServiceVerboseSwitch );
        contactServiceVerbose.setChecked( settings.isContactServiceVerbose() );
        contactServiceVerbose.setOnCheckedChangeListener( this::onVerboseChanged );

        final View contactServiceReset = (Button) activity.findViewById( ResourceIds.contactServiceResetButton );
        // The contact service presets, like the CDN ones, store the host at once and update the
        // field.
        contactServiceReset.setOnClickListener(v -> resetContactService(contactServiceHostInput, v));

        final View contactServiceBeta = (Button) activity.findViewById( ResourceIds.contactServiceBetaButton );
        contactServiceBeta.setOnClickListener(v -> setContactBeta(contactServiceHostInput, v));

        final View contactServiceDev = (Button) activity.findViewById( ResourceIds.contactServiceDevButton );
        contactServiceDev.setOnClickListener(v -> setContactDevelopment(contactServiceHostInput, v));


    }

    /**
     * Reads every field back into settings by looking each view up again, so it does not rely on
     * references kept by bind.
     */
    @Override
    public void unbind(Activity activity) {

        // "(prod)" stands for the default backend and is stored as null
        final EditText input = (EditText) activity.findViewById(ResourceIds.backendInput);
        String rid = input.getText().toString();
        // Only the exact placeholder becomes null; an empty field is stored as an empty string.
        if (rid.equals("(prod)")) {
            rid = null;
        }
        settings.setBuildOverride( rid );

        final EditText mitmInput = (EditText) activity.findViewById(ResourceIds.mitmHostInput);
        boolean mitmEnabled = ((SwitchCompat) activity.findViewById(ResourceIds.mitmHostSwitch)).isChecked();
        // With the switch off the host is cleared even if the field still holds text.
        if (mitmEnabled) {
            settings.setMitmHost(mitmInput.getText().toString());
        } else {
            settings.setMitmHost(null);
        }

        final EditText customHttpHostInput = (EditText) activity.findViewById(ResourceIds.customHttpHostInput);
        boolean customHostEnabled = ((SwitchCompat) activity.findViewById(ResourceIds.customHttpHostSwitch)).isChecked();
        // With the switch on, tokens are reset before the host is saved, each time unbind runs,
        // even if the host text is unchanged.
        if (customHostEnabled) {
            ((SettingsDataSource) provider.get()).resetTokens();
            settings.setCustomHttpHost(customHttpHostInput.getText().toString());
        } else {
            settings.setCustomHttpHost( null );
        }

        final EditText apiTokenInput = (EditText) activity.findViewById(ResourceIds.apiTokenInput);
        boolean apiTokenEnabled = ((SwitchCompat) activity.findViewById(ResourceIds.apiTokenSwitch)).isChecked();
        if (apiTokenEnabled) {
            settings.setApiToken( apiTokenInput.getText().toString() );
        } else {
            settings.setApiToken( null );
        }

        boolean disableCDN = ((SwitchCompat) activity.findViewById(ResourceIds.disableCdnSwitch)).isChecked();
        // The custom bandwidth limit is read only while the disable CDN switch is checked;
        // otherwise the stored limit is left as it was.
        if ( disableCDN ) {
            final EditText bandwidthLimitInput = (EditText) activity.findViewById( ResourceIds.customBandwidthLimitInput );
            settings.setCustomBandwidthLimit( bandwidthLimitInput.getText().toString() );
        }

        final EditText contactServiceHostInput = (EditText) activity.findViewById(ResourceIds.contactServiceHostInput);
        String contactServiceHost = contactServiceHostInput.getText().toString();
        // Same rule as the backend field: only the exact placeholder text becomes null.
        if (contactServiceHost.equals("support.example (prod)")) {
            contactServiceHost = null;
        }
        settings.setContactServiceHost( contactServiceHost );


        boolean cdnSwitch =((SwitchCompat) activity.findViewById(ResourceIds.cdnBackendSwitch)).isChecked();
        if ( cdnSwitch ) {
            final EditText input3 = (EditText) activity.findViewById(ResourceIds.cdnHostInput);
            String cdnBackendServer = input3.getText().toString();
            // For example, "(prod)" or an empty field stores null, and any other text is stored as
            // typed.
            boolean isProd = cdnBackendServer.equals("(prod)") || TextUtils.isEmpty( cdnBackendServer );
            settings.setCdnHost( isProd ? null : cdnBackendServer );
        } else {
            // Switching off clears the host, including one that a CDN preset button stored during
            // this visit.
            settings.setCdnHost( null );
        }

        final EditText customApiTokenInput = (EditText) activity.findViewById(ResourceIds.customApiTokenInput);
        boolean isEnabledCustomToken = ((SwitchCompat) activity.findViewById(ResourceIds.newIncApiSwitch)).isChecked();
        // The custom API token is saved only while the new inc API switch is on; when that switch
        // is off, the stored token is kept rather than cleared.
        if (isEnabledCustomToken) {
            settings.setCustomApiToken( customApiTokenInput.getText().toString() );
        }
    }

    /**
     * Copies the new state onto the resolver-off switch before storing it, which keeps both
     * switches in step.
     */
    public final void onCompatToggled(SwitchCompat multiHostResolverOff, CompoundButton compoundButton, boolean isChecked) {
        multiHostResolverOff.setChecked( isChecked );
        settings.setMultiHostsEnabled( isChecked );
    }

    /**
     * Stores the mitm host text as it is at the moment of toggling, or clears the host when
     * switched off.
     */
    public final void onInputToggled(EditText input, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            settings.setMitmHost( input.getText().toString() );
        } else {
            settings.setMitmHost( null );
        }
    }

    public final void onSwitchToggled(CompoundButton view, boolean isChecked) {
        settings.setBandwidthLimitEnabled( isChecked );
    }

    /**
     * The preset setters ignore the clicked view and only replace the field's text.
     */
    public static void setProdUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( "(prod)" );
    }

    /**
     * Fills in the host of the matching BackendEnvironment; the host is saved when unbind reads
     * the field.
     */
    public static void setSroUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( BackendEnvironment.SRO.getHost() );
    }
    public static void setSrwUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( BackendEnvironment.SRW.getHost() );
    }

    public static void setWtfUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( BackendEnvironment.WTF.getHost() );
    }

    public static void setWtmUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( BackendEnvironment.WTM.getHost() );
    }

    public static void setTestlinkUrl( final EditText backendUrl, final View v ) {
        backendUrl.setText( BackendEnvironment.TESTLINK.getHost() );
    }


    /**
     * Clears the stored CDN host and shows the placeholder, which unbind also maps to null.
     */
    public final void resetServer( final EditText backendUrl, final View v ) {
        settings.setCdnHost( null );
        backendUrl.setText( "(prod)" );
    }

    /**
     * Stores and shows the same preset host, so the field and settings agree even before unbind.
     */
    public final void setBetaServer( final EditText backendUrl, final View v ) {
        settings.setCdnHost( CdnEnvironment.BETA.getHost() );
        backendUrl.setText( CdnEnvironment.BETA.getHost() );
    }

    public final void setDevelopmentServer( final EditText backendUrl, final View v ) {
        settings.setCdnHost( CdnEnvironment.DEVELOPMENT.getHost() );
        backendUrl.setText( CdnEnvironment.DEVELOPMENT.getHost() );
    }

    /**
     * Same on/off rule as the mitm host, applied to the API token.
     */
    public final void onCustomTokenToggled(EditText input, CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            settings.setApiToken(input.getText().toString() );
        } else {
            settings.setApiToken( null );
        }
    }

    /**
     * Tokens are reset on every toggle, whether the host is being set or cleared, before the new
     * host is written.
     */
    public final void onCustomHostToggled(EditText input, CompoundButton compoundButton, boolean isChecked) {
        ((SettingsDataSource) provider.get()).resetTokens();
        if (isChecked) {
            settings.setCustomHttpHost(input.getText().toString() );
        } else {
            settings.setCustomHttpHost( null );
        }
    }

    /**
     * This listener and the next two store their switch state directly; unbind does not save these
     * flags again.
     */
    public final void onSwitchSixToggled( final CompoundButton view, final boolean isChecked ) {
        settings.setCdnDisabled( isChecked );
    }

    public final void onEnabledChanged( final CompoundButton buttonView, final boolean isChecked ) {
        settings.setNewIncApiEnabled( isChecked );
    }

    public final void onVerboseChanged( final CompoundButton buttonView, final boolean isChecked ) {
        settings.setContactServiceVerbose( isChecked );
    }

    /**
     * Clears the stored contact service host and shows the placeholder text that unbind maps to
     * null.
     */
    public final void resetContactService( final EditText input, final View v ) {
        settings.setContactServiceHost( null );
        input.setText( "support.example (prod)" );
    }

    /**
     * Stores and shows the chosen preset host; unbind later saves the same text again.
     */
    public final void setContactBeta( final EditText input, final View v ) {
        settings.setContactServiceHost( ContactServiceEnvironment.BETA.getHost() );
        input.setText( ContactServiceEnvironment.BETA.getHost() );
    }

    public final void setContactDevelopment( final EditText input, final View v ) {
        settings.setContactServiceHost( ContactServiceEnvironment.DEVELOPMENT.getHost() );
        input.setText( ContactServiceEnvironment.DEVELOPMENT.getHost() );
    }

}
