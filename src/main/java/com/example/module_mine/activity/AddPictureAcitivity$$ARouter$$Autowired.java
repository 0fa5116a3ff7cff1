/*
 * Copies the "msgId" string extra from the launching Intent into AddPictureAcitivity.msgId. The
 * field keeps its current value when the Intent has no extras or lacks the key. A
 * SerializationService is looked up through ARouter first.
 */
package com.example.module_mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddPictureAcitivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddPictureAcitivity substitute = (AddPictureAcitivity)target;
    substitute.msgId = substitute.getIntent().getExtras() == null ? substitute.msgId : substitute.getIntent().getExtras().getString("msgId", substitute.msgId);
  }
}
