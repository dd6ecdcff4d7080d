/*
 * Stores campaign default events and key-value metadata in a SQLite database, and returns every
 * read or write as a Flow built by queryAsFlow around a block that receives the database. Reads of
 * defaultevents turn each row into a DefaultEvent through fromCursor, which parses the modules
 * column as a JSON array. Writes go through insertRecord or updateRecord, which write modules back
 * in that same JSON form. saveDefaultEvents ties these together: it collects the stored events
 * first, then inserts each incoming event or updates the row with its campaignId. Several readers
 * catch errors and emit an empty list, an empty string or zero instead.
 */
package o

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toCollection
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every query goes to the one database passed in, and the class keeps no other state.
 */
class EventRepository(
    private val db: SQLiteDatabase
) : EventStore {

    /**
     * The cursor is walked to the end and closed by use. A failure in the query or in fromCursor,
     * such as malformed modules JSON, makes the flow emit a single empty list instead of an error.
     */
    override fun getAllDefaultEvents(): Flow<List<DefaultEvent>> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT * FROM defaultevents", null)
        }.map { cursor ->
            cursor.use {
                val events = ArrayList<DefaultEvent>()
                while (it.moveToNext()) {
                    events.add(fromCursor(it))
                }
                events
            }
        }.catch {
            emit(emptyList())
        }
    }

    /**
     * The cursor is read and closed inside the query block. A missing key gives a MetadataEntry
     * whose value is null. There is no catch here, so errors reach the collector.
     */
    override fun getMetadata(key: String): Flow<MetadataEntry> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT value FROM metadata WHERE key = ?", arrayOf(key)).use { cursor ->
                val value = if (cursor.moveToFirst()) cursor.getString(0) else null
                MetadataEntry(key, value)
            }
        }
    }

    override suspend fun saveDefaultEvents(events: List<DefaultEvent>): Flow<Int> {
        // The first emission holds the events that are already stored.
        var storedEvents = getAllDefaultEvents().toCollection(mutableListOf())[0]
        // The flag is set only when the table is empty, and then every incoming event is inserted
        // without looking for a match.
        var isFirstSave = false
        if (storedEvents.isEmpty()) {
            isFirstSave = true
        }
        return db.queryAsFlow { database ->
            var count = 0
            for (event in events) {
                // Events are matched by campaignId, and the first stored match wins. For example,
                // with A and B stored and A and C incoming, A is updated, C is inserted and B is
                // left as it is.
                val stored = storedEvents.firstOrNull { it.campaignId == event.campaignId }
                // The count adds insert results, which are row ids, to update results, which are
                // affected-row counts. A new row with id 7 adds 7, an update of one row adds 1,
                // and a failed insert adds -1.
                count += if (isFirstSave || stored == null) {
                    insertRecord(database, event)
                } else {
                    updateRecord(database, stored, event)
                }
            }
            count
        }
    }

    /**
     * A missing key, a null column value and a failed query all emit an empty string, so a caller
     * cannot tell these cases apart.
     */
    override fun getMetadataValue(key: String): Flow<String> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT value FROM metadata WHERE key = ?", arrayOf(key))
        }.map { cursor ->
            cursor.use {
                if (it.moveToFirst()) it.getString(0) ?: "" else ""
            }
        }.catch {
            emit("")
        }
    }

    /**
     * Upserts a value: it updates first and inserts only when no row changed and updateOnly is
     * false. The value is stored through toString, so 42 becomes "42". The flow emits the
     * updated-row count or the new row id; with updateOnly true and an absent key it emits 0 and
     * writes nothing.
     */
    override fun updateMetadata(key: String, value: Any, updateOnly: Boolean): Flow<Int> {
        return db.queryAsFlow { database ->
            val contentValues = ContentValues()
            contentValues.put("key", key)
            contentValues.put("value", value.toString())
            val count = database.update("metadata", contentValues, "key = ?", arrayOf(key))
            if (count > 0 || updateOnly) {
                count
            } else {
                database.insert("metadata", null, contentValues).toInt()
            }
        }
    }

    override fun handleSystemEvent(event: AppEvent): Flow<Int> {
        // The property counts only when it holds a SystemEvent instance; anything else is treated
        // as no system event.
        val systemEvent = if (event.properties.containsKey("systemEvent")
            && event.properties["systemEvent"] is SystemEvent
        ) {
            event.properties["systemEvent"] as SystemEvent
        } else {
            null
        }
        return if (systemEvent == SystemEvent.APP_LAUNCH) {
            // The timestamp is used only when it is a Long. An Int value falls back to the clock.
            // For example, currentTimeMillis = 5000L stores "5000" under lastLaunchTime.
            val currentTimeMillis = if (event.properties.containsKey("currentTimeMillis")
                && event.properties["currentTimeMillis"] is Long
            ) {
                event.properties["currentTimeMillis"] as Long
            } else {
                System.currentTimeMillis()
            }
            // updateOnly is false, so the first launch inserts the lastLaunchTime row.
            updateMetadata("lastLaunchTime", currentTimeMillis.toString(), false)
        } else {
            // Every event other than APP_LAUNCH emits 0 and touches no table.
            flowOf(0)
        }
    }

    override fun getDefaultEventCount(): Flow<Long> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT COUNT(*) FROM defaultevents", null)
        }.map { cursor ->
            cursor.use {
                // COUNT(*) returns one row, so the 0L fallback matters only if the cursor is
                // empty.
                if (it.moveToFirst()) it.getLong(0) else 0L
            }
        }.catch {
            emit(0L)
        }
    }

    /**
     * Reads the value that handleSystemEvent stores. A missing, null or non-numeric value gives
     * 0L.
     */
    override fun getLastLaunchTime(): Flow<Long> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT value FROM metadata WHERE key = ?", arrayOf("lastLaunchTime"))
        }.map { cursor ->
            cursor.use {
                if (it.moveToFirst()) it.getString(0)?.toLongOrNull() ?: 0L else 0L
            }
        }.catch {
            emit(0L)
        }
    }

    override fun getSplitMetadata(
        splitName: String,
        eventName: String
    ): Flow<MetadataEntry> {
        // The lookup key is splitName, and the returned entry is keyed by splitName too.
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT value FROM metadata WHERE key = ?", arrayOf(splitName)).use { cursor ->
                val value = if (cursor.moveToFirst()) cursor.getString(0) else null
                MetadataEntry(splitName, value)
            }
        }
    }

    override fun clearDefaultEvents(): Flow<Int> {
        // A null where clause removes every row in defaultevents.
        return db.queryAsFlow { database ->
            database.delete("defaultevents", null, null)
        }
    }

    override fun getCampaignIds(): Flow<List<String>> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT campaignId FROM defaultevents", null)
        }.map { cursor ->
            cursor.use {
                val campaignIds = ArrayList<String>()
                while (it.moveToNext()) {
                    campaignIds.add(it.getString(0))
                }
                campaignIds
            }
        }.catch {
            emit(ArrayList())
        }
    }

    override fun getDefaultEvents(campaignIds: List<String>): Flow<List<DefaultEvent>> {
        return db.queryAsFlow { database ->
            val placeholders = campaignIds.joinToString(", ") { "?" }
            database.rawQuery(
                "SELECT * FROM defaultevents WHERE campaignId IN ($placeholders)",
                campaignIds.toTypedArray()
            )
        }.map { cursor ->
            cursor.use {
                val events = ArrayList<DefaultEvent>()
                while (it.moveToNext()) {
                    events.add(fromCursor(it))
                }
                events
            }
        }.catch {
            emit(emptyList())
        }
    }

    /**
     * Checks whether moduleType already has a row in eventParams, then updates that row or inserts
     * a new one linking it to campaignId. The flow emits the updated-row count or the new row id.
     */
    override fun saveEventParam(moduleType: String, campaignId: Int): Flow<Int> {
        return db.queryAsFlow { database ->
            database.rawQuery("SELECT 1 FROM eventParams WHERE key = ?", arrayOf(moduleType))
        }.map { cursor ->
            val exists = cursor.use { it.moveToFirst() }
            val values = ContentValues().apply {
                put("key", moduleType)
                put("defaultEventsCampaignLink", campaignId)
            }
            if (exists) {
                db.update("eventParams", values, "key = ?", arrayOf(moduleType))
            } else {
                db.insert("eventParams", null, values).toInt()
            }
        }
    }

    /**
     * Columns are looked up by name, so their order in the table does not matter. lastModifiedAt,
     * which both writers store, is not read back here. A malformed modules string throws from
     * JSONArray, and the callers' catch blocks handle it.
     */
    private fun fromCursor(cursor: Cursor): DefaultEvent {
        val id = cursor.getString(cursor.getColumnIndex("id"))
        val campaignId = cursor.getString(cursor.getColumnIndex("campaignId"))
        val targetingId = cursor.getString(cursor.getColumnIndex("targetingId"))
        val campaignFormId = cursor.getString(cursor.getColumnIndex("campaignFormId"))
        val modules = ModuleParser.parseModules(JSONArray(cursor.getString(cursor.getColumnIndex("modules"))))
        val bannerPosition = cursor.getString(cursor.getColumnIndex("bannerPosition"))
        val createdAt = cursor.getString(cursor.getColumnIndex("createdAt"))
        val resetDuration = cursor.getLong(cursor.getColumnIndex("resetDuration"))
        return DefaultEvent(
            id,
            modules,
            campaignId,
            campaignFormId,
            targetingId,
            bannerPosition,
            createdAt,
            resetDuration
        )
    }

    private fun insertRecord(database: SQLiteDatabase, event: DefaultEvent): Int {
        // Builds one JSON object per module with type, value as a string, comparison and rule, and
        // adds dicePercentage for targeting modules.
        val array = JSONArray()
        for (module in event.modules) {
            val json = JSONObject()
            json.put("type", module.type.value)
            json.put("value", module.value.toString())
            json.put("comparison", module.comparison.value)
            json.put("rule", module.rule.value)
            if (module.type == ModuleType.TARGETING) {
                json.put("dicePercentage", (module as TargetingModule).dicePercentage)
            }
            // Parameters are put after the fixed fields, so a parameter named like one of them,
            // such as "rule", replaces it through JSONObject.put.
            for ((key, value) in module.parameters) {
                json.put(key, value)
            }
            array.put(json)
        }
        val modules = array.toString()
        val values = ContentValues()
        values.put("id", event.id)
        values.put("campaignId", event.campaignId)
        values.put("targetingId", event.targetingId)
        values.put("campaignFormId", event.campaignFormId)
        values.put("modules", modules)
        values.put("bannerPosition", event.bannerPosition)
        values.put("createdAt", event.createdAt)
        values.put("resetDuration", event.resetDuration)
        values.put("lastModifiedAt", event.lastModifiedAt)
        // Emits the new row id, or -1 when SQLite rejects the row.
        return database.insert("defaultevents", null, values).toInt()
    }

    // The stored event's targeting module keeps its dice percentage.
    private fun updateRecord(database: SQLiteDatabase, stored: DefaultEvent, event: DefaultEvent): Int {
        // Builds the same JSON as insertRecord, except that the dice percentage is taken as the
        // comment below explains.
        val array = JSONArray()
        for (module in event.modules) {
            val json = JSONObject()
            json.put("type", module.type.value)
            json.put("value", module.value.toString())
            json.put("comparison", module.comparison.value)
            json.put("rule", module.rule.value)
            if (module.type == ModuleType.TARGETING) {
                // The percentage comes from the first targeting module of the stored event, or from
                // the incoming module when the stored event has none.
                json.put(
                    "dicePercentage",
                    (stored.modules.firstOrNull { it.type == ModuleType.TARGETING } as? TargetingModule
                        ?: module as TargetingModule).dicePercentage
                )
            }
            for ((key, value) in module.parameters) {
                json.put(key, value)
            }
            array.put(json)
        }
        val modules = array.toString()
        val values = ContentValues()
        values.put("id", event.id)
        values.put("campaignId", event.campaignId)
        values.put("targetingId", event.targetingId)
        values.put("campaignFormId", event.campaignFormId)
        values.put("modules", modules)
        values.put("bannerPosition", event.bannerPosition)
        values.put("createdAt", event.createdAt)
        values.put("resetDuration", event.resetDuration)
        values.put("lastModifiedAt", event.lastModifiedAt)
        // Every row whose campaignId matches is overwritten, including its id column. The return
        // value is the number of rows changed.
        return database.update("defaultevents", values, "campaignId = ? ", arrayOf(event.campaignId))
    }
}
