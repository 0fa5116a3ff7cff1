// Stand-in for WeChat sign-in (the WeChat OpenSDK's SendAuth request and the WeChat app that answers
// it): this device's WeChat account is a setting (-Dstandin.wechat.code, default "wx_standin"), and
// authorising hands its code back on the main thread, as the WeChat app's answer would arrive; the
// stand-in backend's login/wxLogin logs that account in, registering it the first time.
package standin.wechat;

import android.os.Handler;
import android.os.Looper;

public class WeChatSignIn {

    public interface Callback {
        void onCode(String code);
    }

    public static void sendAuth(Callback callback) {
        String code = System.getProperty("standin.wechat.code", "wx_standin");
        new Handler(Looper.getMainLooper()).post(() -> callback.onCode(code));
    }
}
