/*
 * Keeps a list of activity entries and a list of historical records, read through getters that
 * hold lock and first call ensureHistoryRead. ensureHistoryRead reparses the XML history file
 * named by historyFileName into historicalRecords only when historyStale and recordsTrimmed are
 * both set. It then caps the list at historyMaxSize and notifies the DataSetObservable observers
 * after a reread. PersistHistoryTask writes a record list back in the same historical-records
 * format on a background thread and then sets historyStale, the flag that allows the next reread.
 * HistoricalRecord is the unit parsed and written; ActivityResolveInfo pairs a ResolveInfo with a
 * weight.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.DataSetObservable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Xml;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

class ResultReceiverMyResultReceiver extends DataSetObservable {
    static final String LOG_TAG = "ActivityChooserModel";
    List<HistoricalRecord> historicalRecords;
    String historyFileName;
    private int historyMaxSize;
    private boolean historyReady;
    private Intent historyIntent;
    ChangeCallback callback;
    Context context;
    List<ActivityResolveInfo> activities;
    /**
     * Monitor held by each public getter; all of them except getIntent call ensureHistoryRead
     * while holding it, so the reread and the trim run under it.
     */
    Object lock;
    /**
     * Set by PersistHistoryTask after each write attempt that opened the file, and cleared when
     * ensureHistoryRead starts a reread, so one write allows at most one reread.
     */
    boolean historyStale;
    /**
     * Set once trimHistoricalRecords has removed entries; ensureHistoryRead rereads the file only
     * while this is true.
     */
    boolean recordsTrimmed;
    boolean historyReadStarted;

    static {
        new HashMap<>();
    }

    public final int getActivityCount() {
        synchronized (lock) {
            ensureHistoryRead();
            return activities.size();
        }
    }

    public final ResolveInfo getActivity(int i) {
        synchronized (lock) {
            ensureHistoryRead();
            return activities.get(i).resolveInfo;
        }
    }

    /**
     * Matches by reference, not equals, so only the same ResolveInfo object that getActivity
     * returned is found; returns -1 when it is absent, including on an empty list.
     */
    public final int indexOfActivity(ResolveInfo resolveInfo) {
        synchronized (lock) {
            ensureHistoryRead();
            List<ActivityResolveInfo> list = activities;
            int size = list.size();
            int i = 0;
            while (i < size) {
                if (list.get(i).resolveInfo != resolveInfo) {
                    i++;
                } else {
                    return i;
                }
            }
            return -1;
        }
    }

    public final Intent getIntent() {
        synchronized (lock) {
        }
        return null;
    }

    /**
     * The first entry counts as the default; the result is null when there are no activities.
     */
    public final ResolveInfo getDefaultActivity() {
        synchronized (lock) {
            ensureHistoryRead();
            if (activities.isEmpty()) {
                return null;
            }
            ResolveInfo resolveInfo = activities.get(0).resolveInfo;
            return resolveInfo;
        }
    }

    public final int getHistorySize() {
        synchronized (lock) {
            ensureHistoryRead();
            return historicalRecords.size();
        }
    }

    /**
     * Reached from the getters with lock held. On failure the read stops without a message: a
     * missing file, malformed XML or an I/O error closes the stream and keeps whatever records
     * were parsed so far, while any other throwable is rethrown after closing. If the root tag is
     * wrong, the read fails before the clear and the old records survive.
     */
    final void ensureHistoryRead() {
        boolean readHistory = this.historyStale && recordsTrimmed && !TextUtils.isEmpty(this.historyFileName);
        if (readHistory) {
            // Cleared before the file is opened, so a failed read is not retried until
            // PersistHistoryTask sets the flag again.
            this.historyStale = false;
            this.historyReadStarted = true;
            InputStream fileInputStream = null;
            try {
                fileInputStream = context.openFileInput(historyFileName);
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setInput(fileInputStream, "UTF-8");
                int eventType = 0;
                // XmlPullParser event 2 is START_TAG and 1 is END_DOCUMENT. This skips the prolog
                // to the root element, or stops on an empty document, whose null name then fails
                // the root check below.
                while (eventType != 1 && eventType != 2) {
                    eventType = newPullParser.next();
                }
                if ("historical-records".equals(newPullParser.getName())) {
                    List<HistoricalRecord> list = historicalRecords;
                    // Cleared only after the root tag checks out, so the file's records replace
                    // the old ones entirely.
                    list.clear();
                    while (true) {
                        eventType = newPullParser.next();
                        // The loop ends at END_DOCUMENT (1). END_TAG (3) and TEXT (4) events are
                        // skipped, so every other event must be a historical-record start tag or
                        // the file is rejected.
                        if (eventType == 1) {
                            break;
                        } else if (!(eventType == 3 || eventType == 4)) {
                            if ("historical-record".equals(newPullParser.getName())) {
                                String attributeValue = newPullParser.getAttributeValue(null, "activity");
                                // Example: activity "pkg/.Main", time "1000" and weight "1.0" give
                                // a record with that component, 1000L and 1.0f. A missing or
                                // unparsable time or weight makes parsing throw a runtime
                                // exception; the Throwable catch closes the stream and passes it
                                // on.
                                list.add(new HistoricalRecord(attributeValue, Long.parseLong(newPullParser.getAttributeValue(null, "time")), Float.parseFloat(newPullParser.getAttributeValue(null, "weight"))));
                            } else {
                                throw new XmlPullParserException("Share records file not well-formed.");
                            }
                        }
                    }
                } else {
                    throw new XmlPullParserException("Share records file does not start with historical-records tag.");
                }
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                    }
                }
            } catch (FileNotFoundException e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (XmlPullParserException e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (IOException e) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            } catch (Throwable th) {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                throw th;
            }
        }
        // Runs on every call, so the size cap is applied even when no file was read.
        trimHistoricalRecords();
        if (readHistory) {
            // Observers are told of a change only when the file was reread, not when only trimming
            // happened.
            notifyChanged();
        }
    }

    /**
     * Removes surplus entries from the front of historicalRecords until at most historyMaxSize
     * remain. For example, 53 records with a maximum of 50 removes index 0 three times. At or
     * under the maximum nothing changes, and recordsTrimmed keeps its value.
     */
    final void trimHistoricalRecords() {
        int size = historicalRecords.size() - historyMaxSize;
        if (size > 0) {
            recordsTrimmed = true;
            for (int i = 0; i < size; i++) {
                HistoricalRecord remove = historicalRecords.remove(0);
            }
        }
    }

    /**
     * Expects params[0] to be the list of HistoricalRecord and params[1] the target file name. The
     * list is consumed: each record is removed from its front as it is written, so callers must
     * pass a list they no longer need. The output is a historical-records root with one
     * historical-record per entry, the layout ensureHistoryRead parses.
     */
    final class PersistHistoryTask extends AsyncTask {
        @Override
        public final Object doInBackground(Object[] params) {
            List list = (List) params[0];
            String fileName = (String) params[1];
            OutputStream openFileOutput;
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any existing file; if the file
                // cannot be opened, the task returns without touching historyStale.
                openFileOutput = context.openFileOutput(fileName, 0);
            } catch (FileNotFoundException e) {
                String tag = LOG_TAG;
                return null;
            }
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                newSerializer.setOutput(openFileOutput, null);
                // Written standalone in UTF-8, the encoding ensureHistoryRead passes to the
                // parser.
                newSerializer.startDocument("UTF-8", Boolean.valueOf(true));
                newSerializer.startTag(null, "historical-records");
                int i = 0;
                int size = list.size();
                while (i < size) {
                    HistoricalRecord historicalRecord = (HistoricalRecord) list.remove(0);
                    newSerializer.startTag(null, "historical-record");
                    // flattenToString pairs with unflattenFromString in the HistoricalRecord
                    // constructor, so the component survives the write and reread.
                    newSerializer.attribute(null, "activity", historicalRecord.componentName.flattenToString());
                    newSerializer.attribute(null, "time", String.valueOf(historicalRecord.time));
                    newSerializer.attribute(null, "weight", String.valueOf(historicalRecord.weight));
                    newSerializer.endTag(null, "historical-record");
                    i++;
                }
                newSerializer.endTag(null, "historical-records");
                newSerializer.endDocument();
            } catch (IllegalArgumentException e) {
                // Serializer failures end the write early; the partly written file stays, and the
                // finally block still marks history as stale.
                String tag = LOG_TAG;
                String name = historyFileName;
            } catch (IllegalStateException e) {
                String tag = LOG_TAG;
                String name = historyFileName;
            } catch (IOException e) {
                String tag = LOG_TAG;
                String name = historyFileName;
            } finally {
                // Set whether or not writing succeeded, so the next ensureHistoryRead may reread
                // whatever ended up in the file.
                historyStale = true;
                if (openFileOutput != null) {
                    try {
                        openFileOutput.close();
                    } catch (IOException e) {
                    }
                }
            }
            return null;
        }
    }

    public interface ChangeCallback {
    }

    public static final class ActivityResolveInfo implements Comparable {
        public float weight;
        public ResolveInfo resolveInfo;

        /**
         * Subtracts raw bit patterns with the other object's weight first, so for non-negative
         * weights a heavier entry sorts before a lighter one. For weights 2.0 and 1.0, comparing
         * the 2.0 entry gives a negative result, which places it first.
         */
        public final int compareTo(Object obj) {
            return Float.floatToIntBits(((ActivityResolveInfo) obj).weight) - Float.floatToIntBits(weight);
        }

        /**
         * Only weight feeds hashCode and equals, so two entries with different ResolveInfo but the
         * same weight are equal.
         */
        public final int hashCode() {
            return Float.floatToIntBits(weight) + 31;
        }

        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            if (Float.floatToIntBits(weight) != Float.floatToIntBits(((ActivityResolveInfo) obj).weight)) {
                result = false;
            }
            return result;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append("resolveInfo:");
            stringBuilder.append(resolveInfo.toString());
            stringBuilder.append("; weight:");
            stringBuilder.append(new BigDecimal(0.0));
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    public static final class HistoricalRecord {
        public final long time;
        public final ComponentName componentName;
        public final float weight;

        /**
         * Parses a string in ComponentName flattened form, as PersistHistoryTask writes it.
         * unflattenFromString yields null for a string without a slash, which leaves componentName
         * null; equals and hashCode both handle that.
         */
        public HistoricalRecord(String activity, long time, float weight) {
            this(ComponentName.unflattenFromString(activity), time, weight);
        }

        public HistoricalRecord(ComponentName componentName, long time, float weight) {
            this.componentName = componentName;
            this.time = time;
            this.weight = weight;
        }

        /**
         * Combines component, time and weight with multiplier 31; time folds its high and low 32
         * bits together by XOR before the int cast.
         */
        public final int hashCode() {
            int i = 0;
            int hashCode = (componentName == null ? 0 : componentName.hashCode()) + 31;
            i = ((hashCode * 31) + ((int) (time ^ (time >>> 32)))) * 31;
            hashCode = Float.floatToIntBits(weight);
            return i + hashCode;
        }

        /**
         * Weights are compared by bit pattern, so NaN equals NaN and 0.0f differs from -0.0f,
         * which is consistent with hashCode.
         */
        public final boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            HistoricalRecord historicalRecord = (HistoricalRecord) obj;
            if (componentName == null) {
                if (historicalRecord.componentName != null) {
                    return false;
                }
            } else if (!componentName.equals(historicalRecord.componentName)) {
                return false;
            }
            if (time != historicalRecord.time) {
                return false;
            }
            if (Float.floatToIntBits(weight) != Float.floatToIntBits(historicalRecord.weight)) {
                result = false;
            }
            return result;
        }

        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[");
            stringBuilder.append("; activity:");
            stringBuilder.append(componentName);
            stringBuilder.append("; time:");
            stringBuilder.append(time);
            stringBuilder.append("; weight:");
            // A BigDecimal built from the double shows the float's exact binary value; for
            // example, 0.1f prints as 0.100000001490116119384765625.
            stringBuilder.append(new BigDecimal((double) weight));
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
