/*
 * When ARouter injects ScoreActivity, which ScoreActivity requests in initData, this copies the
 * launching Intent's "licenseNo" string extra into the activity's regno field.
 */
package com.gallerix.enforcement.patrolandscore.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScoreActivity substitute = (ScoreActivity)target;
    substitute.regno = substitute.getIntent().getStringExtra("licenseNo");
  }
}
