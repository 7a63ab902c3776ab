/*
 * Copies the "status" string from an OrderListFragment's arguments into its status field whenever
 * ARouter injection runs on that fragment.
 */
package com.galsario.platform.ui.mine.pages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderListFragment$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        com.galsario.platform.ui.mine.pages.OrderListFragment substitute = (com.galsario.platform.ui.mine.pages.OrderListFragment) target;

        // Requires the arguments bundle to be set; the value is copied as given, and it is null if
        // the key is absent.
        substitute.status = substitute.getArguments().getString("status");
    }
}
