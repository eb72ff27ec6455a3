/*
 * Per-channel sequence and recovery bookkeeping, plus static helpers for reading length-prefixed
 * frames from a buffer, opening plain or TLS sockets and resolving host names with a time limit. A
 * ChannelState holds the last sequence and epoch seen on one channel. MessageUtils.checkSequence
 * compares incoming numbers against them and advances them through setSequence, which also counts
 * updates since the last recordAttempt. recordAttempt and computeStatus together decide whether
 * the channel is recovering, relying on history, conflated or normal, and computeStatus writes
 * that result back into the status fields.
 */
package app.protocol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;

import javax.net.SocketFactory;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Maintains the state of channels
 */
public class ChannelState {
    public String channel;
    public int sequence = 0;
    /**
     * hasEpoch tests for exactly this value to tell whether any epoch has been received yet.
     */
    public int epoch = 70000;
    public int history;
    public int conflation;
    public boolean needsRecovery = false;
    // compared against the limit of consecutive recoveries
    public int consecutiveRecoveries = 0;
    // number of sequence updates since the last recordAttempt(),
    // used to check for missing messages
    public int messagesSinceReset = 0;
    /**
     * computeStatus resets this to cache_ok whenever the status is not RECOVERING. Otherwise it
     * changes only through setCacheStatus.
     */
    public String cacheStatus = "cache_ok";
    /**
     * Holds one of the CacheStatus constants. computeStatus sets it, and checkSequence returns it
     * to NORMAL once a recovering channel sees the next sequence in order.
     */
    public int status = CacheStatus.NORMAL;

    /**
     * Plain int constants rather than an enum; the status fields hold these values directly.
     */
    public abstract static class CacheStatus
    {
        public static final int NORMAL = 1;
        public static final int CONFLATED = 2;
        public static final int HISTORY = 3;
        public static final int RECOVERING = 4;
        public static final int[] VALUES = new int[]{1, 2, 3, 4};

        /**
         * Returns a copy, so a caller changing the result does not alter VALUES.
         */
        public static int[] values()
        {
            return (int[]) VALUES.clone();
        }

        protected CacheStatus()
        {
        }
    }

    /**
     * Conflation is truncated toward zero to whole hundreds: 250 becomes 200 and 99 becomes 0,
     * which isConflated treats as not conflated. History is stored as given.
     */
    public ChannelState(String channel, int conflation, int history)
    {
        this.channel = channel;
        // rounds down to a multiple of 100
        this.conflation = conflation / 100 * 100;
        this.history = history;
    }

    /**
     * Reads a big-endian length. With two bytes the result is 16 bits; for example {0x01, 0x02}
     * gives 258. With eight bytes only the last four are used and the top bit of byte 4 is
     * cleared, giving at most 31 bits, so the int stays non-negative. The final & 255 strips the
     * sign extension of the low byte; the other bytes are already masked.
     */
    public static int decodeLength(byte[] bytes)
    {
        int high;
        int low;
        if (bytes.length == 2)
        {
            high = (bytes[0] & 255) << 8;
            low = bytes[1];
        }
        else
        {
            high = (bytes[4] & 127) << 24 | (bytes[5] & 255) << 16 | (bytes[6] & 255) << 8;
            low = bytes[7];
        }
        return high | low & 255;
    }

