/*
 * Builds and caches a DRM object for a MediaProvider.DrmConfig, and turns license-server failures
 * into typed PlaybackError values. getDrmSessionManager is the entry point. It reuses
 * drmData.drmSessionManager when that is set. Otherwise it calls buildDrmSessionManager with an
 * HTTP factory that carries the app user agent, then stores the result back on the config. When a
 * listener is given, key lists passed to the lambda registered on mediaDrm.H are converted to
 * KeysListener.KeyInfo lists. mapLicenseError reads the HTTP status and an error-message header
 * from a nested exception chain and matches them against fixed server messages.
 */
package app.player5

import android.content.Context
import app.playback4.DrmLicenseError
import app.playback4.GenericDrmError
import app.playback4.PlaybackError
import app.resources.MediaProvider
import app.util5.getUserAgent
import app.util5.toHexString
import s3.k_2
import s3.p_2
import s3.s_2
import z3.A_2
import z3.J_2
import z3.K_2
import z3.N_2
import z3.h_2
import z3.m_2

object DrmUtils {

    /**
     * Creates a new object on every call and leaves caching to getDrmSessionManager. The license
     * URL and factory go into K_2, and the config's drmMessage is attached under the
     * "X-AxDRM-Message" key. The scheme UUID is used twice: it selects J_2 and keys the builder's
     * e() call, so both must come from the same drmData.scheme.
     */
    fun buildDrmSessionManager(drmData: MediaProvider.DrmConfig, httpDataSourceFactory: p_2, listener: KeysListener?): h_2 {
        // Build the license request callback.
        val httpCallback = K_2(drmData.licenseUrl, httpDataSourceFactory)
        httpCallback.e("X-AxDRM-Message", drmData.drmMessage)

        // Build the DRM session manager.
        val drmCallback = DrmCallbackWrapper(httpCallback)
        val mediaDrm = J_2.G(drmData.scheme.uuid)
        // With a null listener no lambda is registered. Otherwise each callback maps every A_2.c_2
        // entry to KeyInfo(a(), b()) in list order, and ignores the other three arguments.
        listener?.let {
            // keyChangedListener
            mediaDrm.H { _: A_2, _: ByteArray, exoKeyInformation: List<A_2.c_2>, _: Boolean ->
                it.onKeysChanged(exoKeyInformation.map { status -> KeysListener.KeyInfo(status.a(), status.b()) })
            }
        }

        val exoFactory = A_2.a_2(mediaDrm)
        // configure runs on the same mediaDrm instance that exoFactory wraps, after the key lambda
        // is set and before the builder chain is built.
        MediaDrmConfigurator.configure(mediaDrm)
        return h_2.b_2()
                .e(drmData.scheme.uuid, exoFactory)
                .a(drmCallback)

    }


    /**
     * Builds at most once per DrmConfig while the stored field stays non-null. Later calls return
     * the stored instance, so a listener passed on a later call is never registered.
     */
    fun getDrmSessionManager(ctx: Context, drmData: MediaProvider.DrmConfig, listener: KeysListener?): h_2 {
        var dsmanager = drmData.drmSessionManager
        if (dsmanager == null) {
            // The context is used only to read the user agent handed to c(); no other setting is
            // applied to the factory here.
            val factory = k_2.b_2().c(ctx.getUserAgent())
            dsmanager = buildDrmSessionManager(drmData, factory, listener)
            drmData.drmSessionManager = dsmanager
        }
        return dsmanager
    }


