// Stand-in for play-services-fitness's Session (here a sleep session).
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/**
 * Holds times only; library sessions also have a name and an activity.
 */
public final class Session {
    public final long start, end;

    public Session(long startMillis, long endMillis) { start = startMillis; end = endMillis; }

    public long getStartTime(TimeUnit unit) { return unit.convert(start, TimeUnit.MILLISECONDS); }

    public long getEndTime(TimeUnit unit) { return unit.convert(end, TimeUnit.MILLISECONDS); }
}
