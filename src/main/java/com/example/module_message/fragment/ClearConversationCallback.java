/*
 * Handles the result of a batch conversation delete. On success it shows a short toast and posts a
 * REFRESH_MESSAGE event on the default EventBus; on failure it only logs the code and the
 * description.
 */
package com.example.module_message.fragment;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.weltaVo.lib_data.constants.EventBusConstants;
import com.weltaVo.lib_data.entity.eventbus.EventEntity;
import com.tencent.imsdk.v2.V2TIMConversationOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//删除会话回调
class ClearConversationCallback implements V2TIMValueCallback<List<V2TIMConversationOperationResult>> {
    @Override
    public void onSuccess(List<V2TIMConversationOperationResult> v2TIMConversationOperationResults) {
        ToastUtils.showShort("删除成功");
        // The per-conversation results in the list are not inspected: success of the call as a
        // whole is enough to post the refresh event.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.REFRESH_MESSAGE));
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("删除会话失败" , "code" + code + "desc" + desc);
    }

}
