package app.base2;

/**
 * Marker type; the nested bases split conditions into left-side, right-side and empty variants.
 */
public interface Condition {
    abstract class LeftCondition implements Condition {

        public abstract boolean isLeftValid();

        public abstract boolean isLeftEnabled();
    }

    abstract class RightCondition implements Condition {

        public abstract boolean isRightValid();

        public abstract boolean isRightEnabled();
    }

    abstract class EmptyCondition implements Condition {}
}
