package o;

public final class Mutexes {
    /**
     * noOwner always returns this one instance, so callers can compare it by identity.
     */
    private static final NamedToken NO_OWNER = new NamedToken("NO_OWNER");
    
    /**
     * Each call returns a new lock that starts unlocked.
     */
    public static LockHandle unlockedState() {
        return (LockHandle)new LockState(false);
    }
    
    // The argument is not used; the returned lock always starts locked.
    public static final LockHandle lockedState(boolean b) {
        return (LockHandle)new LockState(true);
    }
    
    public static final NamedToken noOwner() {
        return NO_OWNER;
    }
    
    static {
        new NamedToken("ALREADY_LOCKED_BY_OWNER");
    }
}
