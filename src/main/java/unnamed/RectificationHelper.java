/*
 * Every call reads the whole JSON array from SharedPreferences and works on that fresh list; the
 * writers then rewrite the whole array. The two writers are static synchronized on the same class,
 * so a save and a delete cannot interleave their read-modify-write. Readers take no lock and see
 * the list as last stored. All matching goes through sameId, so a record with a null id is never
 * found by a lookup or removed by a delete.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of rectification drafts (RectificationRecord), kept as JSON in a SharedPreferences
 * file until their sub task is submitted. One record per check detail id: saving again replaces
 * it. Records are looked up by check detail, by check or by sub task.
 */
public class RectificationHelper {
    private static final String PREFS_NAME = "rectification_records";
    private static final String KEY_RECORDS = "records";
    private static final Gson GSON = new Gson();

    public static synchronized void saveRecord(Context context, RectificationRecord record) {
        List<RectificationRecord> records = load(context);
        // Walks backwards so that removing index i does not shift the indices still to visit. A
        // record whose check detail id is null matches nothing, so each save of one adds another
        // entry.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (sameId(records.get(i).getCheckDetailId(), record.getCheckDetailId())) {
                records.remove(i);
            }
        }
        records.add(record);
        store(context, records);
    }

    public static RectificationRecord getRecord(Context context, long checkDetailId) {
        // Returns the first match; saveRecord leaves one record per non-null check detail id.
        for (RectificationRecord record : load(context)) {
            if (sameId(record.getCheckDetailId(), checkDetailId)) {
                return record;
            }
        }
        return null;
    }

    public static RectificationRecord findByCheckDetailId(Context context, long checkDetailId) {
        return getRecord(context, checkDetailId);
    }

    public static boolean isRectified(Context context, long checkDetailId) {
        return getRecord(context, checkDetailId) != null;
    }

    /**
     * Returns the first record of that check in stored order. Since saveRecord appends, that is
     * the one saved longest ago.
     */
    public static RectificationRecord findByCheckId(Context context, long checkId) {
        for (RectificationRecord record : load(context)) {
            if (sameId(record.getCheckId(), checkId)) {
                return record;
            }
        }
        return null;
    }

    /**
     * There is one record per check detail, so this counts the saved detail items of the check:
     * three items saved under check 7 give 3.
     */
    public static int getCheckedCount(Context context, long checkId) {
        int count = 0;
        for (RectificationRecord record : load(context)) {
            if (sameId(record.getCheckId(), checkId)) {
                count++;
            }
        }
        return count;
    }

    public static int getSavedCount(Context context, long checkId) {
        return getCheckedCount(context, checkId);
    }

    public static List<RectificationRecord> getRecordsBySubTaskId(Context context, long subTaskId) {
        List<RectificationRecord> result = new ArrayList<>();
        for (RectificationRecord record : load(context)) {
            if (sameId(record.getSubTaskId(), subTaskId)) {
                result.add(record);
            }
        }
        return result;
    }

    public static synchronized void deleteRecordsBySubTaskId(Context context, long subTaskId) {
        List<RectificationRecord> records = load(context);
        for (int i = records.size() - 1; i >= 0; i--) {
            if (sameId(records.get(i).getSubTaskId(), subTaskId)) {
                records.remove(i);
            }
        }
        store(context, records);
    }

    /**
     * The boxed Long parameter takes the long ids callers pass. equals compares values, so two
     * separately boxed 1000L match where == might not.
     */
    private static boolean sameId(Long stored, Long id) {
        return stored != null && stored.equals(id);
    }

    private static List<RectificationRecord> load(Context context) {
        String json = prefs(context).getString(KEY_RECORDS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<RectificationRecord> records = GSON.fromJson(json, new TypeToken<List<RectificationRecord>>() {
        }.getType());
        // Gson gives null for a stored JSON null; an empty list is returned instead, so callers
        // can always iterate and add.
        return records == null ? new ArrayList<>() : records;
    }

    private static void store(Context context, List<RectificationRecord> records) {
        // apply() writes to disk in the background but updates the in-memory value at once, so the
        // next load already sees the change.
        prefs(context).edit().putString(KEY_RECORDS, GSON.toJson(records)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