    /**
     * Maps a DRM session exception caused by a license server response to a playback error.
     */
    fun mapLicenseError(playbackException: m_2.a_2): PlaybackError {
        // Each step is a safe cast or a safe call. A cause that is not N_2, a nested cause that is
        // not s_2, or a missing header map yields null, and that null leads to GenericDrmError
        // below.
        val drmSessionException = playbackException.cause as? N_2
        val responseException = drmSessionException?.cause as? s_2
        val statusCode = responseException?.v
        // Only the first value of the header is compared and any further values are ignored; an
        // absent header or an empty value list gives null.
        val errMessage = (responseException?.L?.get("X-AxDrm-ErrorMessage"))?.firstOrNull()

        // Both parts are required, so a status code with no message still returns GenericDrmError.
        if(statusCode == null || errMessage == null) return GenericDrmError()

        // Branches are tried top to bottom and the first match wins. Messages are compared by
        // exact, case-sensitive equality, so any change in server wording, even one trailing
        // space, drops the result to GenericDrmError. Example: status 400 with "Invalid DRM
        // message. Invalid JWT." fails every earlier condition and returns
        // InvalidDrmMessage.InvalidJwt.
        return if(statusCode == 403 &&
                errMessage == "License denied. The license expiration date must be at least 1 second greater than the current date."
        ) {
            // Expired license.
            DrmLicenseError.LicenseDenied.Expired(statusCode, errMessage)
        }
        else if(statusCode == 403 ||
                statusCode == 500 && errMessage.startsWith("License denied. The license request contains a key ID that is not present in the entitlement message:")
        ) {
            // Invalid license.
            DrmLicenseError.LicenseDenied.InvalidLicense(statusCode, errMessage)
        }
        else if(statusCode == 403 && errMessage == "License denied. Your device security level (Level3) is too low for any of the keys in the Entitlement Message.") {
            // The Client SDK reported a device security level below the required minimum.
            DrmLicenseError.LicenseDenied.SecurityLevelTooLow(statusCode, errMessage)
        }
        else if(statusCode == 403 && errMessage == "License denied. The DRM message references the ID of an unknown communication key.") {
            // Unknown device communication key.
            DrmLicenseError.LicenseDenied.UnknownCommunicationKey(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. DRM client models with permanently revoked certificates are not allowed to receive licenses.") {
            // Device SL3 certificate permanently revoked.
            DrmLicenseError.InvalidLicenseRequest.CertificatePermanentlyRevoked(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. DRM client models with revoked certificates are not allowed to receive licenses.") {
            // Device SL3 certificate revoked.
            DrmLicenseError.InvalidLicenseRequest.CertificateRevoked(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. The license request contains an invalid encrypted client infoMessage. Ensure the license request has not been tampered with.") {
            // Invalid encrypted client info.
            DrmLicenseError.InvalidLicenseRequest.InvalidClientInfo(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. The signature of the license request is invalid. Ensure the DRM client has not been tampered with.") {
            // Invalid DRM client signature.
            DrmLicenseError.InvalidLicenseRequest.InvalidClientSignature(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. The DRM client was signed using a development certificate. A production certificate must be used.") {
            // Attempted to use a development DRM client.
            DrmLicenseError.InvalidLicenseRequest.DevelopmentClient(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid license request. The key ID contained in the asset ID is not a valid GUID.") {
            // Content asset ID contains incorrect key ID.
            DrmLicenseError.InvalidLicenseRequest.InvalidKeyId(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid DRM message. The provided JWT has an invalid signature.") {
            // Invalid JWT signature.
            DrmLicenseError.InvalidDrmMessage.InvalidJwtSignature(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid DRM message. Invalid JWT.") {
            // Invalid JWT.
            DrmLicenseError.InvalidDrmMessage.InvalidJwt(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid Widevine request. It must be either the license request or the service certificate request.") {
            // Malformed Widevine request.
            DrmLicenseError.InvalidWidevineRequest.MalformedRequest(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid request. The request body is missing.") {
            // Request body missing.
            DrmLicenseError.InvalidRequest.MissingBody(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid Widevine request. It must be either the license request or the service certificate request.") {
            DrmLicenseError.InvalidWidevineRequest.MalformedRequest(statusCode, errMessage)
        }
        else if(statusCode == 400 && errMessage == "Invalid DRM message. The playback duration in the FairPlay license configuration section can only be set when persistence is allowed.") {
            // Shares status 400 with the branches above; only the full message text tells them
            // apart.
            DrmLicenseError.InvalidDrmMessage.PlaybackDurationNotAllowed(statusCode, errMessage)
        }
        else if(statusCode == 403 && errMessage == "License denied. The client requested a persistent license, but the entitlement message does not allow persisting it.") {
            // Persistent License Rejected.
            DrmLicenseError.LicenseDenied.PersistenceNotAllowed(statusCode, errMessage)
        }
        else if(statusCode == 500 && errMessage == "Invalid DRM message. Invalid content keys source. Content keys with duplicate IDs are not allowed.") {
            // Content key ID errors.
            DrmLicenseError.InvalidDrmMessage.DuplicateContentKeys(statusCode, errMessage)
        }
        else if(statusCode == 500 && errMessage == "License denied. Your DRM client's security level is 2000, but the entitlement message requires 3000 or higher.") {
            // Security level not authorized.
            DrmLicenseError.LicenseDenied.SecurityLevelNotAuthorized(statusCode, errMessage)
        }
        else if(statusCode == 500 && errMessage == "Invalid license request. The request body is empty or is not valid XML.") {
            // Invalid license request body.
            DrmLicenseError.InvalidLicenseRequest.InvalidRequestBody(statusCode, errMessage)
        }
        else if(statusCode == 500 && errMessage == "Invalid license request. Make sure that the request body represents a valid PlayReady license request with a valid XML signature.") {
            // Invalid license request.
            DrmLicenseError.InvalidLicenseRequest.InvalidPlayReadyRequest(statusCode, errMessage)
        }
        else if(statusCode == 500 && errMessage == "Invalid DRM message. The signature is invalid.") {
            // Invalid DRM message signature.
            DrmLicenseError.InvalidDrmMessage.InvalidSignature(statusCode, errMessage)
        }
        else {
            // Reached for any status and message pair not listed above, including every status
            // other than 400, 403 and 500.
            GenericDrmError()
        }
    }


    /**
     * Gets the whole mapped list from one key callback at a time, not one key per call.
     */
    interface KeysListener {
        class KeyInfo (val id: ByteArray, val statusCode:Int) {
            override fun toString(): String {
                // The label is built only for toString, and the stored statusCode stays numeric.
                // Any value outside 0..5 prints as UNKNOWN, and the number itself then does not
                // appear in the output.
                val code = when (statusCode) {
                    1 -> "STATUS_EXPIRED"
                    4 -> "STATUS_INTERNAL_ERROR"
                    5 -> "STATUS_USABLE_IN_FUTURE"
                    0 -> "STATUS_USABLE"
                    3 -> "STATUS_PENDING"
                    2 -> "STATUS_OUTPUT_NOT_ALLOWED"
                    else -> "UNKNOWN"
                }
                // The id bytes are rendered through toHexString. For example, status 3 prints as
                // statusCode: STATUS_PENDING.
                return "KeyInfo(id: ${id.toHexString()}, statusCode: ${code})"
            }
        }

        fun onKeysChanged(keys: List<KeyInfo>)
    }



}
