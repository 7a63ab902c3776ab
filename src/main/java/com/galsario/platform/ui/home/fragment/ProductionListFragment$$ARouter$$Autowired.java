/*
 * When ARouter injection runs on a ProductionListFragment, copies the categoryId, start and
 * categoryName strings from its argument Bundle into the matching public fields, using the field
 * names as keys.
 */
package com.galsario.platform.ui.home.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductionListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance()
        .navigation(SerializationService.class);
    ProductionListFragment substitute = (ProductionListFragment)target;
    // getArguments() must be non-null here; a key absent from the Bundle leaves its field null.
    substitute.categoryId = substitute.getArguments().getString("categoryId");
    substitute.start = substitute.getArguments().getString("start");
    substitute.categoryName = substitute.getArguments().getString("categoryName");
  }
}
