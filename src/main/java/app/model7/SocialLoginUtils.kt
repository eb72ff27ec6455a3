/*
 * Treats an email as missing when it is null, empty or whitespace-only.
 */
package app.model7

fun UserFromSocialNetwork.isEmailMissing() = email.isNullOrBlank()
