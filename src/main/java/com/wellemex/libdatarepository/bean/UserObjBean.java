/*
 * Carries one user's profile as plain fields with getters and setters, and lets it pass between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the same
 * scalar and string fields in the same order, and CREATOR connects them for the platform. The
 * cover list, the anchor setup and coverExamineStr are left out of the parcel, so a copy rebuilt
 * from a Parcel has them null. Some getters shape values for display instead of returning the raw
 * field: age and height fall back to an empty string, height gains a unit suffix, and an empty
 * cover list is filled with the head image.
 */
package com.wellemex.libdatarepository.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UserObjBean implements Parcelable {

    /**
     * The initializer runs before the Parcel constructor body, which then overwrites it with the
     * parcelled value, so the 0 only survives on an object built some other way.
     */
    private int isFollow = 0;
    private String age;
    private String coverImg;
    private String currentCity;
    private int emotionAuth;
    private String headImg;
    private String height;
    private String idcard;
    private String imageLabels;
    private int isAuthIdcard;
    private int isDrink;
    private int isFirstCharge;
    private int isSmoke;
    private int isSvip;
    private int isVip;
    private String nickName;
    private int online;
    private int realAuth;
    private int sex;
    private String sign;
    private String userSign;
    private int wealthLevel;
    private int wealthSwitch;
    private double wealthValue;
    private String weight;
    private int isSayHello;
    /**
     * Not written to the parcel, so it is null after unparcelling; reading it through
     * getCoverExamineList then yields a single entry made from headImg.
     */
    private List<CoverExamineListBean> coverExamineList;
    private int isWhich;
    private int isBlack;
    private int balance;
    private String createTime;
    private int positionSwitch;
    /**
     * Not written to the parcel, and AnchorSetupBean is not Parcelable, so a copy rebuilt from a
     * Parcel has this null.
     */
    private AnchorSetupBean anchorSetup;

    public AnchorSetupBean getAnchorSetup() {
        return anchorSetup;
    }

    public void setAnchorSetup(AnchorSetupBean anchorSetup) {
        this.anchorSetup = anchorSetup;
    }

    /**
     * A Parcel stores values without names, so each read must match writeToParcel in position and
     * type. Swapping two reads of the same type silently swaps the two values. A type mismatch
     * shifts every later read. isFollow is read after isSayHello here, not at its declaration
     * position, and both methods must keep that.
     */
    protected UserObjBean(Parcel in) {
        age = in.readString();
        coverImg = in.readString();
        currentCity = in.readString();
        emotionAuth = in.readInt();
        headImg = in.readString();
        height = in.readString();
        idcard = in.readString();
        imageLabels = in.readString();
        isAuthIdcard = in.readInt();
        isDrink = in.readInt();
        isFirstCharge = in.readInt();
        isSmoke = in.readInt();
        isSvip = in.readInt();
        isVip = in.readInt();
        nickName = in.readString();
        online = in.readInt();
        realAuth = in.readInt();
        sex = in.readInt();
        sign = in.readString();
        userSign = in.readString();
        wealthLevel = in.readInt();
        wealthSwitch = in.readInt();
        // readDouble pairs with writeDouble; reading this as an int would misalign every field
        // read after it.
        wealthValue = in.readDouble();
        weight = in.readString();
        isSayHello = in.readInt();
        isFollow = in.readInt();
        isWhich = in.readInt();
        isBlack = in.readInt();
        balance = in.readInt();
        createTime = in.readString();
        positionSwitch = in.readInt();
    }

    /**
     * Writes the scalar and string fields in exactly the order the Parcel constructor reads them;
     * adding a field means adding it at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(age);
        dest.writeString(coverImg);
        dest.writeString(currentCity);
        dest.writeInt(emotionAuth);
        dest.writeString(headImg);
        dest.writeString(height);
        dest.writeString(idcard);
        dest.writeString(imageLabels);
        dest.writeInt(isAuthIdcard);
        dest.writeInt(isDrink);
        dest.writeInt(isFirstCharge);
        dest.writeInt(isSmoke);
        dest.writeInt(isSvip);
        dest.writeInt(isVip);
        dest.writeString(nickName);
        dest.writeInt(online);
        dest.writeInt(realAuth);
        dest.writeInt(sex);
        dest.writeString(sign);
        dest.writeString(userSign);
        dest.writeInt(wealthLevel);
        dest.writeInt(wealthSwitch);
        dest.writeDouble(wealthValue);
        dest.writeString(weight);
        dest.writeInt(isSayHello);
        dest.writeInt(isFollow);
        dest.writeInt(isWhich);
        dest.writeInt(isBlack);
        dest.writeInt(balance);
        dest.writeString(createTime);
        dest.writeInt(positionSwitch);
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this public static final field named CREATOR to rebuild objects and
     * arrays from a Parcel; createFromParcel depends on the constructor's read order.
     */
    public static final Creator<UserObjBean> CREATOR = new Creator<UserObjBean>() {
        @Override
        public UserObjBean createFromParcel(Parcel in) {
            return new UserObjBean(in);
        }

        @Override
        public UserObjBean[] newArray(int size) {
            return new UserObjBean[size];
        }
    };

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * Returns "" for both null and empty, so callers never get null; any other value is returned
     * unchanged.
     */
    public String getAge() {
        if (TextUtils.isEmpty(age)) {
            return "";
        }
        return age;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    /**
     * Reads fields directly rather than through getters, so height shows without the unit suffix
     * and an empty cover list is printed as is, with no placeholder added. The nested beans do not
     * override toString, so they print Object's default form. coverExamineStr is not included.
     */
    @Override
    public String toString() {
        return "UserObjBean{" +
                "age='" + age + '\'' +
                ", coverImg='" + coverImg + '\'' +
                ", currentCity='" + currentCity + '\'' +
                ", emotionAuth=" + emotionAuth +
                ", headImg='" + headImg + '\'' +
                ", height='" + height + '\'' +
                ", idcard='" + idcard + '\'' +
                ", imageLabels='" + imageLabels + '\'' +
                ", isAuthIdcard=" + isAuthIdcard +
                ", isDrink=" + isDrink +
                ", isFirstCharge=" + isFirstCharge +
                ", isSmoke=" + isSmoke +
                ", isSvip=" + isSvip +
                ", isVip=" + isVip +
                ", nickName='" + nickName + '\'' +
                ", online=" + online +
                ", realAuth=" + realAuth +
                ", sex=" + sex +
                ", sign='" + sign + '\'' +
                ", userSign='" + userSign + '\'' +
                ", wealthLevel=" + wealthLevel +
                ", wealthSwitch=" + wealthSwitch +
                ", wealthValue=" + wealthValue +
                ", weight='" + weight + '\'' +
                ", isSayHello=" + isSayHello +
                ", coverExamineList=" + coverExamineList +
                ", isFollow=" + isFollow +
                ", isWhich=" + isWhich +
                ", isBlack=" + isBlack +
                ", balance=" + balance +
                ", createTime='" + createTime + '\'' +
                ", positionSwitch=" + positionSwitch +
                ", anchorSetup=" + anchorSetup +
                '}';
    }

    /**
     * A plain holder. It is not parcelled, not printed by toString, and not used by any other
     * method here.
     */
    private String coverExamineStr;

    public String getCoverExamineStr() {
        return coverExamineStr;
    }

    public void setCoverExamineStr(String coverExamineStr) {
        this.coverExamineStr = coverExamineStr;
    }

    public int getPositionSwitch() {
        return positionSwitch;
    }

    public void setPositionSwitch(int positionSwitch) {
        this.positionSwitch = positionSwitch;
    }

    /**
     * Stores the value as given; getAge, not this setter, turns null into "".
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public int getEmotionAuth() {
        return emotionAuth;
    }

    public void setEmotionAuth(int emotionAuth) {
        this.emotionAuth = emotionAuth;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Appends the unit only when a value is present, so "170" becomes "170cm" and null or ""
     * becomes "". The getter and setter are not symmetric: passing getHeight() back to setHeight
     * stores "170cm", and the next read gives "170cmcm".
     */
    public String getHeight() {
        if (TextUtils.isEmpty(height)) {
            return "";
        }
        return height + "cm";
    }

    /**
     * Store the bare number, without the unit, because getHeight adds "cm" on every read.
     */
    public void setHeight(String height) {
        this.height = height;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getImageLabels() {
        return imageLabels;
    }

    public void setImageLabels(String imageLabels) {
        this.imageLabels = imageLabels;
    }

    public int getIsAuthIdcard() {
        return isAuthIdcard;
    }

    public void setIsAuthIdcard(int isAuthIdcard) {
        this.isAuthIdcard = isAuthIdcard;
    }

    public int getIsDrink() {
        return isDrink;
    }

    public void setIsDrink(int isDrink) {
        this.isDrink = isDrink;
    }

    public int getIsFirstCharge() {
        return isFirstCharge;
    }

    public void setIsFirstCharge(int isFirstCharge) {
        this.isFirstCharge = isFirstCharge;
    }

    public int getIsSmoke() {
        return isSmoke;
    }

    public void setIsSmoke(int isSmoke) {
        this.isSmoke = isSmoke;
    }

    public int getIsSvip() {
        return isSvip;
    }

    public void setIsSvip(int isSvip) {
        this.isSvip = isSvip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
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

    public int getRealAuth() {
        return realAuth;
    }

    public void setRealAuth(int realAuth) {
        this.realAuth = realAuth;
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

    public String getUserSign() {
        return userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public int getWealthSwitch() {
        return wealthSwitch;
    }

    public void setWealthSwitch(int wealthSwitch) {
        this.wealthSwitch = wealthSwitch;
    }

    public double getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(double wealthValue) {
        this.wealthValue = wealthValue;
    }

    /**
     * Unlike getHeight, this returns the raw field, which may be null, and adds no unit.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getIsSayHello() {
        return isSayHello;
    }

    public void setIsSayHello(int isSayHello) {
        this.isSayHello = isSayHello;
    }

    /**
     * Creates the list on first access, then adds one entry holding headImg if the list is empty.
     * With headImg null, the entry's imgUrl is null. The check is for size zero, so later calls do
     * not add again. A later change to headImg does not update an entry that was already added.
     * Because the added entry goes into the stored list, the getter has a side effect on state.
     */
    public List<CoverExamineListBean> getCoverExamineList() {
        if (coverExamineList == null) {
            coverExamineList = new ArrayList<>();
        }
        // The entry's other fields keep their Java defaults: 0 for the ints and null for the
        // strings.
        if (coverExamineList.size() == 0) {
            CoverExamineListBean cover = new CoverExamineListBean();
            cover.setImgUrl(headImg);
            coverExamineList.add(cover);
        }
        return coverExamineList;
    }

    /**
     * Keeps the caller's list by reference, so if it is empty, a later getCoverExamineList call
     * adds the head-image entry to that same list object.
     */
    public void setCoverExamineList(List<CoverExamineListBean> coverExamineList) {
        this.coverExamineList = coverExamineList;
    }

    public int getIsWhich() {
        return isWhich;
    }

    public void setIsWhich(int isWhich) {
        this.isWhich = isWhich;
    }

    public int getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(int isBlack) {
        this.isBlack = isBlack;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * A plain holder for one cover image. It is not Parcelable, so these entries never travel in
     * the outer object's parcel. The outer class itself only sets imgUrl, when it builds the
     * placeholder entry.
     */
    public static class CoverExamineListBean {
        private String createTime;
        private int first;
        private String imgUrl;
        private String sign;
        private int status;
        private int userId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * A plain holder for per-user price settings, with each gold amount stored as a double. It is
     * not Parcelable, so it is lost when the outer object is rebuilt from a Parcel.
     */
    public static class AnchorSetupBean {

        private String createTime;
        /**
         * The private photo, private video, text, video and voice prices are separate fields with
         * no shared logic; each getter returns its stored value unchanged.
         */
        private double privatePhotoGold;
        private double privateVideoGold;
        private String sign;
        private double textGold;
        private int userId;
        private double videoGold;
        private double voiceGold;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getPrivatePhotoGold() {
            return privatePhotoGold;
        }

        public void setPrivatePhotoGold(double privatePhotoGold) {
            this.privatePhotoGold = privatePhotoGold;
        }

        public double getPrivateVideoGold() {
            return privateVideoGold;
        }

        public void setPrivateVideoGold(double privateVideoGold) {
            this.privateVideoGold = privateVideoGold;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public double getTextGold() {
            return textGold;
        }

        public void setTextGold(double textGold) {
            this.textGold = textGold;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public double getVideoGold() {
            return videoGold;
        }

        public void setVideoGold(double videoGold) {
            this.videoGold = videoGold;
        }

        public double getVoiceGold() {
            return voiceGold;
        }

        public void setVoiceGold(double voiceGold) {
            this.voiceGold = voiceGold;
        }
    }
}
