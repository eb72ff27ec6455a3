/*
 * Predicate over int indices, with two shared instances: one accepts every index, one rejects only
 * index 1.
 */
package app.image.model;

public interface IntFilter {
    boolean accepts(int index);

    IntFilter ACCEPT_ALL = new IntFilter() {
        @Override
        public boolean accepts(int index) {
            return true;
        }
    };
    IntFilter NOT_ONE = new IntFilter() {
        @Override
        public boolean accepts(int index) {
            return 1 != index;
        }
    };

}
