/*
 * Pairs a user id with its hash, both required and non-null.
 */
package app.terms

data class BaseUserData(val id: String, val hash: String)
