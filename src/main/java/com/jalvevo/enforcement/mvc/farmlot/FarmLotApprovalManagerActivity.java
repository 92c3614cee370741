package com.jalvevo.enforcement.mvc.farmlot;

import android.os.Bundle;

/**
 * 审批管理 of the farm-produce wholesale markets, a target of the module menu (asset
 * farmlot/farm_lot_main.json). It has the founder list's layout and views (its checked-in binding
 * names the same ids) and works on the same market records: search or scan a market, open its
 * archive form.
 */
public class FarmLotApprovalManagerActivity extends FarmLotFounderListActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        includeTitle.setText("审批管理");
    }
}
