/*
 * Returns options made by chaining calls that pass a fixed receiver app id string and true, and
 * returns null for additional session providers.
 */
package com.evnorix.ottplayer.cast

import G8.b_2
import G8.h_2
import G8.t_2

import android.content.Context

class CastOptionsProvider : h_2 {
    override fun getCastOptions(context: Context): b_2 {
        val receiverAppId = "YOUR_CAST_RECEIVER_APP_ID"
        return b_2.a_2()
            .b(receiverAppId)
            .c(true).a()
    }

    override fun getAdditionalSessionProviders(context: Context): List<t_2>? = null

    companion object
}
