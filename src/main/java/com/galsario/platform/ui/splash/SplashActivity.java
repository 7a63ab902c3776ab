package com.galsario.platform.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galsario.platform.data.entity.AdListInfo;
import com.galsario.platform.ui.common.pages.OpenAdFragment;
import com.galsario.platform.ui.home.HomeActivity;
import com.galsario.platform.utils.ADEngine;
import com.galsario.platform.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * 启动页：有上次缓存好的开屏广告时打开开屏广告页，否则直接进入首页
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an ad already cached is used; nothing is fetched here, so startup never waits on
        // the network.
        AdListInfo.DataBean ad = ADEngine.createGlideEngine().getReadyAd();
        Intent intent;
        if (ad != null) {
            intent = new Intent(this, ContainerActivity.class);
            intent.putExtra("fragment", OpenAdFragment.class.getCanonicalName());
            // OpenAdFragment gets the ad under "param_json" inside the "bundle" extra.
            intent.putExtra("bundle", new ARouterUtils.Builder().put("param_json", ad).build());
        } else {
            intent = new Intent(this, HomeActivity.class);
        }
        startActivity(intent);
        // Finish so back from the next page does not return to the splash screen.
        finish();
    }
}
