/*
 * Stores favorites in a private SQLite table of title, serialized object and provider number, and
 * returns cursors over it.
 */
package com.talvivel.app.dbms.dbms.fav;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.*;

public class FavDbAdapter {
	private final Context context;
	private SQLiteDatabase db;

	public FavDbAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Must run before any other method, since db is null until then; CREATE TABLE IF NOT EXISTS
	 * lets repeated opens reuse the table.
	 */
	public FavDbAdapter open() {
		db = context.openOrCreateDatabase("favorites.db", Context.MODE_PRIVATE, null);
		db.execSQL("CREATE TABLE IF NOT EXISTS favorites (_id INTEGER PRIMARY KEY, title TEXT, obj BLOB, cat INTEGER)");
		return this;
	}

	/**
	 * Java serialization turns the object into the obj BLOB, which readSerializedObject reverses;
	 * a serialization failure surfaces as a RuntimeException.
	 */
	public void addFavorite(String title, Serializable object, int provider) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		db.execSQL("INSERT INTO favorites (title, obj, cat) VALUES (?, ?, ?)", new Object[]{title, bytes.toByteArray(), provider});
	}

	public void close() {
		db.close();
	}

	public Cursor getFavorites() {
		return db.rawQuery("SELECT _id, title FROM favorites", null);
	}

	public Cursor getFavorite(long id) {
		Cursor cursor = db.rawQuery("SELECT * FROM favorites WHERE _id = ?", new String[]{"" + id});
		// Moved onto the row so its columns can be read at once; an unknown id leaves the cursor
		// empty and moveToFirst returns false.
		cursor.moveToFirst();
		return cursor;
	}

	public static Serializable readSerializedObject(byte[] data) {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
			return (Serializable) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
