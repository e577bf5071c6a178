/*
 * Keeps saved scans in the records table of scans.db, one row per ScanRecord, and maps rows to and
 * from that class. Row ids come from SQLite and are copied into the record on insert, so
 * updateRecord and deleteRecord, which match on id, need a record that was read or added here.
 */
package sample.androit.textreader.common;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite database of saved scans.
 */
public class NoteStore extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "scans.db";
    private static final String TABLE = "records";

    public NoteStore(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns are declared in the order id, title, text, date; getAllRecords reads them by
        // those positions.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, text TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<ScanRecord> getAllRecords() {
        List<ScanRecord> records = new ArrayList<>();
        // Null columns selects every column in table order; id DESC lists the newest rows first,
        // since AUTOINCREMENT ids only grow.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id DESC");
        while (cursor.moveToNext()) {
            ScanRecord record = new ScanRecord();
            record.setId(cursor.getInt(0));
            record.setTitle(cursor.getString(1));
            record.setText(cursor.getString(2));
            record.setDate(cursor.getString(3));
            records.add(record);
        }
        cursor.close();
        return records;
    }

    // A record that comes back (undo of a delete) keeps its id
    public void addRecord(ScanRecord record) {
        ContentValues values = toValues(record);
        // AUTOINCREMENT ids start at 1, so 0 marks a record never stored; a non-zero id is written
        // back as it was, so a deleted record with id 7 returns as row 7.
        if (record.getId() != 0)
            values.put("id", record.getId());
        // insert returns the new row id, or -1 on failure, and the record takes that value.
        record.setId((int) getWritableDatabase().insert(TABLE, null, values));
    }

    public void updateRecord(ScanRecord record) {
        // Every column but id is overwritten from the record; no row changes if the id matches
        // none.
        getWritableDatabase().update(TABLE, toValues(record), "id = ?", new String[]{String.valueOf(record.getId())});
    }

    public void deleteRecord(ScanRecord record) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(record.getId())});
    }

    private ContentValues toValues(ScanRecord record) {
        ContentValues values = new ContentValues();
        values.put("title", record.getTitle());
        values.put("text", record.getText());
        values.put("date", record.getDate());
        return values;
    }
}
