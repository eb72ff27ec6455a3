package app.bridge;

/**
 * This interface pairs a version number with prepare and batch steps that run on a Session.
 */
public interface Versioned {
    ExecutionResult executeBatch(Session paramSession, long paramLong1, long paramLong2, VersionCallback... expected);

    long getVersion();

    ExecutionResult prepare(Session paramSession);
}
