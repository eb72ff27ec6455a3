/*
 * Models the items an action bar can hold as a closed set of six variants behind one sealed
 * interface, so a when over ActionBarItem can cover every case without an else branch. Every
 * variant exposes its side through position and its identity through getId, and reports through
 * isClickable whether it reacts to taps. The rest of each variant's state stays private behind
 * getters. Each variant overrides equals, hashCode and toString by hand, working through its
 * constructor properties in declaration order, so two items are equal only when every one of those
 * values matches.
 */
package actionbar

/**
 * Base type for different action bar styles.
 * @see Button
 * @see SubSection
 * @see SubSectionWithIcon
 * @see MainSection
 * @see MainSectionWithIcon
 */
sealed interface ActionBarItem {
    /**
     * Side of the bar the item sits on; every variant's equals and hashCode start from it.
     */
    val position: ActionBarItemPosition

    /**
     * Numeric identity of the item; for the items ActionBarBuilder creates itself it equals the
     * map key, for example 9 for the main section.
     */
    fun getId(): Int
    /**
     * Fixed to true for Button, fixed to false for SubSection and MainSection, and taken from the
     * constructor for the other three variants.
     */
    fun isClickable(): Boolean

    /**
     * Icon button whose clickable flag is a body property rather than a constructor parameter, so
     * it plays no part in equals, hashCode or toString. selected defaults to false and
     * selectedIcon to null for buttons with no alternate icon.
     */
    data class Button(override val position: ActionBarItemPosition,
                      private val visible: Boolean,
                      private val selected: Boolean = false,
                      private val icon: Int,
                      private val id: Int,
                      private val selectedIcon: Int? = null): ActionBarItem {
        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }
        fun getIcon(): Int {
            return icon
        }

        fun getSelectedIcon(): Int? {
            return selectedIcon
        }

