package app.messaging;

/** Clears the stored impressions of the campaigns that a fetch returns, through the state holder. */
public final class ImpressionTracker {
    public final StateHolder stateHolder;

    public ImpressionTracker(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
