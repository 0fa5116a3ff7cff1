/*
 * Copies the "userIdCard" string extra from UserDetailActivity's launching intent into its
 * userIdCard field when ARouter injects the page.
 */
package com.weltaVo.module_home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailActivity substitute = (UserDetailActivity)target;
    // With no extras, or extras lacking that key, the field keeps the value it already had, since
    // getString falls back to it.
    substitute.userIdCard = substitute.getIntent().getExtras() == null ? substitute.userIdCard : substitute.getIntent().getExtras().getString("userIdCard", substitute.userIdCard);
  }
}
