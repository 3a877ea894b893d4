// Stand-in for play-services-fitness: the device's Fit store is in memory, empty until a caller (a test)
// adds data points or sleep sessions; the history and sessions clients answer from it through Tasks.
package com.google.android.gms.fitness;

import android.content.Context;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Fitness {
    private static final List<DataPoint> POINTS = new CopyOnWriteArrayList<>();
    private static final List<Session> SLEEP = new CopyOnWriteArrayList<>();

    public static void addDataPoint(DataType type, long startMillis, long endMillis, float value) {
        POINTS.add(new DataPoint(type, startMillis, endMillis, value));
    }

    public static void addSleepSession(long startMillis, long endMillis) { SLEEP.add(new Session(startMillis, endMillis)); }

    public static void clear() { POINTS.clear(); SLEEP.clear(); }

    private static DataSet points(DataType type, long from, long to) {
        List<DataPoint> found = new ArrayList<>();
        for (DataPoint p : POINTS) if (p.getDataType() == type && p.start >= from && p.start < to) found.add(p);
        return new DataSet(found);
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) { return new HistoryClient(); }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) { return new SessionsClient(); }

    public static final class HistoryClient {
        /**
         * The library returns one aggregated point per type per bucket; here each bucket holds
         * every stored point of that type whose start lies in it, so a one-hour bucket from 9:00
         * takes points starting from 9:00 up to but not at 10:00.
         */
        public Task<DataReadResponse> readData(DataReadRequest r) {
            List<Bucket> buckets = new ArrayList<>();
            for (long t = r.start; t < r.end; t += r.bucketMillis) {
                List<DataSet> sets = new ArrayList<>();
                for (DataType type : r.types) sets.add(points(type, t, Math.min(t + r.bucketMillis, r.end)));
                buckets.add(new Bucket(t, sets));
            }
            return Tasks.forResult(new DataReadResponse(buckets));
        }

        /**
         * Returns today's raw points counted from local midnight, where the library returns a
         * single summed point.
         */
        public Task<DataSet> readDailyTotal(DataType type) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            return Tasks.forResult(points(type, day.getTimeInMillis(), day.getTimeInMillis() + 86_400_000L));
        }
    }

    public static final class SessionsClient {
        public Task<SessionReadResponse> readSession(SessionReadRequest r) {
            List<Session> found = new ArrayList<>();
            if (r.sleep) for (Session s : SLEEP) if (s.end > r.start && s.start < r.end) found.add(s);
            return Tasks.forResult(new SessionReadResponse(found));
        }
    }
}
