// Stand-in for TUICallEngine's TUICallDefine (Tencent call engine, not served): the call media types.
package com.tencent.qcloud.tuikit.tuicallengine;

public class TUICallDefine {
    public enum MediaType {
        Unknown, Audio, Video
    }
}
