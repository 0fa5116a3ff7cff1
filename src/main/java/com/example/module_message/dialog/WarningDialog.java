/*
 * Centered dialog fragment that shows one of two warning texts, chosen by the stored user's sex
 * value read through MmkvUtils. When getSex() returns 1, the text is a SpannableString with part
 * of it colored red. Any other value shows the second text as plain text. onCancel, reachable
 * through the binding's view variable, just dismisses the dialog.
 */
package com.example.module_message.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import com.weltaVo.libbasecoreui.constants.ConfigConstants;
import com.weltaVo.libbasecoreui.utils.MmkvUtils;
import com.weltaVo.module_message.R;
import com.weltaVo.module_message.databinding.DialogWarningBinding;
import com.wellemex.libdialogfragment.BaseDialogFragment;

public class WarningDialog extends BaseDialogFragment<DialogWarningBinding> {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_warning;
    }

    @Override
    protected void initView(Context context, View root) {
        mBinding.setView(this);

        if(MmkvUtils.getUserBean(ConfigConstants.USER.USER_BEAN.name()).getSex() == 1 ){
            SpannableString spannableString = new SpannableString("男神你好，本平台是绿色交友平台，倡导文明健康的聊天内容，如你在使用过程中发现有人利用本平台对你发送违规信息，请向客服投诉。特别提醒：任何以【可线下约会见面】为由要求打赏礼物或者添加微信、QQ等第三方工具发红包的均是骗子。严禁未成年人使用本平台，如果你还未满十八周岁，请主动卸载本软件。");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
            // Both offsets are character indices into the string above, and the end index is
            // exclusive, so characters 61 through 109 turn red. Any edit to the text requires
            // recomputing both numbers.
            spannableString.setSpan(foregroundColorSpan, 61, 110, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvContent.setText(spannableString);
        }else {
            mBinding.tvContent.setText("用户您好,欢迎加入星语交友!请不要使用过外挂脚本对男用户实行轰炸式拨打视频和发消息,这样会让男用户对您造成反感,而不但不接听您的视频还会把您加入黑名单!请规范的手动发一些正规的招呼和情感话题以此来吸引男用户,效果会更好哦!请不要频繁的发送露骨的招呼,星语平台祝您月入万元以上!");
        }

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initEvent(Context context) {

    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    public void onCancel(){
        dismiss();
    }
}
