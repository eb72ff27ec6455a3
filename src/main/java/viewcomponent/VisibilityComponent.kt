package viewcomponent

/**
 * A view as its presenters see it: it can be shown or hidden and report clicks.
 */
interface VisibilityComponent {

    fun setVisibility(visibility: Visibility)

    fun setOnClickListener(`object`: ClickListener?)

    enum class Visibility {
        VISIBLE,
        INVISIBLE,
        GONE
    }

    fun interface ClickListener {
        fun onClick()
    }
}
