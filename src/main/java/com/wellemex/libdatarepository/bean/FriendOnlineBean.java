/*
 * Carries one friend's profile as returned in the list from the online-notification endpoint, and
 * lets it cross Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the eight fields in the same order and with the same types, because
 * Parcel data carries no field names. CREATOR is the entry point Android uses to rebuild instances
 * and arrays.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FriendOnlineBean implements Parcelable {

    private String coverImg;
    private String headImg;
    private String idcard;
    private String lastLoginTime;
    private String nickName;
    /**
     * online and sex are stored as plain ints, and this class attaches no meaning or range check
     * to their values.
     */
    private int online;
    private int sex;
    private String sign;

    /**
     * The only constructor reads from a Parcel; a string written as null reads back as null, and
     * the two ints are read after nickName, matching writeToParcel exactly.
     */
    protected FriendOnlineBean(Parcel in) {
        coverImg = in.readString();
        headImg = in.readString();
        idcard = in.readString();
        lastLoginTime = in.readString();
        nickName = in.readString();
        online = in.readInt();
        sex = in.readInt();
        sign = in.readString();
    }

    public static final Creator<FriendOnlineBean> CREATOR = new Creator<FriendOnlineBean>() {
        @Override
        public FriendOnlineBean createFromParcel(Parcel in) {
            return new FriendOnlineBean(in);
        }

        @Override
        public FriendOnlineBean[] newArray(int size) {
            return new FriendOnlineBean[size];
        }
    };

    @Override
    public String toString() {
        return "FriendOnlineBean{" + "coverImg='" + coverImg + '\'' + ", headImg='" + headImg + '\'' + ", idcard='" + idcard + '\'' + ", lastLoginTime='" + lastLoginTime + '\'' + ", nickName='" + nickName + '\'' + ", online=" + online + ", sex=" + sex + ", sign='" + sign + '\'' + '}';
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }


    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(coverImg);
        parcel.writeString(headImg);
        parcel.writeString(idcard);
        parcel.writeString(lastLoginTime);
        parcel.writeString(nickName);
        // The ints sit between nickName and sign, so reordering these lines without changing the
        // constructor would shift every later value.
        parcel.writeInt(online);
        parcel.writeInt(sex);
        parcel.writeString(sign);
    }
}
