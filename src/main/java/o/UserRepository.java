/*
 * Stores provisioning profiles as rows of the Users table, with seed and counter encrypted through
 * KeystoreCrypto and a MAC signed over description, seed and counter. Writes run inside a
 * transaction that commits only when every step succeeds, and reads decrypt each row and check the
 * MAC before building a UserRecord. Methods that change usage or counter recompute the MAC, so
 * getUser and getAllUsers keep verifying. Each method opens its own database from the helper and
 * closes it in finally, and errors go to CrashlyticsLogger and come back as -1, false, null or an
 * empty list instead of exceptions.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import diagnostics.CrashlyticsLogger;
import it.aruba.otp.core.model.provisioning.ProvisioningProfile;

import java.util.ArrayList;
import java.util.List;

public final class UserRepository {

    /**
     * Supplies a writable or readable database for each call, and every method closes the one it
     * gets.
     */
    private final TokenDatabaseHelper databaseHelper;

    public UserRepository(TokenDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Returns the new row id as an int, or -1 when signing, encryption or the insert fails; in
     * that case setTransactionSuccessful is never reached, so the transaction is rolled back.
     */
    public int insertUser(ProvisioningProfile profile) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        int newId = -1;
        long rowId = -1;

        db.beginTransaction();

        try {
            CrashlyticsLogger.log("RepositoryLogic insertUser");

            // Calcolo i dati sensibili:
            String uuid = " ";
            String description = profile.getDescription();
            // The MAC covers description, seed and counter, so any later change to one of them
            // must re-sign, as updateUser and updateDescription do.
            String mac = KeystoreCrypto.sign(description, profile.getSeed(), profile.getCounter());
            // Seed and counter are each stored as cipher text plus their own IV, written to the
            // seed/seedIv and counter/counterIv column pairs.
            EncryptedPayload seedEncoded = KeystoreCrypto.encrypt(profile.getSeed());
            EncryptedPayload counterEncoded = KeystoreCrypto.encryptLong(profile.getCounter());

            ContentValues values = new ContentValues();
            values.put("username", uuid);
            values.put("seed", seedEncoded.cipherText);
            values.put("seedIv", seedEncoded.iv);
            values.put("counter", counterEncoded.cipherText);

            values.put("counterIv", counterEncoded.iv);
            values.put("usage", description);
            values.put("digits", String.valueOf(profile.getDigits()));
            values.put("mac", mac);



            values.put("millis", String.valueOf(profile.getMilliseconds()));
            values.put("activation", profile.getActivationCode());

            values.put("sort_index", profile.getSortIndex());

            // insertOrThrow raises on failure, which lands in the catch and leaves newId at -1.
            rowId = db.insertOrThrow("Users", null, values);

            if (rowId == -1) {
                throw new Exception("Error in insertUser");
            }

            // Narrowing to int keeps only the low 32 bits of the long row id.
            newId = (int) rowId;
            db.setTransactionSuccessful();
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
        } finally {
            // Ending the transaction before closing commits only if setTransactionSuccessful ran,
            // and otherwise rolls back.
            db.endTransaction();
            db.close();
        }

        return newId;
    }

    /**
     * Returns true whenever the delete runs without an exception, including when no row has that
     * id, and returns false only when the delete throws.
     */
    public boolean deleteUser(int userId) {
        boolean result;

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        try {

            db.beginTransaction();

            db.delete("Users", "_id=?", new String[]{String.valueOf(userId)});
            db.setTransactionSuccessful();

        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }

        result = true;

        return result;
    }


    /**
     * Replaces the stored counter and re-signs the MAC; the seed argument is only used for signing
     * and is not written back.
     */
    public boolean updateUser(int userId, String description, byte[] seed, long counter) {
        String mac;
        EncryptedPayload counterEncoded;
        // Crypto work happens before the database is opened, so a signing or encryption failure
        // returns false without starting a transaction.
        try {
            mac = KeystoreCrypto.sign(description, seed, counter);
            counterEncoded = KeystoreCrypto.encryptLong(counter);
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
            return false;
        }
        ContentValues values = new ContentValues();

        values.put("counter", counterEncoded.cipherText);
        values.put("counterIv", counterEncoded.iv);
        values.put("mac", mac);

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        db.beginTransaction();

        try {
            int rowsAffected = db.update("Users", values, "_id=?", new String[]{String.valueOf(userId)});
            // Requires exactly one matching row, so zero matches throw, roll back and return
            // false.
            if(rowsAffected != 1){
                throw new Exception("Error in updateUser 1");
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }

        return true;
    }

    /**
     * Changes the stored description, and because the MAC covers it, decrypts seed and counter
     * from the row to sign the new description with them.
     */
    public boolean updateDescription(int userId, String description) {
        Cursor cursor = null;

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.beginTransaction();

        // Reads the encrypted seed and counter inside the same transaction that later writes the
        // new MAC.
        try {
            cursor = db.query(
                    "Users",
                    new String[]{
                            "seed",
                            "seedIv",
                            "counter",
                            "counterIv"
                    },
                    "_id = ?",
                    new String[]{userId + ""},
                    null, null, null
            );

            // The result of moveToFirst is not checked, so for an unknown id getString throws, the
            // catch records it and the method returns false.
            cursor.moveToFirst();

            String cipherSeed = cursor.getString(0);
            String seedIV = cursor.getString(1);
            String cipherCounter = cursor.getString(2);
            String counterIV = cursor.getString(3);

            long counter;
            byte[] seed;
            String mac;

            counter = KeystoreCrypto.decryptLong(new EncryptedPayload(cipherCounter, counterIV));
            seed = KeystoreCrypto.decrypt(new EncryptedPayload(cipherSeed, seedIV));
            mac = KeystoreCrypto.sign(description, seed, counter);



            ContentValues values = new ContentValues();
            values.put("usage", description);
            values.put("mac", mac);

            int rowsAffected = db.update("Users", values, "_id = ?", new String[]{String.valueOf(userId)});

            if(rowsAffected != 1){
                throw new Exception("Error in updateUser description");
            }
            db.setTransactionSuccessful();
            // Returning here still runs finally, which closes the cursor and then ends the
            // transaction, committing it.
            return true;
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.endTransaction();
            db.close();
        }

        // Reached only after an exception, with the transaction rolled back.
        return false;
    }

    /**
     * Swaps positions: row userId receives otherUserSort and row otherUserId receives userSort, so
     * (3, 0, 7, 1) gives row 3 sort 1 and row 7 sort 0.
     */
    public boolean updateSortIndex(int userId, int userSort, int otherUserId, int otherUserSort) {
        ContentValues values = new ContentValues();
        values.put("sort_index", userSort);

        ContentValues otherValues = new ContentValues();
        otherValues.put("sort_index", otherUserSort);

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        db.beginTransaction();
        try {
            int rowsAffectedOne = db.update("Users", otherValues, "_id=?", new String[]{String.valueOf(userId)});
            int rowsAffectedTwo = db.update("Users", values, "_id=?", new String[]{String.valueOf(otherUserId)});

            // Both updates must touch at least one row, otherwise neither change is kept.
            if (!(rowsAffectedOne > 0 && rowsAffectedTwo > 0)) {
                throw new Exception("Error in updateUserSortIndex");
            } else {
                db.setTransactionSuccessful();
            }
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
            return false;
        } finally {
            db.endTransaction();
            db.close();
        }

        return true;
    }

    /**
     * Returns null when the id has no row, when a value cannot be decrypted or parsed, or when the
     * stored MAC does not match the decrypted data.
     */
    public UserRecord getUser(int userId) {
        UserRecord u = null;

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = null;

        try {
            cursor = db.query(
                    "Users",
                    new String[]{
                            "username",
                            "_id",
                            "usage",
                            "seed",
                            "digits",
                            "counter",
                            "millis",
                            "activation",
                            "sort_index",
                            "mac",
                            "seedIv",
                            "counterIv"
                    },
                    "_id=?",
                    new String[]{String.valueOf(userId)},
                    null, null, null
            );

            if (cursor != null) {
                // An unknown id leaves the cursor before the first row, so the next getString
                // throws and the method returns null.
                cursor.moveToFirst();

                // Indexes follow the projection order above, so 10 is seedIv and 11 is counterIv.
                String description = cursor.getString(2);
                String cipherSeed = cursor.getString(3);
                String seedIV = cursor.getString(10);
                String digits = cursor.getString(4);
                String cipherCounter = cursor.getString(5);
                String counterIV = cursor.getString(11);
                String milliseconds = cursor.getString(6);
                String activationCode = cursor.getString(7);
                int sort = cursor.getInt(8);
                String mac = cursor.getString(9);

                byte[] seed = KeystoreCrypto.decrypt(new EncryptedPayload(cipherSeed, seedIV));
                long counter = KeystoreCrypto.decryptLong(new EncryptedPayload(cipherCounter, counterIV));
                // Verification runs on the decrypted values, so a row whose usage, seed or counter
                // changed without a matching MAC is rejected.
                if (!KeystoreCrypto.verify(description, seed, counter, mac))
                    throw new MacMismatchException();

                // The digits and millis values are stored as text and parsed back to int here.
                u = new UserRecord(
                        userId,
                        description,
                        seed,
                        Integer.parseInt(digits),
                        counter,
                        Integer.parseInt(milliseconds),
                        activationCode,
                        sort
                );
            }
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return u;
    }

    /**
     * Returns every row of Users in the order the query yields them, with no ORDER BY; sort_index
     * is only carried in each record.
     */
    public List<UserRecord> getAllUsers() {
        List<UserRecord> users = new ArrayList<>();
        Cursor cursor = null;

        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        try {
            cursor = db.query(
                    "Users",
                    new String[]{
                            "username",
                            "_id",
                            "usage",
                            "seed",
                            "digits",
                            "counter",
                            "millis",
                            "activation",
                            "sort_index",
                            "mac",
                            "seedIv",
                            "counterIv"
                    },
                    null, null, null, null, null
            );

            if (cursor != null) {
                // moveToNext starts before the first row, so an empty table skips the loop and
                // yields an empty list.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(1);
                    String description = cursor.getString(2);
                    String cipherSeed = cursor.getString(3);
                    String seedIV = cursor.getString(10);
                    String digits = cursor.getString(4);
                    String cipherCounter = cursor.getString(5);
                    String counterIV = cursor.getString(11);
                    String milliseconds = cursor.getString(6);
                    String activationCode = cursor.getString(7);
                    int sort = cursor.getInt(8);
                    String mac = cursor.getString(9);

                    byte[] seed = KeystoreCrypto.decrypt(new EncryptedPayload(cipherSeed, seedIV));
                    long counter = KeystoreCrypto.decryptLong(new EncryptedPayload(cipherCounter, counterIV));
                    // A single row that fails decryption, parsing or MAC verification aborts the
                    // whole read.
                    if (!KeystoreCrypto.verify(description, seed, counter, mac))
                        throw new MacMismatchException();

                    users.add(new UserRecord(
                            id,
                            description,
                            seed,
                            Integer.parseInt(digits),
                            counter,
                            Integer.parseInt(milliseconds),
                            activationCode,
                            sort
                    ));
                }
            }
        } catch (Exception e) {
            CrashlyticsLogger.recordCrash(e);
            // Discards rows already collected, so callers see either every user or none.
            users = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Only the cursor and database are closed here, since reads use no transaction.
            db.close();
        }

        return users;
    }

}
