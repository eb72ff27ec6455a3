/*
 * A MotionLayout that keeps its transition and position across saving and restoring of view state,
 * and that lets a nested RecyclerView scroll up before the motion takes the gesture.
 * onSaveInstanceState wraps the parent's state in a SaveState parcel with the start state, the end
 * state and the target position. onRestoreInstanceState unwraps that parcel and hands the inner
 * state to the parent. It then sets the transition before the progress, so the saved value applies
 * to the restored transition.
 */
package eu.ralravik.core.ui.motionLayout

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds

class MotionLayoutSavingState @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MotionLayout(context, attrs, defStyleAttr) {

    /**
     * When the target holds that RecyclerView, an upward drag (dy < 0) returns early while the
     * list can still scroll up, so the list scrolls first. Every other case goes to MotionLayout's
     * own handling.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val recyclerView = target.findViewById<RecyclerView>(ViewIds.recyclerView)
        if (recyclerView == null) {
            return super.onNestedPreScroll(target, dx, dy, consumed, type)
        }

        if (dy < 0) {
            val canScrollUp = recyclerView.canScrollVertically(-1)
            if (canScrollUp) {
                return
            }
        }

        super.onNestedPreScroll(target, dx, dy, consumed, type)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state, or one of any other type, is ignored, and super is then not called either.
        val customState = state as? SaveState
        customState?.let { saveState ->
            super.onRestoreInstanceState(saveState.superParcel)
            setTransition(saveState.startState, saveState.endState)
            progress = saveState.progress
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The target position is stored in the progress field and is restored as progress.
        return SaveState(super.onSaveInstanceState(), startState, endState, getTargetPosition())
    }

    data class SaveState(
        val superParcel: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * createFromParcel reads the fields in this same order, so the two must change together.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeParcelable(superParcel, flags)
                writeInt(startState)
                writeInt(endState)
                writeFloat(progress)
            }
        }

        companion object {
            @Suppress("unused") // used via reflection
            @JvmField
            val CREATOR = object : Parcelable.Creator<SaveState> {
                override fun createFromParcel(parcel: Parcel): SaveState {
                    return SaveState(
                        parcel.readParcelable(SaveState::class.java.classLoader),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<SaveState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
