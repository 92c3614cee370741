/*
 * Shows SellerInfo records in a list, one row per record. Each row has barcode, name, spec, unit,
 * quantity, buy-or-sale flag, unit price, total price, a production date cut from the lot number,
 * and a save date. A row is inflated once and then recycled, with its child views cached in a
 * CellHolder stored as the view's tag. setData replaces the backing list without calling
 * notifyDataSetChanged.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.tickets.SellerInfo;
import com.jalvevo.enforcement.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SellerListAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
    private Context context;
    /**
     * Starting with an empty list lets the one-argument constructor give a count of zero rather
     * than failing in getCount.
     */
    private List<SellerInfo> list = new ArrayList<>();

	
	public SellerListAdapter(Context context) {
		this.context = context;
		mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}
	
	public SellerListAdapter(Context context, List<SellerInfo> list) {
		this.context = context;
		// The given list reference is stored directly, so a null list makes getCount throw.
		this.list = list;
		mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Only the reference is swapped; visible rows change once the caller triggers
	 * notifyDataSetChanged.
	 */
	public void setData(ArrayList<SellerInfo> list){
		this.list = list;
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int position) {
		// getItem always returns null, so records cannot be fetched through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply positions and change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {


		CellHolder mHolder;
		// A new row needs its holder built and its ten TextViews looked up once.
		if (convertView == null) {
			mHolder = new CellHolder();
			convertView = mInflater.inflate(R.layout.bill_info_detail_list_item_landscape, null);
			mHolder.barcode = (TextView) convertView.findViewById(R.id.bill_seller_barcode);
			mHolder.name = (TextView) convertView.findViewById(R.id.bill_seller_name);
			mHolder.spec = (TextView) convertView.findViewById(R.id.bill_seller_spf);
			mHolder.unit = (TextView) convertView.findViewById(R.id.bill_seller_unit);
			mHolder.quan = (TextView) convertView.findViewById(R.id.bill_seller_quan);
			mHolder.proDate = (TextView) convertView.findViewById(R.id.bill_seller_pro_date);
			mHolder.save = (TextView) convertView.findViewById(R.id.bill_seller_save);
			mHolder.buyOrSale = (TextView) convertView.findViewById(R.id.biller_seller_is);
			mHolder.price = (TextView) convertView.findViewById(R.id.bill_danjia);
			mHolder.totalprice = (TextView) convertView.findViewById(R.id.billno_price);
			
			// Keeping the holder in the tag lets recycled rows skip every findViewById call.
			convertView.setTag(mHolder);
		}else{
			mHolder = (CellHolder)convertView.getTag();
		}
		
		mHolder.barcode.setText(list.get(position).getBarcode());
		mHolder.name.setText(list.get(position).getMdsename());
		mHolder.spec.setText(list.get(position).getTypespf());
		mHolder.quan.setText(StringUtils.valueOf(list.get(position).getQuan()));
		mHolder.unit.setText(list.get(position).getUnit());
		// Appending "" turns these fields into display text whatever their type.
		mHolder.buyOrSale.setText(list.get(position).getBuyorsale() + "");
		mHolder.price.setText(list.get(position).getPrice() + "");
		mHolder.totalprice.setText(list.get(position).getTotalprice() + "");
		String date = list.get(position).getLotnumber();
		// A lot number of 19 characters shows only its first 10. A null, empty or shorter value
		// shows blank, so substring never goes out of range.
		if (!StringUtils.isEmpty(date) && date.length() >= 10) {
			mHolder.proDate.setText(date.substring(0, 10));
		} else {
			mHolder.proDate.setText("");
		}

		mHolder.save.setText(list.get(position).getSavedate());
		
		return convertView;
	}
	
	/**
	 * Caches the ten TextViews of one row so recycled rows can be filled directly.
	 */
	private class CellHolder{
		TextView barcode;
		TextView name;
		TextView spec;
		TextView unit;
		TextView quan;
		TextView proDate;
		TextView save;
		TextView buyOrSale;
		TextView price;
		TextView totalprice;
	}



}
