/* Stand-in for ARouter (com.alibaba.android.arouter; the served arouter-api cannot init under Robolectric): the
 * service that turns a JSON extra into an object for @Autowired fields. */
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
    <T> T json2Object(String input, Class<T> clazz);
}
