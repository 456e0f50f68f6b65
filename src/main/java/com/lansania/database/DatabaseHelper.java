package com.lansania.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * Stores pending installation status in a single table, with one row per customerId.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "SkyLabsMgrm.db";
	private static final int DATABASE_VERSION = 1;
	// TABLES
	public static final String INSTALLATION_TABLE = "InstallationStatus";
	public static final String QUERY_CREATE_INSTALLATION_TAB = "CREATE TABLE "
			+ INSTALLATION_TABLE + "(customerId" + " TEXT PRIMARY KEY, data"
			+ " TEXT, url" + " TEXT)";

	private static final String[] INSTALLATION_COLS = new String[] {
			"customerId", "data", "url" };
	private static DatabaseHelper helper;

	/**
	 * Lazy singleton without locking; the first caller's context is the one kept.
	 */
	public static DatabaseHelper getInstance(Context context) {
		if (helper == null)
			helper = new DatabaseHelper(context);
		return helper;
	}

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(QUERY_CREATE_INSTALLATION_TAB);
	}

	/**
	 * Reruns the create statement, which has no IF NOT EXISTS, so it only succeeds where the table
	 * is absent.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		onCreate(db);
	}

	/**
	 * Inserts or replaces the row keyed by customerId. Returns 0 after a fresh insert, or the
	 * count of updated rows when the key already existed.
	 */
	public int saveAndUpdateInstallationStatus(DBInstallationStatus status) {
		int updateCount = 0;

		// Open the database for writing
		SQLiteDatabase db = this.getWritableDatabase();
		// Set up the row to insert
		ContentValues values = new ContentValues();
		values.put(INSTALLATION_COLS[0], status.getCustomerId());
		values.put(INSTALLATION_COLS[1], status.getData());
		values.put(INSTALLATION_COLS[2], status.getUrl());
		// Insert new row with conflict algorithm "ignore"
		// This prevents overwriting any existing rows
		long result = db.insertWithOnConflict(INSTALLATION_TABLE, null, values,
				SQLiteDatabase.CONFLICT_IGNORE);

		// -1 means no row was inserted, so the existing row for this customerId is updated in
		// place.
		if (result == -1) {
			updateCount = db.update(INSTALLATION_TABLE, values,
					INSTALLATION_COLS[0] + " = ?",
					new String[] { status.getCustomerId() });
		}
		db.close();
		return updateCount;
	}

	
	public int removeInstallationStatus(String customerId) {
		int result = 0;
		// Open the database for writing
		SQLiteDatabase db = this.getWritableDatabase();
		// Returns 0 or 1, since customerId is the primary key.
		result = db.delete(INSTALLATION_TABLE, INSTALLATION_COLS[0] + " = ?",
				new String[] { customerId });
		db.close();
		return result;
	}

	/**
	 * Returns null when no row matches customerId.
	 */
	public DBInstallationStatus getPendingInstallationStatus(String customerId) {
		DBInstallationStatus status = null;
		// Open the database for reading
		SQLiteDatabase db = this.getReadableDatabase();
		// Set up a cursor to perform the query
		Cursor cursor = db.query(INSTALLATION_TABLE, INSTALLATION_COLS,
				INSTALLATION_COLS[0] + " = ?",
				new String[] { customerId }, null, null, null);
		if (cursor != null) {
			cursor.moveToFirst();
		}
		// Create a status if the query returned a non-empty cursor
		if (cursor.getCount() != 0) {
			status = new DBInstallationStatus();
			// Populate the status from the query result cursor
			status.setCustomerId(cursor.getString(0));
			status.setData(cursor.getString(1));
			status.setUrl(cursor.getString(2));
		}
		cursor.close();
		db.close();
		return status;
	}

	public ArrayList<DBInstallationStatus> getAllPendingInstallationStatus() {
		// Open the database for reading
		SQLiteDatabase db = this.getReadableDatabase();
		// Set up a query using rawQuery
		Cursor cursor = db.rawQuery("select * from "
				+ INSTALLATION_TABLE, null);
		ArrayList<DBInstallationStatus> installationList = new ArrayList<DBInstallationStatus>();
		// On an empty table moveToFirst fails and the list is returned empty.
		if(cursor.moveToFirst()){
		while (!cursor.isAfterLast()) {
			DBInstallationStatus status = new DBInstallationStatus();
			// Populate the status from the query result cursor
			status.setCustomerId(cursor.getString(0));
			status.setData(cursor.getString(1));
			status.setUrl(cursor.getString(2));
			installationList.add(status);
			// Now advance the cursor to the next record
			cursor.moveToNext();
		}
		}
		cursor.close();
		db.close();

		return installationList;
	}

	/**
	 * True when the table holds at least one row.
	 */
	public boolean isTableHasData() {
		boolean hasData = false;
		SQLiteDatabase db = this.getReadableDatabase();
		 Cursor cursor = db.query(INSTALLATION_TABLE, new String[] { "*" }, null, null, null, null, null, null);
		if (cursor != null && cursor.moveToFirst()) {
			hasData = true;
			System.out.println("@@@@@@@@@@@@@@@@@@@  "+cursor.getString(0));
			cursor.close();
			db.close();
		} else {
			cursor.close();
			db.close();
		}
		return hasData;
	}
}
