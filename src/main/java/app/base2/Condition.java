/*
 * Sealed interface with three nested abstract permitted classes. Left and right conditions each
 * expose valid and enabled checks, while the empty condition exposes none.
 */
package app.base2;

public sealed interface Condition {
    non-sealed abstract class LeftCondition implements Condition {

        public abstract boolean isLeftValid();

        public abstract boolean isLeftEnabled();
    }

    non-sealed abstract class RightCondition implements Condition {

        public abstract boolean isRightValid();

        public abstract boolean isRightEnabled();
    }

    non-sealed abstract class EmptyCondition implements Condition {}
}
