/*
 * Copies the "type" string from a MusicListFragment's argument Bundle into its categoryType field
 * when ARouter injects into that fragment.
 */
package com.galsario.platform.ui.download;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicListFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MusicListFragment substitute = (MusicListFragment)target;
    // Requires the fragment's arguments to be set; a missing key makes getString return null.
    substitute.categoryType = substitute.getArguments().getString("type");
  }
}
