/*
 * Caches currencies and translations in two SQLite tables in academia.db, with every column stored
 * as TEXT and no key or uniqueness rule. Each insertAll method deletes the whole table and writes
 * the new list inside one transaction. Each getAll method reads back in rowid order. onUpgrade
 * drops and recreates both tables, so raising DATABASE_VERSION clears the cache until the insert
 * methods run again.
 */
package com.oblaro.academiassb.sqlitedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto;
import com.oblaro.academiassb.modules.login.TranslationKeys;

import java.util.ArrayList;

/**
 * Local cache of the active currencies and the screen translations. Both tables are emptied on
 * logout by deleteDatabase.
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "academia.db";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops and recreates both
     * tables with all their rows.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_CURRENCY = "currency";
    private static final String CURRENCY_ID = "id";
    private static final String CURRENCY_NAME = "currencyName";
    private static final String CURRENCY_CODE = "currencyCode";

    private static final String TABLE_TRANSLATION = "translation";
    private static final String TRANSLATION_ID = "translationId";
    private static final String KEY_NAME = "keyName";
    private static final String DEFAULT_VALUE = "defaultValue";
    private static final String CUSTOMER_DEFINE_VALUE = "customerDefineValue";
    /**
     * Column names are fixed in the tables once onCreate has run on a device. Changing a name here
     * needs a DATABASE_VERSION raise so that onUpgrade rebuilds the table.
     */
    private static final String GEORGIAN_LANGUAGE = "georgianLanguage";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no primary key or constraint, so duplicate ids would be stored as given. The
        // insert methods stop the tables from growing by clearing them first.
        db.execSQL("CREATE TABLE " + TABLE_CURRENCY + " ("
                + CURRENCY_ID + " TEXT, "
                + CURRENCY_NAME + " TEXT, "
                + CURRENCY_CODE + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_TRANSLATION + " ("
                + TRANSLATION_ID + " TEXT, "
                + KEY_NAME + " TEXT, "
                + DEFAULT_VALUE + " TEXT, "
                + CUSTOMER_DEFINE_VALUE + " TEXT, "
                + GEORGIAN_LANGUAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the upgrade succeed even when a table is absent. Until new rows are
        // inserted, both getAll methods return empty lists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CURRENCY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TRANSLATION);
        onCreate(db);
    }

    /**
     * Replaces the stored currencies with the given list, in one transaction.
     */
    public void insertAllCurrency(ArrayList<CurrencyDto> currencyList) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // The delete is inside the transaction. If anything in the loop throws, endTransaction
            // runs without setTransactionSuccessful and rolls back the delete along with the
            // partial inserts, so the old rows remain.
            db.delete(TABLE_CURRENCY, null, null);
            // A null list throws here, inside the try, so the table is left as it was. An empty
            // list leaves the table empty.
            for (CurrencyDto currencyDto : currencyList) {
                ContentValues values = new ContentValues();
                values.put(CURRENCY_ID, currencyDto.getId());
                values.put(CURRENCY_NAME, currencyDto.getCurrencyName());
                // A null from a getter is stored as SQL NULL, and getAllCurrency reads it back as
                // null.
                values.put(CURRENCY_CODE, currencyDto.getCurrencyCode());
                db.insert(TABLE_CURRENCY, null, values);
            }
            // endTransaction commits only when this call was reached. Otherwise everything since
            // beginTransaction is undone.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the stored currencies in insertion order; empty when none are stored.
     */
    public ArrayList<CurrencyDto> getAllCurrency() {
        ArrayList<CurrencyDto> currencyList = new ArrayList<>();
        // Try-with-resources closes the cursor even if building a CurrencyDto throws. Sorting by
        // rowid gives insertion order, because the table is cleared and refilled in one pass.
        try (Cursor cursor = getReadableDatabase().query(TABLE_CURRENCY,
                new String[]{CURRENCY_ID, CURRENCY_NAME, CURRENCY_CODE},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // Indexes follow the projection array: 0 is id, 1 is name, 2 is code.
                currencyList.add(new CurrencyDto(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return currencyList;
    }

    /**
     * Replaces the stored translations with the given list, in one transaction. The login screen
     * stores the translations it downloads here; TranslationManager reads them back.
     */
    public void insertAllTranslation(ArrayList<TranslationKeys> translationList) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // A failure rolls back this delete and the inserts, as in insertAllCurrency.
            db.delete(TABLE_TRANSLATION, null, null);
            for (TranslationKeys translationKeys : translationList) {
                ContentValues values = new ContentValues();
                values.put(TRANSLATION_ID, translationKeys.getTranslationId());
                values.put(KEY_NAME, translationKeys.getKeyName());
                values.put(DEFAULT_VALUE, translationKeys.getDefaultValue());
                values.put(CUSTOMER_DEFINE_VALUE, translationKeys.getCustomerDefineValue());
                values.put(GEORGIAN_LANGUAGE, translationKeys.getGeorgianLanguage());
                db.insert(TABLE_TRANSLATION, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the stored translations in insertion order; empty when none are stored.
     */
    public ArrayList<TranslationKeys> getAllTranslation() {
        ArrayList<TranslationKeys> translationList = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE_TRANSLATION,
                new String[]{TRANSLATION_ID, KEY_NAME, DEFAULT_VALUE, CUSTOMER_DEFINE_VALUE, GEORGIAN_LANGUAGE},
                null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                // Values are passed by position, so indexes 0 to 4 follow the projection array.
                // That order must match the order of the TranslationKeys constructor parameters.
                translationList.add(new TranslationKeys(cursor.getString(0), cursor.getString(1),
                        cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            }
        }
        return translationList;
    }

    /**
     * Empties both tables; the database file itself stays.
     */
    public void deleteDatabase() {
        // The two deletes run without a shared transaction, so each one commits on its own.
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_CURRENCY, null, null);
        db.delete(TABLE_TRANSLATION, null, null);
    }
}
