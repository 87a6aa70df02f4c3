/*
 * Maps a scooter typ to a timing pair for each Mode, read from JSON like the example below through
 * getWaitingTime and getInitialWaitingTime.
 */
package beltaVik.m365Info.utils;

import java.util.Map;

/**
 * One scooter type of the version table in Remote Config, with its timings per operation, as
 * JSON: {"typ": 3, "timings": {"DEFAULT": {"waitingTime": 60, "initialWaitingTime": 1500}}}.
 */
public class ScooterVersion {
    public int typ;
    public Map<Timing.Mode, Timing> timings;

    /**
     * What a timing is for; the same choice as Timing.Mode.
     */
    public interface Operation {
    }

    public static class Timing {
        /**
         * Mode implements Operation, so a Mode passed as an Operation finds its map entry by
         * equality.
         */
        public enum Mode implements Operation {
            DEFAULT
        }

        public long waitingTime;
        public long initialWaitingTime;
    }

    public int getTyp() {
        return typ;
    }

    public long getWaitingTime(Operation operation) {
        // For an operation with no entry, get returns null and this line throws
        // NullPointerException.
        return timings.get(operation).waitingTime;
    }

    public long getInitialWaitingTime(Operation operation) {
        return timings.get(operation).initialWaitingTime;
    }
}