    /**
     * Finds one complete frame at offset and returns the start and end positions of its payload.
     * It returns (-1, -1) when the data is incomplete or the first byte does not qualify, so the
     * caller can retry after more bytes arrive. The lower seven bits of the second byte give the
     * length; 126 and 127 mean a 2-byte or 8-byte length follows. Example: bytes 0x81 0x05 at
     * offset 0 need 7 bytes available and yield (2, 7). With 126 and a 2-byte length of 300, they
     * need 304 bytes and yield (4, 304).
     */
    public static IntPair parseFrame(GrowableBuffer buffer, int offset)
    {
        IntPair empty = new IntPair(-1, -1);
        if (offset == buffer.getLimit())
        {
            return empty;
        }
        else
        {
            int available = buffer.getLimit() - offset;
            if (available < 2)
            {
                return empty;
            }
            else
            {
                byte header = buffer.getByte(offset);
                // Accepts only a first byte whose top bit is set and whose next three bits are
                // clear; the low four bits are not checked.
                if ((byte) (header >> 7 & 1) == 1 && (byte) (header & 64) == 0 && (byte) (header & 32) == 0 && (byte) (header & 16) == 0)
                {
                    // The top bit of the second byte is masked off and does not affect the
                    // offsets.
                    byte LL = (byte) (buffer.getByte(offset + 1) & 127);
                    // offSetLoc ends on the last header byte, so the payload starts one past it.
                    int offSetLoc = offset + 1;
                    int length = LL;
                    if (LL >= 126)
                    {
                        if (LL == 126)
                        {
                            if (available < 4)
                            {
                                return empty;
                            }
                            byte[] lengthBytes = new byte[2];
                            buffer.getBytesAt(offset + 2, lengthBytes);
                            length = decodeLength(lengthBytes);
                            ++offSetLoc;
                            ++offSetLoc;
                        }
                        else if (LL == 127)
                        {
                            if (available < 10)
                            {
                                return empty;
                            }
                            byte[] lengthBytes = new byte[8];
                            buffer.getBytesAt(offset + 2, lengthBytes);
                            length = decodeLength(lengthBytes);
                            offSetLoc += 8;
                        }
                        else
                        {
                            length = 0;
                        }
                    }

                    // The long literal makes the sum long, so a large decoded length cannot
                    // overflow into a small value and pass the check. The third term counts the
                    // extended length bytes: 0, 2 or 8.
                    if (available < 2L + length + (offSetLoc - offset - 1))
                    {
                        return empty;
                    }
                    else
                    {
                        return new IntPair(offSetLoc + 1, offSetLoc + 1 + length);
                    }
                }
                else
                {
                    return empty;
                }
            }
        }
    }

    /**
     * Connects to host:port with timeout1 given in seconds. When option is true the socket uses
     * TLS. The Android certificate socket factory is tried by reflection, with a handshake timeout
     * of timeout2 seconds. The platform default factory is used where that class or call is
     * unavailable. A resolution failure, or a host name that does not match the certificate,
     * raises IOException.
     */
    public static Socket openSocket(String host, int port, boolean option, int timeout1, int timeout2) throws IOException
    {
        InetAddress address = resolveHost(host);
        if (address == null)
        {
            throw new IOException("unable to resolve the host=" + host);
        }
        else
        {
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            Socket socket;
            if (option)
            {
                SocketFactory factory = null;
                try
                {
                    Class certClass = Class.forName("android.net.SSLCertificateSocketFactory", true, Thread.currentThread().getContextClassLoader());
                    factory = (SSLSocketFactory) certClass.getMethod("getDefault", Integer.TYPE).invoke(certClass, Integer.valueOf(timeout2 * 1000));
                }
                catch (Exception ignored)
                {
                    ;
                }

                SSLSocket sslSocket = (SSLSocket) (factory == null ? SSLSocketFactory.getDefault() : factory).createSocket();
                socket = sslSocket;
                // SSLv3 and SSLv2Hello are removed from the enabled protocols before connecting;
                // every other enabled protocol is kept.
                String[] protocols = sslSocket.getEnabledProtocols();
                Set<String> allowed = new HashSet<String>();

                for (String protocol : protocols)
                {
                    if (!protocol.equals("SSLv3") && !protocol.equals("SSLv2Hello"))
                    {
                        allowed.add(protocol);
                    }
                }

                sslSocket.setEnabledProtocols(allowed.toArray(new String[0]));
                socket.connect(socketAddress, timeout1 * 1000);
                // getSession completes the handshake if needed, then the default hostname verifier
                // checks the certificate against the host name. On a mismatch the socket is closed
                // before the exception is thrown, so it is not left open.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSocket.getSession()))
                {
                    sslSocket.close();
                    throw new IOException("certificate does not match the host=" + host);
                }
            }
            else
            {
                socket = new Socket();
                socket.connect(socketAddress, timeout1 * 1000);
            }

            return socket;
        }
    }

