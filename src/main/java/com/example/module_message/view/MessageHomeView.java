/*
 * Callbacks that the message home screen implements. User actions on a conversation item carry its
 * position and bean, and MessageHomeViewModel reports conversation pages, errors and
 * status-enriched lists back through the return methods.
 */
package com.example.module_message.view;

import com.example.module_message.bean.MessageHomeBean;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public interface MessageHomeView extends BaseMVVMView {
    void onSearch();

    void onMessageSystem();

    void onMessageLookMe();

    void onMessageMyCall();

    void onChat(int pos, MessageHomeBean itemData);

    /**
     * isRefresh echoes the flag passed to getMessageList, so the view can tell a failed refresh
     * from a failed page load.
     */
    void returnMessageError(int code, String desc, boolean isRefresh);

    /**
     * nextSeq is the next page cursor, to be passed back to getMessageList for the following page.
     */
    void returnMessageList(boolean isRefresh, boolean isEmpty, List<V2TIMConversation> conversationList, long nextSeq);

    void returnList(List<MessageHomeBean> dataSource, int unReadMsgCount);

    void onMessageTop(int pos, MessageHomeBean itemData);

    void onMessageBlock(int pos, MessageHomeBean itemData);

    void onLoCick(int pos, MessageHomeBean itemData);

    void onMessageDelete(int pos, MessageHomeBean itemData);

    void returnPullInBlackUser(int pos, MessageHomeBean itemData);
}
