package invocation;

/**
 * One prepared request step; invoke runs it and returns its result.
 */
public interface Invoker {
    Object invoke() throws Exception;
}
