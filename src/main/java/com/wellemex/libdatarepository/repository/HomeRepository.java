/*
 * Exposes the app's banner, gift, update, notice, recommendation, dynamics, follow, message and
 * customer-contact requests through one shared instance. Each method passes its arguments to the
 * homeApiService field inherited from BaseRepository and returns the resulting AndroidObservable.
 * Callers must use getInstance because the constructor is private. Methods that take a
 * LifecycleOwner call with(owner) on the service observable before returning it. The others return
 * the service observable as is, and request maps are passed through without being read here.
 */
package com.wellemex.libdatarepository.repository;

import androidx.lifecycle.LifecycleOwner;

import com.weltaVo.lib_net.common.BaseListData;
import com.weltaVo.lib_net.observer.AndroidObservable;
import com.wellemex.libdatarepository.bean.CustomServerBean;
import com.wellemex.libdatarepository.bean.DynamicsBean;
import com.wellemex.libdatarepository.bean.GifBean;
import com.wellemex.libdatarepository.bean.HeartRateBean;
import com.wellemex.libdatarepository.bean.ImgUrlBean;
import com.wellemex.libdatarepository.bean.LikeListBean;
import com.wellemex.libdatarepository.bean.LookMeBean;
import com.wellemex.libdatarepository.bean.MessageIntimateBean;
import com.wellemex.libdatarepository.bean.MessageSystemBean;
import com.wellemex.libdatarepository.bean.MyCallBean;
import com.wellemex.libdatarepository.bean.NoticeBean;
import com.wellemex.libdatarepository.bean.RecommendBean;
import com.wellemex.libdatarepository.bean.UpdateBean;
import com.wellemex.libdatarepository.bean.UserObjBean;

import java.util.List;
import java.util.Map;

public class HomeRepository extends BaseRepository{

    /**
     * Holds the lazily created instance. It is volatile so that a thread seeing it non-null in the
     * unlocked first check also sees the fully constructed object.
     */
    private volatile static HomeRepository singleton = null;
    private HomeRepository() {
    }
    /**
     * Uses double-checked locking. The outer null test skips the lock once the instance exists,
     * and the inner test stops two threads that both passed the outer test from each creating an
     * instance. The lock is UserRepository's class object, the same one MineRepository.getInstance
     * takes, so first-time creation of the two repositories is serialized.
     */
    public static HomeRepository getInstance() {
        if (singleton == null) {
            synchronized (UserRepository.class) {
                if (singleton == null) {
                    singleton = new HomeRepository();
                }
            }
        }
        return singleton;
    }

    public AndroidObservable<List<ImgUrlBean>> getBanner(LifecycleOwner owner){
        return homeApiService.getBanner().with(owner);
    }

    public AndroidObservable<GifBean> getGiftList(LifecycleOwner owner){
        return homeApiService.getGiftList().with(owner);
    }

    public AndroidObservable<Object> activation(LifecycleOwner owner){
        return homeApiService.activation().with(owner);
    }

    public AndroidObservable<UpdateBean> checkUpdate(LifecycleOwner owner){
        return homeApiService.checkUpdate().with(owner);
    }

    /**
     * Takes no owner, so with is never applied and the caller gets the raw service observable.
     */
    public AndroidObservable<Object> appErrorLog(Map<String,Object> map){
        return homeApiService.appErrorLog(map);
    }

    public AndroidObservable<NoticeBean> getNotice(LifecycleOwner owner){
        return homeApiService.getNotice().with(owner);
    }

    public AndroidObservable<BaseListData<HeartRateBean>> getHeartRateList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getHeartRateList(map).with(owner);
    }

    /**
     * Like appErrorLog, this returns without with(owner). The result is a plain List rather than
     * the BaseListData page that getFindList and most other map-driven calls here return.
     */
    public AndroidObservable<List<RecommendBean>> getRecommendList(Map<String,Object> map){
        return homeApiService.getRecommendList(map);
    }

    /**
     * Calls a different service method from sayHello below and, unlike it, is not bound to an
     * owner.
     */
    public AndroidObservable<Object> sayHellos(Map<String,Object> map){
        return homeApiService.sayHellos(map);
    }

    public AndroidObservable<BaseListData<UserObjBean>> getFindList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getFindList(map).with(owner);
    }

    public AndroidObservable<Object> sayHello(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.sayHello(map).with(owner);
    }

    /**
     * deleteDynamic and likeDynamic expect a String body, not Object.
     */
    public AndroidObservable<String> deleteDynamic(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.deleteDynamic(map).with(owner);
    }

    public AndroidObservable<String> likeDynamic(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.likeDynamic(map).with(owner);
    }

    public AndroidObservable<BaseListData<UserObjBean>> getInterestList(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.getInterestList(map).with(owner);
    }
    public AndroidObservable<BaseListData<LikeListBean>> getInterestLikeList(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.getInterestLikeList(map).with(owner);
    }
    public AndroidObservable<BaseListData<LikeListBean>> getLikeMeList(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.getLikeMeList(map).with(owner);
    }
    public AndroidObservable<BaseListData<LikeListBean>> getMutualWhichList(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.getMutualWhichList(map).with(owner);
    }
    /**
     * Both overloads reach the same service call. This one applies with(owner), while the map-only
     * overload below returns the observable unbound, so choose by whether a LifecycleOwner is at
     * hand.
     */
    public AndroidObservable<Object> followAndUnfollow(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.followAndUnfollow(map).with(owner);
    }
    public AndroidObservable<Object> followAndUnfollow(Map<String,Object> map){
        return homeApiService.followAndUnfollow(map);
    }
    public AndroidObservable<BaseListData<UserObjBean>> searchUser(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.searchUser(map).with(owner);
    }
    /**
     * getDynamicsMyList and getMyDynamicsList return the same page type but call different service
     * methods, so merging or renaming them changes which request is sent.
     */
    public AndroidObservable<BaseListData<DynamicsBean>> getDynamicsMyList(LifecycleOwner owner,Map<String,Object> map){
        return homeApiService.getDynamicsMyList(map).with(owner);
    }
    public AndroidObservable<BaseListData<DynamicsBean>> getMyDynamicsList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getMyDynamicsList(map).with(owner);
    }
    public AndroidObservable<BaseListData<DynamicsBean>> getOthersDynamicsList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getOthersDynamicsList(map).with(owner);
    }
    public AndroidObservable<BaseListData<DynamicsBean>> getDynamicsList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getDynamicsList(map).with(owner);
    }

    public AndroidObservable<BaseListData<MessageIntimateBean>> getMessageIntimateList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getMessageIntimateList(map).with(owner);
    }

    public AndroidObservable<BaseListData<MessageSystemBean>> getMessageSystemList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getMessageSystemList(map).with(owner);
    }

    public AndroidObservable<BaseListData<LookMeBean>> getLookMeList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getLookMeList(map).with(owner);
    }

    public AndroidObservable<BaseListData<MyCallBean>> getMyCallList(LifecycleOwner owner, Map<String,Object> map){
        return homeApiService.getMyCallList(map).with(owner);
    }
    /**
     * Has the same result type as MineRepository.getCustomerService but is requested through
     * homeApiService instead of mineService.
     */
    public AndroidObservable<List<CustomServerBean>> getCustomerList(LifecycleOwner owner){
        return homeApiService.getCustomerList().with(owner);
    }
}
