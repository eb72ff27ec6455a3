package app.presenter.api;

public abstract class Identity {

    /**
     * Returns the given object unchanged.
     */
    public static Object identity(Object object){
        // Usable as a no-op mapping where a function is required.
        return  object;
    }
}
