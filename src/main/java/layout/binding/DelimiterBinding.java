package layout.binding;

/**
 * A delimiter row's view as its node binder sets it: the side margin and the height, both in dp.
 */
public interface DelimiterBinding {

    void setPadding(int horizontalMargin);

    void setHeight(int height);
}
