/*
 * Models failures reported by the DRM license service as a closed tree of error types under
 * PlaybackError. Each type carries the service's numeric response code and message text. Five
 * sealed groups sit under the root. Every concrete leaf adds only a toString override that prints
 * a fixed path beginning with PlaybackError.Drm.Axinom, followed by both fields. Because every
 * level is sealed, a Kotlin when over AxinomDrmError or over one group can be exhaustive without
 * an else branch, and adding a leaf then makes such when expressions fail to compile until a
 * branch is added.
 */
package app.playback4

/**
 * Both fields are public vals set once through the constructor chain, so any subtype can be read
 * as AxinomDrmError for its responseCode and responseMessage. Being sealed, the root is abstract
 * and is never instantiated itself.
 */
sealed class AxinomDrmError(val responseCode: Int, val responseMessage: String) : PlaybackError {
    /**
     * Denial of a license request
     */
    sealed class LicenseDenied(
        responseCode: Int,
        responseMessage: String
    ) : AxinomDrmError(responseCode, responseMessage) {
        /**
         * Like every leaf here, this class passes both values straight up and stores nothing of
         * its own. It is not a data class and does not override equals, so two instances with the
         * same code and message are still unequal.
         */
        class TooShortExpiration(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            /**
             * The output is built by plain string templates with no quoting or escaping. For code
             * 403 and message Denied, the text ends with (responseCode: 403, responseMessage:
             * Denied).
             */
            override fun toString(): String {
                // The prefix is a fixed literal, not derived from the class, so renaming or moving
                // the class leaves the printed text unchanged until this string is edited too.
                return "PlaybackError.Drm.Axinom.LicenseDenied.TooShortExpiration(responseCode: " +
                    "$responseCode, responseMessage: $responseMessage)"
            }
        }

        /**
         * This class is unrelated to InvalidLicenseRequest.InvalidKeyId: the two share no type
         * below AxinomDrmError, so a check for one never matches the other.
         */
        class UnknownKeyId(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.LicenseDenied.UnknownKeyId(responseCode: " +
                    "$responseCode, responseMessage: $responseMessage)"
            }
        }

        class PersistentLicenseNotAllowed(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            override fun toString(): String {
                // The literal is split across two strings joined with +, which only affects source
                // layout; the printed result is one continuous line.
                return "PlaybackError.Drm.Axinom.LicenseDenied.PersistentLicenseNotAllowed" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class UnknownCommunicationKey(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.LicenseDenied.UnknownCommunicationKey" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        /**
         * This class and InsufficientClientSecurityLevel are siblings, not parent and child, so an
         * is-check for one does not match an instance of the other.
         */
        class InsufficientSecurityLevel(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.LicenseDenied.InsufficientSecurityLevel" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InsufficientClientSecurityLevel(responseCode: Int, responseMessage: String) :
            LicenseDenied(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.LicenseDenied.InsufficientClientSecurityLevel" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }
    }

    /**
     * Invalid message sent to DRM service
     */
    sealed class InvalidDrmMessage(
        responseCode: Int,
        responseMessage: String
    ) : AxinomDrmError(responseCode, responseMessage) {
        /**
         * An is-check or when branch on InvalidDrmMessage matches the classes that extend it
         * directly, namely this one, InvalidContentKeysSource and InvalidMessageSignature.
         */
        class InvalidConfiguration(responseCode: Int, responseMessage: String) :
            InvalidDrmMessage(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidConfiguration(responseCode: " +
                    "$responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidContentKeysSource(responseCode: Int, responseMessage: String) :
            InvalidDrmMessage(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidContentKeysSource" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidJwt(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidJwt" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidJwtSignature(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidJwtSignature" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidMessageSignature(responseCode: Int, responseMessage: String) :
            InvalidDrmMessage(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidSignature" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }
    }

    /**
     * A when branch on this type matches all of its subclasses at once. Handlers can treat the
     * whole group alike and still read responseCode and responseMessage from the root.
     */
    sealed class InvalidLicenseRequest(
        responseCode: Int,
        responseMessage: String
    ) : AxinomDrmError(responseCode, responseMessage) {
        class InvalidXmlSignature(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidXmlSignature" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidRequestBody(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidRequestBody" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class DevelopmentCertificate(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.DevelopmentCertificate" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        /**
         * This class and RevokedCertificates are separate siblings, so an is RevokedCertificates
         * check does not match a PermanentlyRevokedCertificates instance.
         */
        class PermanentlyRevokedCertificates(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.PermanentlyRevokedCertificates" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class RevokedCertificates(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.RevokedCertificates" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidLicenseSignature(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidSignature" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidKeyId(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidKeyId" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }

        class InvalidClientMessage(responseCode: Int, responseMessage: String) :
            InvalidLicenseRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidClientMessage" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }
    }

    /**
     * MissingBody is the only subclass declared here. Because the class is sealed, any further
     * request-level error must be declared in the same package and module.
     */
    sealed class InvalidRequest(
        responseCode: Int,
        responseMessage: String
    ) : AxinomDrmError(responseCode, responseMessage) {
        class MissingBody(responseCode: Int, responseMessage: String) :
            InvalidRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidRequest.MissingBody" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }
    }

    /**
     * Invalid Widevine compatible license request
     */
    sealed class InvalidWidevineRequest(
        responseCode: Int,
        responseMessage: String
    ) : AxinomDrmError(responseCode, responseMessage) {
        /**
         * This is the only leaf of InvalidWidevineRequest, so a when over that group is exhaustive
         * with just this branch.
         */
        class Unsupported(responseCode: Int, responseMessage: String) :
            InvalidWidevineRequest(responseCode, responseMessage) {
            override fun toString(): String {
                return "PlaybackError.Drm.Axinom.InvalidWidevineRequest.Unsupported" +
                    "(responseCode: $responseCode, responseMessage: $responseMessage)"
            }
        }
    }
}
