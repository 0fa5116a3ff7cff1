/*
 * Runs the home screen's start-up requests through RepositoryManager and subscribes to each with a
 * ProgressObserver built on the view's activity. Each success either goes back to mView through a
 * return* callback or is cached with MmkvUtils for later reads. mView must be attached before any
 * method runs, because every request reads its lifecycle owner or activity. getMsgHello also
 * prefetches hello media: images load through Glide and audio is copied on a background thread.
 * Each local path is then stored under its URL as the key.
 */
package com.weltaVo.module_host.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CloseUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.faceunity.nama.utils.FileUtils;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_host.view.MainView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.FriendOnlineBean;
import com.wellemex.libdatarepository.bean.HelloBean;
import com.wellemex.libdatarepository.bean.ImFilterBean;
import com.wellemex.libdatarepository.bean.MyHelloBean;
import com.wellemex.libdatarepository.bean.NoticeBean;
import com.wellemex.libdatarepository.bean.SystemSayHelloBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainModel extends BaseViewModel<MainView> {
    /**
     * 检查更新
     *
     * */
    public void checkUpdate() {
        RepositoryManager.getInstance().getHomeRepository().checkUpdate(mView.getLifecycleOwner())
            .subscribe(new ProgressObserver<UpdateBean>(mView.getFragmentActivity(), false) {
                @Override
                public void _onNext(UpdateBean bean) {
                    // The bean is passed to the view unchanged, with no caching.
                    mView.returnUpdateInfo(bean);
                }
            });
    }

    /**
     * 获取APP公告
     * */
    public void getNotice() {
        RepositoryManager.getInstance().getHomeRepository().getNotice(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<NoticeBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(NoticeBean bean) {
                        // Only the notice text is forwarded, not the whole bean.
                        mView.returnNoticeMsg(bean.getContent());
                    }
                });
    }

    /**
     * 获取用户信息
     * */
    public void getUserInfo() {
        RepositoryManager.getInstance().getUserRepository().getUserInfo(mView.getLifecycleOwner())
            .subscribe(new ProgressObserver<UserInfoBean>(mView.getFragmentActivity(), false) {
                @Override
                public void _onNext(UserInfoBean bean) {
                    // The bean is written under the USER_BEAN enum name before the view callback
                    // runs.
                    MmkvUtils.saveUserBean(ConfigConstants.USER.USER_BEAN.name(), bean);
                    mView.returnUserInfo(bean);
                }
            });
    }

    /**
     * 首页关注的人上线推送列表
     * */
    public void friendOnlineNotification() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request carries an empty parameter map.
        RepositoryManager.getInstance().getUserRepository().friendOnlineNotification(mView.getLifecycleOwner(), hashMap)
                .subscribe(new ProgressObserver<List<FriendOnlineBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<FriendOnlineBean> list) {
                        mView.returnfriendOnlineNotification(list);
                    }
                });
    }

    /**
     * imUserSign
     * */
    public void getImUserSign(boolean isResume) {
        RepositoryManager.getInstance().getUserRepository().getImUserSign(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<String>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(String imUserSign) {
                        // The observer captures isResume and passes it through unchanged, so the
                        // view can tell which caller asked.
                        mView.returnImUserSign(imUserSign, isResume);
                    }
                });
    }

    /**
     * 今日首次登录
     * */
    public void todayFirstLogin() {
        RepositoryManager.getInstance().getUserRepository().todayFirstLogin(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(Object bean) {
                        mView.returnTodayFirstLogin();
                    }

                    @Override
                    public void _onError(String message, int code) {
                        super._onError(message, code);
                        // Only error code 10001 triggers MmkvUtils.saveFirstToday(). Other errors
                        // get only the base ProgressObserver handling.
                        if (code == 10001){
                            MmkvUtils.saveFirstToday();
                        }
                    }
                });
    }

    /**
     * 获取我的打招呼内容
     * */
    public void getMyHelloTemplate() {
        RepositoryManager.getInstance().getUserRepository().mySayHelloTemplate(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<MyHelloBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(MyHelloBean myHelloBean) {
                        // A null response is skipped, so whatever template was cached before is
                        // kept.
                        if (myHelloBean != null && !"".equals(myHelloBean)){
                            MmkvUtils.saveMyHelloTemplate(myHelloBean);
                        }
                    }
                });
    }

    /**
     * 获取最新打招呼消息,声音和图片预下载
     * */
    public void getMsgHello() {
        HashMap<String, Object> hashMap = new HashMap<>();
        RepositoryManager.getInstance().getMineRepository().getMsgHello(mView.getLifecycleOwner(), hashMap)
                .subscribe(new ProgressObserver<ArrayList<HelloBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(ArrayList<HelloBean> list) {
                        // Null or empty lists are ignored. The whole list is cached first, and
                        // then each entry's media is fetched by type.
                        if (list != null && list.size() > 0){
                            MmkvUtils.saveNewMyHelloTemplate(list);
                            for (int i = 0; i < list.size(); i++){
                                HelloBean helloBean = list.get(i);
                                switch (helloBean.getType()){
                                    // Type 1 values are image URLs, loaded through Glide.
                                    case 1 :
                                        //图片获取
                                        saveImg(helloBean.getValue());
                                        break;
                                    // Type 2 values are audio URLs, downloaded on a new thread.
                                    // Other types are neither downloaded nor cached.
                                    case 2 :
                                        //声音获取
                                        downLoadFromStream(mView.getFragmentActivity(), helloBean.getValue());
                                        break;
                                }
                            }
                        }
                    }
                });
    }

    /***
     * 获取声音的流并保存到本地
     * @param opusUrl
     * */
    public static void downLoadFromStream(final Context context, final String opusUrl){
        // Audio goes into a "photo" subfolder of the app's external files dir. The file name is
        // FileUtils.getDateTimeString(), the URL's hash and ".m4a", so clips fetched at once keep
        // their own files.
        File externalFileDir = FileUtils.getExternalFileDir(context);
        // mkdirs also creates any missing parent directories.
        File f = new File(externalFileDir.getPath() + File.separator +"photo");
        if (!f.exists())
            f.mkdirs();

        // The URL hash appears in hex. For example, a hashCode of 255 gives "ff", and a hashCode
        // of -1 gives "ffffffff".
        File mAudioFile = new File(f, FileUtils.getDateTimeString() + "_" + Integer.toHexString(opusUrl.hashCode()) + ".m4a");
        if (mAudioFile.exists())
        {
            // Any file already at this path is deleted before the download writes it again.
            mAudioFile.delete();
        }

        // The copy runs on a new plain Thread for each call, because Android rejects network I/O
        // on the main thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try{
                    URL url = new URL(opusUrl);
                    HttpURLConnection conn = (HttpURLConnection)url.openConnection();
                    InputStream inputStream = conn.getInputStream();
                    OutputStream outputStream = new FileOutputStream(mAudioFile);
                    // The buffer is 4096 bytes. read returns -1 at the end of the stream, and only
                    // len bytes are written, so a short final chunk adds no stale data.
                    byte[] b = new byte[1024 * 4];
                    int len;
                    while ((len = inputStream.read(b)) != -1){
                        outputStream.write(b, 0, len);
                    }
                    outputStream.close();
                    inputStream.close();
                    conn.disconnect();
                    // The path is stored under the URL only after the whole copy succeeds. On any
                    // exception nothing is stored and the stack trace is printed.
                    MmkvUtils.save(opusUrl, mAudioFile.getAbsolutePath());
                    Log.d("获取视频","成功");
                }catch (Exception e){
                    e.printStackTrace();
                    Log.d("获取视频","失败");
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * 下载打招呼图片并保存到本地
     * */
    private void saveImg(String imgUrl) {
        // Glide's memory cache is cleared before every image load.
        Glide.get(mView.getFragmentActivity()).clearMemory();
        Glide.with(mView.getFragmentActivity())
                .asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is written to external storage, and the returned path is
                        // stored with the image URL as the key, matching the audio cache.
                        String path = FileUtils.addBitmapToExternal(mView.getFragmentActivity(), resource);
                        MmkvUtils.save(imgUrl, path);
                    }

                    // The bitmap is not kept after onResourceReady, so there is nothing to release
                    // here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 将下载的图片保存为文件
     *
     * @param bmp      要保存的Bitmap
     * @param fileName String　图片名称
     */
    public void saveToSystemGallery(Bitmap bmp, String fileName) {
        // fileName names a folder under the external storage root. mkdir creates only that one
        // level.
        File appDir = new File(Environment.getExternalStorageDirectory(), fileName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Each image gets a name based on the current millisecond count, so separate saves do not
        // overwrite each other.
        File file = new File(appDir, System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On either failure the method returns early, so no path is stored and no toast is
            // shown.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            CloseUtils.closeIOQuietly(fos);
            return;
        }

        // The key is the folder name, so a later save into the same folder replaces this stored
        // path.
        MmkvUtils.save(fileName, file.getPath());

        Toast.makeText(mView.getFragmentActivity(), "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 系统默认打招呼模板
     * */
    public void getSystemHelloTemplate() {
        // This request, like imFilterList, is made without the view's lifecycle owner.
        RepositoryManager.getInstance().getMessageRepository()
                .systemSayHelloList()
                .subscribe(new ProgressObserver<List<SystemSayHelloBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<SystemSayHelloBean> systemSayHelloList) {
                        // Null or empty lists are not saved, so an earlier cached list survives.
                        if (systemSayHelloList != null && systemSayHelloList.size() > 0){
                            MmkvUtils.saveSystemHelloTemplate(systemSayHelloList);
                        }
                    }
                });
    }

    /**
     * 获取客服列表
     */
    public void getCustomerList() {
        RepositoryManager.getInstance().getHomeRepository().getCustomerList(mView.getLifecycleOwner())
                .subscribe(new ProgressObserver<List<CustomServerBean>>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(List<CustomServerBean> bean) {
                        // The list is saved as received, with no null or empty check, unlike the
                        // hello templates.
                        MmkvUtils.saveCustomServerList(bean);
                    }
                });
    }

    /**
     * IM的过滤词
     */
    public void imFilterList() {
        RepositoryManager.getInstance().getMessageRepository()
                .imFilterList()
                .subscribe(new ProgressObserver<ImFilterBean>(mView.getFragmentActivity(), false) {
                    @Override
                    public void _onNext(ImFilterBean bean) {
                        // The bean is printed to standard output and then cached.
                        System.out.println("Im" + bean.toString());
                        MmkvUtils.saveImFilterBean(bean);
                    }
                });
    }
}
