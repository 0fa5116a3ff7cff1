/*
 * Holds a list of SignItemInfo plus three flags, empty, first and last, and moves them through a
 * Parcel. The list is parcelled with SignItemInfo.CREATOR, so the item class's own parcel order
 * governs each element.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SignBean implements Parcelable {

    private ArrayList<SignItemInfo> content;
    private boolean empty;
    private boolean first;
    private boolean last;

    /**
     * Booleans travel as single bytes, and any non-zero byte reads as true; a null list written by
     * writeTypedList reads back as null, not as an empty list.
     */
    protected SignBean(Parcel in) {
        content = in.createTypedArrayList(SignItemInfo.CREATOR);
        empty = in.readByte() != 0;
        first = in.readByte() != 0;
        last = in.readByte() != 0;
    }

    public static final Creator<SignBean> CREATOR = new Creator<SignBean>() {
        @Override
        public SignBean createFromParcel(Parcel in) {
            return new SignBean(in);
        }

        @Override
        public SignBean[] newArray(int size) {
            return new SignBean[size];
        }
    };

    @Override
    public String toString() {
        return "SignBean{" + "content=" + content + ", empty=" + empty + ", first=" + first + ", last=" + last + '}';
    }

    public ArrayList<SignItemInfo> getContent() {
        return content;
    }

    public void setContent(ArrayList<SignItemInfo> content) {
        this.content = content;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }


    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The list must be written first and the flags in the order empty, first, last to match
        // the constructor.
        parcel.writeTypedList(content);
        parcel.writeByte((byte) (empty ? 1 : 0));
        parcel.writeByte((byte) (first ? 1 : 0));
        parcel.writeByte((byte) (last ? 1 : 0));
    }
}
