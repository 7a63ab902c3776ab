// Stand-in for the Alipay SDK's H5PayActivity (com.alipay.sdk.app): billing, so it shows no payment
// page and closes at once as cancelled.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class H5PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
