// Stand-in for play-services-fitness's SessionReadRequest.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;
import java.util.concurrent.TimeUnit;

public final class SessionReadRequest {
    public long start, end;
    public boolean sleep;

    public static final class Builder {
        private final SessionReadRequest r = new SessionReadRequest();

        /**
         * All-apps reading here, and read below, are dropped; the library records both on the
         * request.
         */
        public Builder readSessionsFromAllApps() { return this; }

        public Builder includeSleepSessions() { r.sleep = true; return this; }

        public Builder read(DataType type) { return this; }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            r.start = unit.toMillis(start);
            r.end = unit.toMillis(end);
            return this;
        }

        public SessionReadRequest build() { return r; }
    }
}
