/*
 * Mutable holder for action bar state shown over web content: title, URL, load progress and three
 * display flags. These default to empty strings, zero and true.
 */
package app.welsalio

/**
 * The constructor parameter progressStatus is stored under the name progress.
 */
class ActionBarModel(
    title: String = "",
    url: String = "",
    progressStatus: Int = 0,
    isProgressVisible: Boolean = true,
    showUrl: Boolean = true,
    webManagedTitle: Boolean = true
) {

    var title: String = title
    var url: String = url
    var progress: Int = progressStatus
    var isProgressVisible: Boolean = isProgressVisible
    var showUrl: Boolean = showUrl
    var webManagedTitle: Boolean = webManagedTitle

    /**
     * Equality compares all six properties by value. Since every field is a var, two models can
     * start or stop being equal as they are changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBarModel) {
            return false
        }

        if (title != other.title) return false
        if (url != other.url) return false
        if (progress != other.progress) return false
        if (isProgressVisible != other.isProgressVisible) return false
        if (showUrl != other.showUrl) return false
        return webManagedTitle == other.webManagedTitle
    }

    /**
     * Hashes the same six fields in the same order with the usual 31 multiplier, so it stays in
     * line with equals. Changing a field changes the hash.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + isProgressVisible.hashCode()
        result = 31 * result + showUrl.hashCode()
        result = 31 * result + webManagedTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionBarModel(title=$title, url=$url, progress=$progress, isProgressVisible=$isProgressVisible, showUrl=$showUrl, webManagedTitle=$webManagedTitle)"
    }
}
