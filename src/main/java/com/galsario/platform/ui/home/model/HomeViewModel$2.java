package com.galsario.platform.ui.home.model;

import com.galsario.platform.data.entity.VersionInfo;
import com.galsario.platform.data.http.JsonHandleSubscriber;
import com.galsario.platform.data.http.JsonResponse;
import com.xuexiang.xutil.app.AppUtils;

public class HomeViewModel$2 extends JsonHandleSubscriber {
    public HomeViewModel viewModel;

    @Override
    public void onSucceed(JsonResponse response) {
        try {
            if (response.isSucceed()) {
                VersionInfo versionInfo = response.getBean(VersionInfo.class, false);
                // A null or non-numeric number throws here; the catch below swallows it and no
                // update dialog appears.
                int number = Integer.valueOf(versionInfo.number);
                // A negative number is compared by its magnitude, so -42 counts as 42.
                int absNumber = number < 0 ? Math.abs(number) : number;
                // Only a strictly greater number prompts; an equal one does not.
                if (absNumber > AppUtils.b()) {
                    HomeViewModel.showUpdateDialogFor(viewModel, versionInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
