/*
 * Static wrappers over platform builders for reading Health Connect records with filters, plus two
 * unrelated helpers. A caller creates a read-request builder for a record class, then sets the
 * page token, data origins and sort order on it. The two range-filter builders come back empty for
 * the caller to fill.
 */
package unnamed;

import android.health.connect.LocalTimeRangeFilter;
import android.health.connect.ReadRecordsRequestUsingFilters;
import android.health.connect.TimeInstantRangeFilter;
import android.health.connect.datatypes.DataOrigin;
import android.widget.EditText;

public abstract class HealthConnectBuilders {
    public static ReadRecordsRequestUsingFilters.Builder newReadRecordsRequestBuilder(Class klass) {
        return new ReadRecordsRequestUsingFilters.Builder<>(klass);
    }

    public static void setPageToken(ReadRecordsRequestUsingFilters.Builder builder, long j) {
        builder.setPageToken(j);
    }

    public static TimeInstantRangeFilter.Builder newTimeInstantRangeFilterBuilder() {
        return new TimeInstantRangeFilter.Builder();
    }

    public static LocalTimeRangeFilter.Builder newLocalTimeRangeFilterBuilder() {
        return new LocalTimeRangeFilter.Builder();
    }

    /**
     * Adds one origin per call; call it again to add more.
     */
    public static void addDataOrigin(ReadRecordsRequestUsingFilters.Builder builder, DataOrigin dataOrigin) {
        builder.addDataOrigins(dataOrigin);
    }

    public static void setAscending(ReadRecordsRequestUsingFilters.Builder builder, boolean z) {
        builder.setAscending(z);
    }

    public static void noOp() {
    }

    /**
     * Marks the field as a handwriting delegate, so a delegator view can start stylus handwriting
     * and send it to this field.
     */
    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
