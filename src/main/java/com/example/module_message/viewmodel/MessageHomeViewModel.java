/*
 * Drives the message home list for MessageHomeView. getMessageList pages through IM conversations
 * 20 at a time and hands each page and its next cursor to the view, which passes the cursor back
 * for the following page. loadConversationUserStatus then looks up online status for non-group
 * conversations, writes it into the beans and returns the list. pullInBlackUser calls the
 * repository and reports success with the item's position.
 */
package com.example.module_message.viewmodel;

import android.util.Log;

import com.example.module_message.bean.MessageHomeBean;
import com.example.module_message.view.MessageHomeView;
import com.weltaVo.lib_net.observer.ProgressObserver;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;
import com.wellemex.libdatarepository.manager.RepositoryManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.config.TUIConversationConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageHomeViewModel extends BaseViewModel<MessageHomeView> {

    public MessageHomeViewModel() {
    }

    /**
     * nextSeq is 0 for the first page; later pages need the nextPageSeq cursor delivered through
     * returnMessageList.
     */
    public void getMessageList(boolean isRefresh, long nextSeq) {
        V2TIMManager
                .getConversationManager().getConversationList(
                // 分页拉取的游标，第一次默认取传 0
                nextSeq,
                // 一次拉取的数量
                20,
                // 获取会话列表回调
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        Log.i("imsdk", "success nextSeq:" + nextSeq + ", isFinish:" + result.isFinished());
                        List<V2TIMConversation> conversationList = result.getConversationList();
                        long nextPageSeq = result.getNextSeq();
                        try {
                            // isEmpty is true when this page holds no conversations. Exceptions
                            // thrown while the view handles the page are caught and only logged.
                            mView.returnMessageList(isRefresh, conversationList.size() == 0, conversationList, nextPageSeq);
                        } catch (Exception e) {
                            Log.e("列表返回错误", e.getMessage() + "在线状态返回错误");
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        mView.returnMessageError(code, desc, isRefresh);
                    }
                });
    }

    //获取非群聊会话用户的在线状态
    public void loadConversationUserStatus(List<MessageHomeBean> dataSource, int unReadMsgCount) {
            // Null or empty input returns without calling returnList, so the view gets no callback
            // in that case.
            if (dataSource == null || dataSource.size() == 0) {
                return;
            }
            List<String> userIDList = new ArrayList<>();
            for (MessageHomeBean conversationInfo : dataSource) {
                // Group conversations contribute no user ID; every other conversation type does.
                if (conversationInfo.imInfo.getType() != V2TIMConversation.V2TIM_GROUP) {
                    userIDList.add(conversationInfo.imInfo.getUserID());
                }
            }
            // When the list holds only group conversations there is nothing to query, and again
            // returnList is not called.
            if (userIDList.isEmpty()) {
                return;
            }
            V2TIMManager.getInstance().getUserStatus(userIDList, new V2TIMValueCallback<List<V2TIMUserStatus>>() {
                @Override
                public void onError(int failedCode, String desc) {
                    // Only error code 7013 changes state, by turning off user-status display in
                    // TUIConversationConfig. Any error leaves the view without a returnList call.
                    if (failedCode == 7013) {
                        TUIConversationConfig.getInstance().setShowUserStatus(false);
                    }
                }

                @Override
                public void onSuccess(List<V2TIMUserStatus> userStatusList) {
                    if (userStatusList == null || userStatusList.isEmpty()) {
                        try {
                            mView.returnList(dataSource, unReadMsgCount);
                        } catch (Exception e) {
                            Log.e("在线状态返回错误", e.getMessage() + "在线状态返回错误");
                        }
                    } else {
                        // Matches each returned status against every bean with the same user ID,
                        // so several conversations with one user all receive it. Beans with no
                        // matching status keep their previous userStatus.
                        for (V2TIMUserStatus userStatus : userStatusList) {
                            for (MessageHomeBean conversation : dataSource) {
                                if (userStatus.getUserID().equals(conversation.imInfo.getUserID())) {
                                    conversation.userStatus = userStatus.getStatusType();
                                }
                            }
                        }
                        try {
                            mView.returnList(dataSource, unReadMsgCount);
                        } catch (Exception e) {
                            Log.e("在线状态返回错误", e.getMessage() + "在线状态返回错误");
                        }
                    }
                }
            });
    }

    //拉黑用户
    public void pullInBlackUser(Map<String, Object> param, int pos, MessageHomeBean itemData) {
        // The observer is created with true as its second argument, unlike the banner and
        // online-friend requests. returnPullInBlackUser fires only on _onNext, and pos and
        // itemData are passed back unchanged.
        RepositoryManager.getInstance().getUserRepository().pullInBlackUser(mView.getLifecycleOwner(), param)
                .subscribe(new ProgressObserver<Object>(mView.getFragmentActivity(), true) {
                    @Override
                    public void _onNext(Object s) {
                        mView.returnPullInBlackUser(pos, itemData);
                    }
                });
    }
}