        /**
         * Compares every constructor property, position first, and leaves out clickable because it
         * is the same for every Button.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Button) return false

            if (position != other.position) return false
            if (visible != other.visible) return false
            if (selected != other.selected) return false
            if (icon != other.icon) return false
            if (id != other.id) return false
            // A null selectedIcon equals only another null, so a button without a selected icon
            // never equals one that has one.
            return selectedIcon == other.selectedIcon
        }

        fun isSelected(): Boolean {
            return selected
        }

        fun isVisible(): Boolean {
            return visible
        }

        /**
         * Folds the properties in the same order as equals using the 31-multiplier scheme, and Int
         * overflow wraps silently.
         */
        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + id.hashCode()
            // A null selectedIcon contributes 0, the same as a selectedIcon of 0; equals still
            // tells the two apart, so only their hashes collide.
            result = 31 * result + (selectedIcon?.hashCode() ?: 0)
            return result
        }

        /**
         * Labels visibility and selection as isVisible and isSelected, matching the getter names
         * rather than the property names.
         */
        override fun toString(): String {
            return "Button(position=$position, isVisible=$visible, isSelected=$selected, icon=$icon, id=$id, selectedIcon=$selectedIcon)"
        }

        /**
         * Set during construction, before any caller can reach isClickable, so every Button
         * reports true.
         */
        private val clickable = true
    }
    /**
     * Audio button with selected, loading and disabled states.
     */
    data class AudioButton(
        override val position: ActionBarItemPosition,
        private val id: Int,
        private val clickable: Boolean = true,
        private val visible: Boolean,
        private val selected: Boolean = false,
        private val loading: Boolean = false,
        private val disabled: Boolean = false,
        private val icon: Int,
        private val selectedIcon: Int,
        private val loadingIcon: Int,
        private val disabledIcon: Int
    ) : ActionBarItem {

        /**
         * This is the only variant whose clickability and all four state icons are constructor
         * parameters. clickable defaults to true, and selected, loading and disabled default to
         * false.
         */
        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }
        fun getDisabledIcon(): Int {
            return disabledIcon
        }

        fun getIcon(): Int {
            return icon
        }

        fun getSelectedIcon(): Int {
            return selectedIcon
        }

        /**
         * Compares all eleven constructor properties including loadingIcon, so two buttons that
         * differ only in their loading icon are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AudioButton) return false

            if (position != other.position) return false
            if (id != other.id) return false
            if (clickable != other.clickable) return false
            if (visible != other.visible) return false
            if (selected != other.selected) return false
            if (loading != other.loading) return false
            if (disabled != other.disabled) return false
            if (icon != other.icon) return false
            if (selectedIcon != other.selectedIcon) return false
            if (loadingIcon != other.loadingIcon) return false
            return disabledIcon == other.disabledIcon
        }

        fun isDisabled(): Boolean {
            return disabled
        }

        fun isLoading(): Boolean {
            return loading
        }

        fun isSelected(): Boolean {
            return selected
        }

        /**
         * Every icon here is non-null, so each term is the plain hash of its value, and an Int
         * hashes to itself.
         */
        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + id.hashCode()
            result = 31 * result + clickable.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + selected.hashCode()
            result = 31 * result + loading.hashCode()
            result = 31 * result + disabled.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + selectedIcon.hashCode()
            result = 31 * result + loadingIcon.hashCode()
            result = 31 * result + disabledIcon.hashCode()
            return result
        }

        fun isVisible(): Boolean {
            return visible
        }

        override fun toString(): String {
            return "AudioButton(position=$position, id=$id, isClickable=$clickable, isVisible=$visible, isSelected=$selected, isLoading=$loading, isDisabled=$disabled, icon=$icon, selectedIcon=$selectedIcon, loadingIcon=$loadingIcon, disabledIcon=$disabledIcon)"
        }
    }

    /**
     * Plain titled item with no icon; clickable is a body property fixed to false, so it is left
     * out of equals, hashCode and toString.
     */
    data class SubSection(override val position: ActionBarItemPosition,
                          private val visible: Boolean,
                          private val title: String,
                          private val id: Int): ActionBarItem {

        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }

        fun getTitle(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubSection) return false

            if (position != other.position) return false
            if (visible != other.visible) return false
            if (title != other.title) return false
            return id == other.id
        }

        fun isVisible(): Boolean {
            return visible
        }

        /**
         * Worked order: start from position's hash, then multiply by 31 and add visible's hash,
         * then title's, then id's. With id 7 the last step adds 7.
         */
        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubSection(position=$position, isVisible=$visible, title=$title, id=$id)"
        }
        /**
         * Private and not reassigned within this class, so isClickable returns false for every
         * SubSection.
         */
        private var clickable = false
    }

    /**
     * Titled item with an icon whose clickability the caller supplies;
     * ActionBarBuilder.addSubSectionWithIcon stores it under whatever index the caller passes.
     */
    data class SubSectionWithIcon(
        override val position: ActionBarItemPosition,
        private val visible: Boolean,
        private val clickable: Boolean,
        private val title: String,
        private val icon: Int,
        private val id: Int): ActionBarItem {


        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }

        fun getIcon(): Int {
            return icon
        }


        fun getTitle(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SubSectionWithIcon) return false

            if (position != other.position) return false
            if (visible != other.visible) return false
            // clickable is a constructor property here, so two otherwise identical items that
            // differ only in clickability are unequal.
            if (clickable != other.clickable) return false
            if (title != other.title) return false
            if (icon != other.icon) return false
            return id == other.id
        }

        fun isVisible(): Boolean {
            return visible
        }

        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + clickable.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "SubSectionWithIcon(position=$position, isVisible=$visible, isClickable=$clickable, title=$title, icon=$icon, id=$id)"
        }
    }

    /**
     * Same shape as SubSection with clickable fixed to false; ActionBarBuilder.addMainSection
     * creates one on the left with id 9 and the given title.
     */
    data class MainSection(
        override val position: ActionBarItemPosition,
        private val visible: Boolean,
        private val title: String,
        private val id: Int
    ): ActionBarItem {
        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }

        fun getTitle(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainSection) return false

            if (position != other.position) return false
            if (visible != other.visible) return false
            if (title != other.title) return false
            return id == other.id
        }

        fun isVisible(): Boolean {
            return visible
        }

        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        override fun toString(): String {
            return "MainSection(position=$position, isVisible=$visible, title=$title, id=$id)"
        }
        /**
         * Private and not reassigned within this class, so every MainSection reports that it is
         * not clickable.
         */
        private var clickable = false
    }

    /**
     * Main-section counterpart of SubSectionWithIcon, with the same fields and equality rules and
     * with clickability supplied by the caller.
     */
    data class MainSectionWithIcon(
        override val position: ActionBarItemPosition,
        private val visible: Boolean,
        private val clickable: Boolean,
        private val title: String,
        private val icon: Int,
        private val id: Int
    ): ActionBarItem {

        override fun getId(): Int {
            return id
        }

        override fun isClickable(): Boolean {
            return clickable
        }
        fun getIcon(): Int {
            return icon
        }

        fun getTitle(): String {
            return title
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check rejects every other variant, so a MainSectionWithIcon never equals a
            // SubSectionWithIcon that has identical field values.
            if (other !is MainSectionWithIcon) return false

            if (position != other.position) return false
            if (visible != other.visible) return false
            if (clickable != other.clickable) return false
            if (title != other.title) return false
            if (icon != other.icon) return false
            return id == other.id
        }

        fun isVisible(): Boolean {
            return visible
        }

        override fun hashCode(): Int {
            var result = position.hashCode()
            result = 31 * result + visible.hashCode()
            result = 31 * result + clickable.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + icon.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }

        /**
         * Prints the type name first, so otherwise identical SubSectionWithIcon and
         * MainSectionWithIcon values print differently.
         */
        override fun toString(): String {
            return "MainSectionWithIcon(position=$position, isVisible=$visible, isClickable=$clickable, title=$title, icon=$icon, id=$id)"
        }
    }
}
