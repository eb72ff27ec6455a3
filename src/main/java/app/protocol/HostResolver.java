/*
 * Resolves a host name when run and stores the InetAddress it finds; the synchronized accessors
 * make that result visible to another thread that calls getAddress.
 */
package app.protocol;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class HostResolver implements Runnable {

    public String hostName;
    public InetAddress address;

    public HostResolver(String hostName) {
        this.hostName = hostName;
    }

    public final synchronized InetAddress getAddress() {
        return address;
    }

    public final synchronized void setAddress(InetAddress address) {
        this.address = address;
    }

    @Override
    public final void run() {
        try {
            // An unknown host leaves the address unchanged, so getAddress keeps returning null if
            // no lookup has succeeded.
            setAddress(InetAddress.getByName(hostName));
        } catch (UnknownHostException e) {
        }
    }

}
