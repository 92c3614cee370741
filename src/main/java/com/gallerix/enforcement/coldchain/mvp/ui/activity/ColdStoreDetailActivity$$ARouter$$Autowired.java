/*
 * Fills ColdStoreDetailActivity's item field from the intent's data string extra, parsing it as
 * JSON through ARouter's SerializationService.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerix.enforcement.coldchain.mvp.model.beans.ColdStoreEntity;

public class ColdStoreDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up on every call. Without one, the field is left unchanged and only an
    // error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a ColdStoreDetailActivity, or the cast throws.
    ColdStoreDetailActivity substitute = (ColdStoreDetailActivity)target;
    if (null != serializationService) {
      substitute.item = serializationService.json2Object(substitute.getIntent().getStringExtra("data"), ColdStoreEntity.ColdStoreItemEntity.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'item' in class 'ColdStoreDetailActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
