package sorting;

/**
 * Text source that a row is ordered and labelled by; the plain sorter has no text.
 */
public class Sorter {

    public String getText() {
        return "";
    }
}
