/*
 * Pairs a createTime string with an int value as one element of SignBean's content list, and
 * parcels itself so that SignBean can parcel the whole list.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignItemInfo implements Parcelable {

    private String createTime;
    private int value;

    /**
     * Reads createTime before value, the order writeToParcel uses; swapping either side alone
     * would misread the parcel.
     */
    protected SignItemInfo(Parcel in) {
        createTime = in.readString();
        value = in.readInt();
    }

    public static final Creator<SignItemInfo> CREATOR = new Creator<SignItemInfo>() {
        @Override
        public SignItemInfo createFromParcel(Parcel in) {
            return new SignItemInfo(in);
        }

        @Override
        public SignItemInfo[] newArray(int size) {
            return new SignItemInfo[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SignItemInfo{" + "createTime='" + createTime + '\'' + ", value=" + value + '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 since neither field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(createTime);
        parcel.writeInt(value);
    }
}
