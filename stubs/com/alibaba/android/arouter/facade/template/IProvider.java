// Stand-in for ARouter's IProvider: a routed service, created once and initialised with the context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
