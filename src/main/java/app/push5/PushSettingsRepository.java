/*
 * Declares refresh, getStateFlow and setEnabled, the last taking a flag plus a continuation
 * argument and returning Object. It also nests EnableState, whose three value classes
 * LoadingState, SuccessState and FailedState each hold one boolean and print as their short name
 * with that value.
 */
package app.push5;

import ME.Q_2;

public interface PushSettingsRepository {

    void refresh();

    Q_2 getStateFlow();

    Object setEnabled(boolean enabled, cD.c_2 continuation);

    interface EnableState {

        public final static class LoadingState implements EnableState {
            /**
             * Unlike the other two states, this field has no getter; it is read directly.
             */
            public final boolean expectedEnabled;

            public LoadingState(boolean expectedEnabled) {
                super();
                this.expectedEnabled = expectedEnabled;
            }

            /**
             * The same instance is equal at once. Any other class, or null because instanceof
             * fails on it, is unequal; otherwise only the flag decides.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof LoadingState)) {
                        return false;
                    } else {
                        LoadingState that = (LoadingState) other;
                        if (this.expectedEnabled != that.expectedEnabled) {
                            return false;
                        }
                    }
                }

                return true;
            }

            /**
             * Hashes the same flag that equals compares, so equal states always share a hash.
             */
            public int hashCode() {
                return Boolean.hashCode(this.expectedEnabled);
            }

            public String toString() {
                return "Loading(expectedEnabled=" + this.expectedEnabled + ")";
            }
        }

        public final static class SuccessState implements EnableState {
            public final boolean isEnabled;

            public SuccessState(boolean isEnabled) {
                super();
                this.isEnabled = isEnabled;
            }

            public final boolean getIsEnabled() {
                return this.isEnabled;
            }

            /**
             * Equality follows the LoadingState pattern, decided by isEnabled alone.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof SuccessState)) {
                        return false;
                    } else {
                        SuccessState that = (SuccessState) other;
                        if (this.isEnabled != that.isEnabled) {
                            return false;
                        }
                    }
                }

                return true;
            }

            public int hashCode() {
                return Boolean.hashCode(this.isEnabled);
            }

            public String toString() {
                return "Success(isEnabled=" + this.isEnabled + ")";
            }
        }

        public final static class FailedState implements EnableState {
            public final boolean wasEnabled;

            public FailedState(boolean wasEnabled) {
                super();
                this.wasEnabled = wasEnabled;
            }

            public final boolean getWasEnabled() {
                return this.wasEnabled;
            }

            /**
             * Equal only to another FailedState with the same wasEnabled.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof FailedState)) {
                        return false;
                    } else {
                        FailedState that = (FailedState) other;
                        if (this.wasEnabled != that.wasEnabled) {
                            return false;
                        }
                    }
                }

                return true;
            }

            public int hashCode() {
                return Boolean.hashCode(this.wasEnabled);
            }

            public String toString() {
                return "Failed(wasEnabled=" + this.wasEnabled + ")";
            }
        }
    }
}
