/* Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api cannot init under Robolectric): the
 * interface of the generated <Class>$$ARouter$$Autowired injectors. */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
