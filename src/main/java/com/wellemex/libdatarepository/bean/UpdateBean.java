/*
 * Read-only version info. versionCode is a String, so it has to be parsed before it can be
 * compared with an int version code. The content text and downloadUrl come with it.
 */
package com.wellemex.libdatarepository.bean;

/**
 * 版本信息
 */
public class UpdateBean {
    private String versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
