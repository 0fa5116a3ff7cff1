/*
 * Describes one sign-in entry with an int integral, two flags and the strings signNum and time,
 * and parcels it for passing between Android components.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInfo implements Parcelable {

    private int integral;
    /**
     * The boolean fields carry an is prefix, so the accessors are isSignIn and setSignIn, and
     * isToday and setToday, rather than isIsSignIn.
     */
    private boolean isSignIn;
    private boolean isToday;
    /**
     * signNum is kept as a String, so any numeric use needs parsing by the caller.
     */
    private String signNum;
    private String time;

    /**
     * Reads an int, a byte, a byte, a string and a string, in that order; each flag is true for
     * any non-zero byte.
     */
    protected SignInfo(Parcel in) {
        integral = in.readInt();
        isSignIn = in.readByte() != 0;
        isToday = in.readByte() != 0;
        signNum = in.readString();
        time = in.readString();
    }

    public static final Creator<SignInfo> CREATOR = new Creator<SignInfo>() {
        @Override
        public SignInfo createFromParcel(Parcel in) {
            return new SignInfo(in);
        }

        @Override
        public SignInfo[] newArray(int size) {
            return new SignInfo[size];
        }
    };

    @Override
    public String toString() {
        return "SignInfo{" + "integral=" + integral + ", isSignIn=" + isSignIn + ", isToday=" + isToday + ", signNum='" + signNum + '\'' + ", time='" + time + '\'' + '}';
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public String getSignNum() {
        return signNum;
    }

    public void setSignNum(String signNum) {
        this.signNum = signNum;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the booleans as 1 or 0 bytes in the same positions the constructor reads them
        // from.
        parcel.writeInt(integral);
        parcel.writeByte((byte) (isSignIn ? 1 : 0));
        parcel.writeByte((byte) (isToday ? 1 : 0));
        parcel.writeString(signNum);
        parcel.writeString(time);
    }
}
