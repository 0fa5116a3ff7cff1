// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector v2.7.3-rc10, whose
// AAR needs androidx core >= 1.7): the picked file's paths that PickFileToolsV2 fills in.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String realPath;
    private String androidQToPath;

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }

    public void setAndroidQToPath(String androidQToPath) {
        this.androidQToPath = androidQToPath;
    }
}
