/*
 * When ARouter injection runs on a UserListFragment, copies three strings from its argument Bundle
 * into its fields; the keys "id" and "imageBg" differ from the field names userId and
 * imageBackground, while categoryLevelId uses its own name.
 */
package com.galsario.platform.ui.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    UserListFragment substitute = (UserListFragment)target;
    substitute.userId = substitute.getArguments().getString("id");
    substitute.categoryLevelId = substitute.getArguments().getString("categoryLevelId");
    substitute.imageBackground = substitute.getArguments().getString("imageBg");
  }
}
