/*
 * Combines a gate state and a numeric limit into one allow decision.
 */
package app.lifecycle3;

public final class RateGate {
    public final GateState gate;
    public final GateLimit limit;

    public interface GateLimit {
        int getLimit();
    }

    public interface GateState {
        boolean isBlocked();

        boolean isEnabled();
    }

    public RateGate(GateState gate, GateLimit limit) {
        this.gate = gate;
        this.limit = limit;
    }

    /**
     * If the gate is both enabled and blocked, returns true at once; otherwise a limit of 99
     * allows and 100 refuses.
     */
    public boolean allow() {
        if (this.gate.isEnabled() && this.gate.isBlocked()) {
            return true;
        }
        return this.limit.getLimit() < 100;
    }
}
