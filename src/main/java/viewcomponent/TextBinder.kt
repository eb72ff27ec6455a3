package viewcomponent

/**
 * A text view as its presenters see it: besides visibility and clicks, its text can be set.
 */
interface TextBinder : VisibilityComponent {

    fun setText(text: String)
}
