/*
 * Incomplete state that has no handler list: getList always returns null. The flag fixed at
 * construction sets isActive, and toString prints Active or New to match.
 */
package app.tasks;

public final class EmptyState implements Incomplete 
{
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }
    @Override // app.tasks.Incomplete
    public boolean isActive() {
        return this.active;
    }

    @Override // app.tasks.Incomplete
    public NodeList getList() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (this.active ? "Active" : "New") + '}';
    }
}
