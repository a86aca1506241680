package app.messaging;

import time.Clock;

/** Holds what campaign filtering reads: the clock and whether test mode is on. */
public final class CampaignManager {
    public final TestState testState;
    public final Clock clock;

    public CampaignManager(TestState testState, Clock clock) {
        this.testState = testState;
        this.clock = clock;
    }

    /** In test mode every campaign passes the time filter. */
    public static final class TestState {
        public boolean active;
    }
}
