/*
 * Builds the opening and closing bracketed paragraph tags once, at class load, from the paragraph
 * link type's tag name, and exposes them through static getters.
 */
package news.articledetail2;

import richtext.LinkType;

public abstract class BbCodeTags {

    public static final String paragraphTag;
    public static final String openTag;
    public static final String closeTag;

    public static final String getCloseTag() {
        return closeTag;
    }

    public static final String getOpenTag() {
        return openTag;
    }

    static {
        paragraphTag = LinkType.PARAGRAPH.getTagName();
        openTag = "[" + paragraphTag + "]";
        closeTag = "[/" + paragraphTag + "]";
    }
}
