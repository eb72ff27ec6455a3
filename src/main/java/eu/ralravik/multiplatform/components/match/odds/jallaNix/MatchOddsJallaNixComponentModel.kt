/*
 * Describes the gambling notice shown with match odds as one of several closed shapes. The shapes
 * differ in which texts they carry, whether they carry a link and whether they hold a top padding.
 * Every shape except Info takes a title or text plus a TopPadding, while Info wraps a
 * BannersAlertInformativeComponentModel whole. Each shape defines its own equality and hash over
 * its own fields only, so instances of different shapes never compare equal even when their fields
 * coincide.
 */
package eu.ralravik.multiplatform.components.match.odds.jallaNix

import spacing.TopPadding

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel

/**
 * Every subclass calls this constructor with no arguments, so all of them share one testId: the
 * sealed parent's simple name without "Model", which is "MatchOddsJallaNix". testId does
 * not take part in any subclass's equals or hashCode.
 */
sealed class MatchOddsJallaNixComponentModel(
    // Defaults to the class name without its "Model" suffix.
    override val testId: String = MatchOddsJallaNixComponentModel::class.simpleName?.removeSuffix("Model") ?: "Missing test ID",
) : EmptyConfigUIComponentModel {
    class Greece(
        val gamblingTitle: String,
        val gamblingUrl: String?,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Greece) return false
            if (gamblingTitle != other.gamblingTitle) return false
            // != on the nullable url treats two nulls as equal, and a null against any string as
            // different.
            if (gamblingUrl != other.gamblingUrl) return false
            return topPadding == other.topPadding
        }

        override fun hashCode(): Int {
            var result = gamblingTitle.hashCode()
            // A null url adds 0, so the hash then reduces to 31 * (31 * hash(title) + 0) +
            // hash(topPadding), which is 961 * hash(title) + hash(topPadding).
            result = 31 * result + (gamblingUrl?.hashCode() ?: 0)
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "Greece(" +
                "gamblingTitle=$gamblingTitle, " +
                "gamblingUrl=$gamblingUrl, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Carries the same four fields as Denmark, but the two are distinct types, so a France never
     * equals a Denmark holding identical values.
     */
    class France(
        val gamblingTitle: String,
        val gamblingSubtitle: String,
        val gamblingUrl: String?,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is France) return false
            if (gamblingTitle != other.gamblingTitle) return false
            if (gamblingSubtitle != other.gamblingSubtitle) return false
            if (gamblingUrl != other.gamblingUrl) return false
            return topPadding == other.topPadding
        }

        override fun hashCode(): Int {
            var result = gamblingTitle.hashCode()
            result = 31 * result + gamblingSubtitle.hashCode()
            // Nullable url is handled as in Greece: a missing url contributes 0 to the running
            // hash.
            result = 31 * result + (gamblingUrl?.hashCode() ?: 0)
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "France(" +
                "gamblingTitle=$gamblingTitle, " +
                "gamblingSubtitle=$gamblingSubtitle, " +
                "gamblingUrl=$gamblingUrl, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Title and padding only, with no link field, so equality and hash use just these two values.
     */
    class Colombia(
        val gamblingTitle: String,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Colombia) return false
            if (gamblingTitle != other.gamblingTitle) return false
            return topPadding == other.topPadding
        }

        override fun hashCode(): Int {
            var result = gamblingTitle.hashCode()
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "Colombia(" +
                "gamblingTitle=$gamblingTitle, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Same fields, equality rules and hash order as France; only the type check on other keeps the
     * two apart.
     */
    class Denmark(
        val gamblingTitle: String,
        val gamblingSubtitle: String,
        val gamblingUrl: String?,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Denmark) return false
            if (gamblingTitle != other.gamblingTitle) return false
            if (gamblingSubtitle != other.gamblingSubtitle) return false
            if (gamblingUrl != other.gamblingUrl) return false
            return topPadding == other.topPadding
        }

        /**
         * Fields fold in declaration order (title, subtitle, url, padding), and each step
         * multiplies the running result by 31 before adding.
         */
        override fun hashCode(): Int {
            var result = gamblingTitle.hashCode()
            result = 31 * result + gamblingSubtitle.hashCode()
            result = 31 * result + (gamblingUrl?.hashCode() ?: 0)
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "Denmark(" +
                "gamblingTitle=$gamblingTitle, " +
                "gamblingSubtitle=$gamblingSubtitle, " +
                "gamblingUrl=$gamblingUrl, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Pairs a title with a body text instead of a subtitle, and has no link.
     */
    class MultipleTitles(
        val gamblingTitle: String,
        val gamblingBody: String,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultipleTitles) return false
            if (gamblingTitle != other.gamblingTitle) return false
            if (gamblingBody != other.gamblingBody) return false
            return topPadding == other.topPadding
        }

        override fun hashCode(): Int {
            var result = gamblingTitle.hashCode()
            result = 31 * result + gamblingBody.hashCode()
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "MultipleTitles(" +
                "gamblingTitle=$gamblingTitle, " +
                "gamblingBody=$gamblingBody, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Holds a single free text rather than a title, plus padding.
     */
    class Sentence(
        val text: String,
        val topPadding: TopPadding,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Sentence) return false
            if (text != other.text) return false
            return topPadding == other.topPadding
        }

        /**
         * With text "A", whose hash is 65, the result is 31 * 65 = 2015 plus the hash of
         * topPadding.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + topPadding.hashCode()
            return result
        }

        override fun toString(): String {
            return "Sentence(" +
                "text=$text, " +
                "topPadding=$topPadding" +
                ")"
        }
    }

    /**
     * Has no TopPadding field, unlike every other shape here, and hands equality, hashing and
     * printing to infoModel.
     */
    class Info(
        val infoModel: BannersAlertInformativeComponentModel,
    ) : MatchOddsJallaNixComponentModel() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Info) return false
            // Equality rests wholly on infoModel's own equals, so it is only as strict as that
            // class defines.
            return infoModel == other.infoModel
        }

        override fun hashCode(): Int {
            // Returns infoModel's hash unchanged, without the factor-31 folding, since there is
            // only one field.
            return infoModel.hashCode()
        }

        /**
         * Prints infoModel through its own toString, so the output depends on that class.
         */
        override fun toString(): String {
            return "Info(" +
                "infoModel=$infoModel" +
                ")"
        }
    }
}
