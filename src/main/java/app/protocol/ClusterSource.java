/*
 * Keeps the configured cluster members and a list of failed ones, and picks the next server by
 * weighted random choice among members not reported as failed. A member counts as failed when any
 * failed entry has the same host and port, so a separately built ServerAddress can mark it. Once
 * every member has failed, the failed list is cleared and the choice is made from all members
 * again. The chosen server is remembered as the current node.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.List;

public final class ClusterSource {

    public List<ServerAddress> members;
    public List<ServerAddress> failed;
    public ServerAddress current;

    public ClusterSource(String[] addrArr, boolean debug) {
        members = new ArrayList<>();
        failed = new ArrayList<>();
        for (int i = 0; i < addrArr.length; i++)
            members.add(new ServerAddress(addrArr[i], debug));
    }

    /**
     * Picks an index with probability proportional to weight by walking cumulative sums; e.g.
     * weights 100, 0, 50 give sum 150, and rand 120 passes 100, then reaches 150 at index 2. A
     * zero-weight member is never picked unless all weights are zero, when the pick is uniform.
     */
    public static int weightedRandomIndex(List<ServerAddress> choices) {
        int sum = 0;
        for (int i = 0; i < choices.size(); i++)
            sum += choices.get(i).getWeight();
        if (sum == 0)
            return (int) Math.floor(choices.size() * Math.random());

        int rand = (int) Math.floor(sum * Math.random());
        int j = 0;
        for (int i = 0; i < choices.size(); i++) {
            j += choices.get(i).getWeight();
            if (j > rand)
                return i;
        }
        return -1;
    }

    public final ServerAddress getServerAddress() {
        List<ServerAddress> membersCopy = new ArrayList<>(members);
        for (ServerAddress server : members) {
            for (ServerAddress failedServer : failed) {
                if (server.getHost().equals(failedServer.getHost()) && server.getPort() == failedServer.getPort())
                    membersCopy.remove(server);
            }
        }
        if (membersCopy.size() == 0) {
            failed.clear();
            membersCopy = members;
        }
        current = membersCopy.get(weightedRandomIndex(membersCopy));
        return current;
    }

    public final ServerAddress getCurrentNode() {
        return current;
    }

    public final void reportFailure(ServerAddress server) {
        failed.add(server);
    }
}
