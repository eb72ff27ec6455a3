/*
 * Parses one cluster member string: an optional weight and a space, then a host with an optional
 * :port. Weight must lie between 0 and 100 and defaults to 100. The port is taken after the last
 * colon only when that colon is at or after any ']' and is followed by text; otherwise it is 443
 * in debug mode or 80. Validation errors surface as an undeclared UnknownHostException, and a
 * non-numeric weight or port throws NumberFormatException.
 */
package app.protocol;

import java.net.UnknownHostException;

public final class ServerAddress {

    public String host;
    public byte[] hostBytes;
    public int port;
    public int weight = 100;
    /**
     * The full input string, weight prefix included.
     */
    public String address;

    public ServerAddress(String address, boolean debug) {
        try {
            this.address = address;
            // get weight
            int ind = address.indexOf(' ');
            if (ind != -1) {
                this.weight = Integer.valueOf(address.substring(0, ind));
                if (this.weight < 0 || this.weight > 100)
                    throw new UnknownHostException("the weigth of a cluster member must be between 0 and 100, weigth: " + this.weight);
                address = address.substring(ind + 1);
            }
            // parse
            int portInd = 80;
            String host;
            ind = address.indexOf(']');
            int ind2 = address.lastIndexOf(':');
            // E.g. "50 node1:8800" gives weight 50, host node1, port 8800; "[x:y]:8080" keeps the
            // brackets in host and uses port 8080, while "[x:y]" has its last colon before ']' and
            // gets the default port; in "node1:" nothing follows the colon, so it stays in host.
            if (ind2 != -1 && ind2 + 1 < address.length() && ind2 >= ind) {
                host = address.substring(0, ind2);
                portInd = ind2 + 1;
                portInd = Integer.parseInt(address.substring(portInd));
            } else {
                host = address;
                portInd = debug ? 443 : 80;
            }
            // check
            if (portInd < 0 || portInd > 65535)
                throw new UnknownHostException("invalid port number");
            if (host.equals(""))
                throw new UnknownHostException("cluster member with null address");
            if (host.equals("*"))
                throw new UnknownHostException("wildcard address (*) cannot be used to define a cluster member");

            this.host = host;
            // Encoded with the platform default charset.
            this.hostBytes = host.getBytes();
            this.port = portInd;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public final byte[] getHostBytes() {
        return hostBytes;
    }

    public final String getAddress() {
        return address;
    }

    public final String getHost() {
        return host;
    }

    public final int getPort() {
        return port;
    }

    public final int getWeight() {
        return weight;
    }

    @Override
    public final String toString() {
        return "[host=" + host + ", port=" + port + "]";
    }

    // rethrows any exception, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
