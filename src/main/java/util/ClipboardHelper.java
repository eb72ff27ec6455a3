/*
 * Converts between ClipboardContent and StyledText. hasPlainText checks the clip's MIME types,
 * readText pulls text from the first clip item, and toClipData wraps text in a new plain-text
 * ClipData.
 */
package util;

import android.content.ClipData;
import android.content.ClipDescription;

import clipboard.ClipboardContent;

import text.StyledText;

public final class ClipboardHelper {
    public static final ClipboardHelper INSTANCE = new ClipboardHelper();

    public static final boolean hasPlainText(ClipboardContent clipboardContent) {
        if (clipboardContent == null) {
            return false;
        }
        ClipDescription clipDescription = clipboardContent.getClipData().getDescription();
        return clipDescription.hasMimeType("text/*");
    }

    public static final StyledText readText(ClipboardContent clipboardContent) {
        ClipData clipData = clipboardContent.getClipData();
        // Only the first item is read and any further items are ignored. A null item or null text
        // yields null rather than an empty StyledText.
        ClipData.Item item = clipData.getItemAt(0);
        if (item == null) {
            return null;
        }
        CharSequence charSequence = item.getText();
        if (charSequence == null) {
            return null;
        }
        return TextConverter.toStyledText(charSequence);
    }

    public static final ClipboardContent toClipData(StyledText styledText) {
        ClipData clipData;
        if (styledText == null) {
            return null;
        }
        // The clip is given the label "plain text", and its content comes from
        // TextConverter.toCharSequence.
        clipData = ClipData.newPlainText("plain text", TextConverter.toCharSequence(styledText));
        return new ClipboardContent(clipData);
    }
}
