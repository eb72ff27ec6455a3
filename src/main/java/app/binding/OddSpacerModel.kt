/*
 * Holds one mutable, nullable showOdds flag.
 */
package app.binding

data class OddSpacerModel(var showOdds: Boolean?)
