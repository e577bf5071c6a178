/*
 * Holds one scan's id, title, text and date and can travel in an Intent or Bundle as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same order, the int id then the three
 * strings; CREATOR is how Android rebuilds the object from a parcel.
 */
package sample.androit.textreader.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved scan: its title, the scanned text and the date it was saved (yyyy-MM-dd).
 */
public class ScanRecord implements Parcelable {
    /**
     * Zero until the record is stored; NoteStore sets it from the row id.
     */
    private int id;
    private String title, text, date;

    public ScanRecord() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected ScanRecord(Parcel in) {
        id = in.readInt();
        title = in.readString();
        text = in.readString();
        date = in.readString();
    }

    public static final Creator<ScanRecord> CREATOR = new Creator<ScanRecord>() {
        @Override
        public ScanRecord createFromParcel(Parcel in) {
            return new ScanRecord(in);
        }

        @Override
        public ScanRecord[] newArray(int size) {
            return new ScanRecord[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(date);
    }
}
