/*
 * Groups four required strings (id, hash, diff and key) compared by value.
 */
package app.terms

data class DataDiffData(val id: String, val hash: String, val diff: String, val key: String)