    /**
     * Resolves on a separate thread and waits at most one second for it. Whatever the resolver
     * holds at that point is returned, and any exception yields null, which openSocket turns into
     * an IOException. A resolver thread that outlasts the wait is left to finish on its own.
     */
    public static InetAddress resolveHost(String host)
    {
        InetAddress address = null;
        try
        {
            HostResolver resolver = new HostResolver(host);
            Thread resolverThread = new Thread(resolver, "Resolver");
            resolverThread.start();
            resolverThread.join(1000L);
            address = resolver.getAddress();
        }
        catch (Exception exception)
        {
            ;
        }

        return address;
    }

    public final int getEpoch()
    {
        return this.epoch;
    }

    public final int getConflation()
    {
        return this.conflation;
    }

    /**
     * True from 100 upward, matching the rounding in the constructor.
     */
    public final boolean isConflated()
    {
        return this.conflation >= 100;
    }

    public final int getHistory()
    {
        return this.history;
    }

    /**
     * Clears the update count, so the next sequence gap that checkSequence sees is accepted as a
     * resync rather than reported as missing messages. The attempt is counted only once an epoch
     * is known.
     */
    public final void recordAttempt()
    {
        this.messagesSinceReset = 0;
        if (hasEpoch())
        {
            ++this.consecutiveRecoveries;
        }

    }

    public final void resetRecoveries()
    {
        this.consecutiveRecoveries = 0;
    }

    public final int getMessagesSinceReset()
    {
        return this.messagesSinceReset;
    }

    public final String getCacheStatus()
    {
        return this.cacheStatus;
    }

    public final boolean hasEpoch()
    {
        return this.epoch != 70000;
    }
    // computes and stores the cache status for this channel
    public final int computeStatus()
    {
        // Conflation wins over everything. Otherwise, a known epoch with fewer than two recorded
        // attempts gives RECOVERING. From two attempts on, or with no epoch, history above zero
        // gives HISTORY and anything else gives NORMAL. Example: epoch known, one attempt and
        // history 10 give RECOVERING; after a second recordAttempt the result is HISTORY.
        int newStatus = CacheStatus.NORMAL;
        if (isConflated())
        {
            newStatus = CacheStatus.CONFLATED;
        }
        else
        {
            if (hasEpoch())
            {
                if (this.consecutiveRecoveries < 2)
                {
                    newStatus = CacheStatus.RECOVERING;
                }
                else if (history > 0)
                {
                    newStatus = CacheStatus.HISTORY;
                }
            }
            else if (history > 0)
            {
                newStatus = CacheStatus.HISTORY;
            }
        }

        // Every status except RECOVERING ends the recovery: the cache status goes back to cache_ok
        // and the attempt counter restarts, so a later recovery again gets RECOVERING results.
        if (newStatus == CacheStatus.NORMAL || newStatus == CacheStatus.HISTORY || newStatus == CacheStatus.CONFLATED)
        {
            this.cacheStatus = "cache_ok";
            this.consecutiveRecoveries = 0;
        }

        this.status = newStatus;
        return newStatus;
    }

    public final int getStatus()
    {
        return this.status;
    }

    /**
     * checkSequence calls this when a recovering channel receives its next message in order.
     */
    public final void resetStatus()
    {
        this.status = CacheStatus.NORMAL;
    }

    /**
     * Every call counts toward messagesSinceReset, including the one made when a new epoch is
     * adopted.
     */
    public final void setSequence(int newSequence)
    {
        this.sequence = newSequence;
        ++this.messagesSinceReset;
    }

    public final void setCacheStatus(String newCacheStatus)
    {
        this.cacheStatus = newCacheStatus;
    }


    public final void setEpoch(int newEpoch)
    {
        this.epoch = newEpoch;
    }

    public final int getSequence()
    {
        return sequence;
    }

    @Override
    final public String toString()
    {
        StringBuilder sb = new StringBuilder(96);
        sb.append("[").append(this.channel).append(",seq:").append(this.sequence).append(",epoch:").append(epoch).append(",history:").append(this.history).append(",conflation:").append(this.conflation).append(",needsRecovery:").append(false).append(",nrOfConsecutiveRecovery:").append(this.consecutiveRecoveries).append(",cacheRecoveryStatus:").append(this.cacheStatus).append("]");
        return sb.toString();
    }

    final public String getChannel()
    {
        return this.channel;
    }
}
