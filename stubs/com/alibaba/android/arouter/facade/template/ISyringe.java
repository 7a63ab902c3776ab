// Stand-in for ARouter's ISyringe: implemented by the <Class>$$ARouter$$Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
