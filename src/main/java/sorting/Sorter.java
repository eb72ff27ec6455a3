package sorting;

import app.text.LabelSource;

/**
 * Text source that a row is ordered and labelled by; the plain sorter has no text.
 */
public class Sorter implements LabelSource {

    @Override
    public String getText() {
        return "";
    }
}
