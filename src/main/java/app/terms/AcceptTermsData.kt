/*
 * Holds a required token plus optional tou and pp strings.
 */
package app.terms

data class AcceptTermsData(val token: String, val tou: String?, val pp: String?)
