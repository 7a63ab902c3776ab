/*
 * Copies the "status" and "categoryId" string arguments of a CategoryMessageListFragment into its
 * fields of the same names. It runs when ARouter's inject is called, so the fragment's arguments
 * must already be set.
 */
package com.galsario.platform.ui.common.pages;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryMessageListFragment$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CategoryMessageListFragment substitute = (CategoryMessageListFragment) target;
        // A missing key leaves the field null.
        substitute.status = substitute.getArguments().getString("status");
        substitute.categoryId = substitute.getArguments().getString("categoryId");
    }
}
