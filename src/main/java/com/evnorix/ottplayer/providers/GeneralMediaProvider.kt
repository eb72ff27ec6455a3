/*
 * Holds DrmInfo, a parcelable pair of license URL and token. The outer class cannot be created
 * from outside.
 */
package com.evnorix.ottplayer.providers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class GeneralMediaProvider private constructor() {

    @Parcelize
    data class DrmInfo(
        val licenseUrl: String,
        val token: String
    ) : Parcelable
}
