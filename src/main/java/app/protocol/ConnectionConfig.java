/*
 * Holds the settings for one connection: the prefix and suffix byte arrays given at construction,
 * a client id drawn from a random UUID, and public, mutable defaults for retries, ping interval,
 * backoff and timeouts. Fields are public and most also have getters. The millisecond getters
 * widen the int fields to long.
 */
package app.protocol;

import java.util.UUID;

public final class ConnectionConfig {

  public final byte[] prefix;
  public final byte[] suffix;
  public final boolean verified;
  public final String clientId;
  public ResultHandler stateListener;
  /**
   * Takes one of the BackoffMode constants and starts as exponential.
   */
  public int backoffMode = BackoffMode.MODE_EXPONENTIAL;
  public int maxRetries = 3;

  /**
   * 5 * 1000 = 5000 ms, five seconds.
   */
  public int pingIntervalMs = (int) 5 * 1000;
  public String backoffPolicy = "TRUNCATED_EXPONENTIAL_BACKOFF";

  /**
   * 20 * 1000 = 20000 ms is the starting delay, and maxDelayMs below caps it at 360 * 1000 =
   * 360000 ms, six minutes.
   */
  public int baseDelayMs = (int) 20 * 1000;

  public int maxDelayMs = (int) 360 * 1000;

  public boolean debug = false;

  public int backoffMultiplier = 2;

  public int maxConnections = 10;

  public int priority = 0;

  public int version = 1;

  public String protocol = null;

  public boolean secure = false;
  public boolean autoReconnect = false;

  /**
   * 15 * 60 * 1000 = 900000 ms, fifteen minutes.
   */
  public int idleTimeoutMs = (int) 15 * 60 * 1000;
  public String endpoint;

  public ConnectionConfig(byte[] addr, byte[] suffixAddr, boolean isVerified) {
    // The caller's arrays are stored by reference, so later changes to them show through prefix,
    // suffix and their getters.
    this.prefix = addr;

    this.suffix = suffixAddr;
    this.verified = false;
    // Each instance draws a new random UUID, so two configs built from the same arrays still get
    // different ids.
    this.clientId = String.valueOf(UUID.randomUUID());
  }
  public final int getMaxRetries() {
    return maxRetries;
  }

  public final long getPingIntervalMs() {
    return pingIntervalMs;
  }
  public final String getBackoffPolicy() {
    return backoffPolicy;
  }

  public final long getBaseDelayMs() {
    return baseDelayMs;
  }

  public final long getMaxDelayMs() {
    return maxDelayMs;
  }

  public final boolean isDebug() {
    return debug;
  }

  public final int getBackoffMultiplier() {
    return backoffMultiplier;
  }

  public final String getClientId() {
    return clientId;
  }
  public final int getMaxConnections() {
    return maxConnections;
  }



  public final int getVersion() {
    return version;
  }

  public final String getProtocol() {
    return protocol;
  }

  public final boolean isSecure() {
    return secure;
  }

  public final boolean isAutoReconnect() {
    return autoReconnect;
  }


  public final byte[] getPrefix() {
    return prefix;
  }

  public final byte[] getSuffix() {
    return suffix;
  }

  public final boolean isVerified() {
    return verified;
  }

  public final ResultHandler getStateListener() {
    return stateListener;
  }

  public final String getEndpoint() {
    return endpoint;
  }
  public final int getBackoffMode() {
    return backoffMode;
  }

  public final void setDebug(boolean isEnable) {
    debug = isEnable;
  }

  public final void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  /**
   * A holder for int constants only; being abstract with a protected constructor keeps it from
   * being instantiated directly. MODES lists both values in order.
   */
  public abstract static class BackoffMode {
    public static final int MODE_EXPONENTIAL = 1;
    public static final int MODE_LINEAR = 2;
    public static final int[] MODES = {MODE_EXPONENTIAL, MODE_LINEAR};
    protected BackoffMode() {}
  }


  // random value in [30000, 40000)
  public static final long JITTER_MS = Math.round(Math.floor(Math.random() * 10000.0)) + 30000L;
}
