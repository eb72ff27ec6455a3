package app.resources.android

import android.content.Context
import app.records.ValueRecord
import eu.ralravik.RalraVik_cz.R
import settings.Drawable2
import settings.FieldImage
import settings.HockeyDrawables
import values.ValueGroup

/**
 * The app's drawables handed to the shared configuration beside [AndroidStringResources]: the
 * pictures the field views draw incidents on. The accessors that carry no name stand for drawables
 * nobody has named, so none of them has a resource and a call fails naming the accessor, as in
 * [UnnamedStringResources]. [context] is the application Context the drawables are loaded with.
 */
class AndroidDrawableResources(val context: Context) : Drawable2 {

    private val soccerField = object : FieldImage {
        override fun getImage(): Int = R.drawable.field_soccer
    }

    private val hockeyDrawables = object : HockeyDrawables {
        override fun field(): Int = R.drawable.field_hockey_rink
    }

    override fun getFieldImage(): FieldImage = soccerField

    override fun hockey(): HockeyDrawables = hockeyDrawables

    override fun a(): Int = throw unnamed("a")
    override fun b(): Int = throw unnamed("b")
    override fun c(): Int = throw unnamed("c")
    override fun d(): Int = throw unnamed("d")
    override fun e(): Int = throw unnamed("e")
    // The country flags the league rows draw (app.values.valueForCode): every configuration shows
    // the same flags.
    override fun getValueRecord(): ValueRecord = object : ValueRecord {}
    override fun g(): Int = throw unnamed("g")
    override fun h(): Int = throw unnamed("h")
    override fun i(): Int = throw unnamed("i")
    override fun getValueGroup(): ValueGroup = throw unnamed("getValueGroup")
    override fun k(): Int = throw unnamed("k")
    override fun l(): Int = throw unnamed("l")

    private fun unnamed(accessor: String) =
        UnsupportedOperationException("Drawable2.$accessor() has no known drawable")
}
