/*
 * Copies the "regno" string extra from the launching intent into the activity's regno field when
 * ARouter calls inject, after first looking up the router's SerializationService.
 */
package com.gallerix.enforcement.coldchain.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ColdStoreFoodListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ColdStoreFoodListActivity substitute = (ColdStoreFoodListActivity)target;
    // getStringExtra returns null when the extra is absent, so regno may be null here.
    substitute.regno = substitute.getIntent().getStringExtra("regno");
  }
}
