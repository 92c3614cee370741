/*
 * Fills a bill detail screen from an Intent extra and, when needed, from a follow-up request.
 * initData sets the title from "from", attaches the adapter to the shared sellers list, and then
 * branches on the extra's runtime type. A BillInfo is shown at once. A bill-list row fills the
 * header directly and then asks for the whole bill by number, whose goods arrive through showBill.
 * setText skips nulls, so data that arrives later never blanks a field that is already filled.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfo;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillInfoResult;
import com.jalvevo.enforcement.mvp.model.bean.tickets.BillListResult;
import com.jalvevo.enforcement.mvp.model.bean.tickets.SellerInfo;
import com.jalvevo.enforcement.mvp.ui.adapter.SellerListAdapter;
import com.jalvevo.enforcement.utils.okhttps.IBeanCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;
import com.gallerix.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 票据详情: one sales bill with its supplier, purchaser and goods. The "billInfo" extra is either a
 * whole {@link BillInfo} (ticket query by number) or a {@link BillListResult.ListObjectBean} row of
 * the bill list, whose goods are then fetched by bill number. "from" = "coldchain" marks the
 * cold-chain trace.
 */
public class BillDetailActivity extends BaseActivity {

    /**
     * Owned by the activity and shared with sellerAdapter. It is only changed in place, followed
     * by notifyDataSetChanged, and never replaced, so the adapter always sees the current goods.
     */
    private final List<SellerInfo> sellers = new ArrayList<>();
    private SellerListAdapter sellerAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.include_title)).setText("coldchain".equals(getIntent().getStringExtra("from")) ? "冷链追溯详情" : "票据详情");
        findViewById(R.id.include_back).setOnClickListener(v -> finish());
        sellerAdapter = new SellerListAdapter(this, sellers);
        ((ListView) findViewById(R.id.bill_seller_lv)).setAdapter(sellerAdapter);

        // Any other extra type, or no extra, leaves the layout's defaults in place and makes no
        // request.
        Serializable extra = getIntent().getSerializableExtra("billInfo");
        if (extra instanceof BillInfo) {
            showBill((BillInfo) extra);
        } else if (extra instanceof BillListResult.ListObjectBean) {
            // A list row already carries the header, so it is shown before the request. The row's
            // entname, entaddr and entphone go to the supplier fields; its supplyenter, supplyaddr
            // and supplyphone go to the purchaser fields.
            BillListResult.ListObjectBean row = (BillListResult.ListObjectBean) extra;
            setText(R.id.bill_no_tv, row.getBillno());
            setText(R.id.bill_date_tv, row.getRegdate());
            setText(R.id.bill_supplyregno_tv, row.getSupplyregno());
            setText(R.id.bill_supply_name_tv, row.getEntname());
            setText(R.id.bill_supply_addr_tv, row.getEntaddr());
            setText(R.id.bill_supply_phone_tv, row.getEntphone());
            setText(R.id.bill_purchase_name_tv, row.getSupplyenter());
            setText(R.id.bill_purchase_addr_tv, row.getSupplyaddr());
            setText(R.id.bill_purchase_phone_tv, row.getSupplyphone());
            // The row has no goods lines, so the whole bill is fetched by number. If that fails,
            // the header stays and the seller list stays empty.
            requestBill(row.getBillno());
        }
    }

    private void showBill(BillInfo bill) {
        // On this path bill_no_tv shows the bill's regno, whereas the row path puts billno in the
        // same field.
        setText(R.id.bill_no_tv, bill.getRegno());
        setText(R.id.bill_date_tv, bill.getRegdate());
        setText(R.id.bill_supplyregno_tv, bill.getSupplyregno());
        // The supplier and purchaser blocks are optional. When one is null, its fields keep
        // whatever the row path already put there.
        if (bill.getSupdealInfo() != null) {
            setText(R.id.bill_supply_name_tv, bill.getSupdealInfo().getEntname());
            setText(R.id.bill_supply_addr_tv, bill.getSupdealInfo().getAddr());
            setText(R.id.bill_supply_phone_tv, bill.getSupdealInfo().getPhone());
        }
        if (bill.getPurchaseInfo() != null) {
            setText(R.id.bill_purchase_name_tv, bill.getPurchaseInfo().getEntname());
            setText(R.id.bill_purchase_addr_tv, bill.getPurchaseInfo().getAddr());
            setText(R.id.bill_purchase_phone_tv, bill.getPurchaseInfo().getPhone());
        }
        // Cleared first, so a second showBill replaces the goods instead of appending to them. A
        // null seller list leaves the list empty.
        sellers.clear();
        if (bill.getSallerInfo() != null) {
            sellers.addAll(bill.getSallerInfo());
        }
        sellerAdapter.notifyDataSetChanged();
    }

    private void requestBill(String billno) {
        HashMap<String, String> params = new HashMap<>();
        params.put("billno", billno);
        // The token comes from the userinfo preferences. With none stored, an empty token is sent
        // and the result depends on the server.
        params.put("token", getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("token", ""));
        // Paired with hideProgress in both callbacks, so every outcome of the request dismisses
        // the progress.
        showProgress();
        OKHttp3Task.newInstance(params, getMainLooper()).test().responseBean(Constant.URL_GET_BILL_INFO_BY_BILLNO, new IBeanCallBack<BillInfoResult>() {
            @Override
            public void success(String json, BillInfoResult result) {
                hideProgress();
                // Only a reply with terminalExistFlag set and a non-null listObject is shown. A
                // null result, a false flag or a missing bill all give the same not-found toast.
                if (result != null && result.isTerminalExistFlag() && result.getListObject() != null) {
                    showBill(result.getListObject());
                } else {
                    Toast.makeText(mContext, "未查到票据商品信息", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String error) {
                hideProgress();
                // Only a toast is shown here. Header fields already filled from a list row stay as
                // they are.
                Toast.makeText(mContext, "票据查询失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** A missing value keeps what the field already shows. */
    private void setText(int id, String text) {
        // For example, if a row set regdate and the fetched bill's regdate is null, the row's date
        // keeps showing.
        if (text != null) {
            ((TextView) findViewById(id)).setText(text);
        }
    }
}
