/*
 * Drives an expandable list of a case's document history: each group is a stage title, and its
 * children are that stage's records. groupList and childItemList are parallel by index. getType
 * turns a group's title text into a stage number from 1 to 5, and that number picks which document
 * activity a click opens. The group row's add button starts a new document prefilled from
 * baseInfoBeanHashMap, while tapping a child opens that record, passed as Gson JSON. sshj is
 * parsed as an integer on every bind and every add click, and the value 5 disables adding in every
 * group.
 */
package com.jalvevo.enforcement.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.bean.BaseInfoBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean.ListObjectBean.ArchiveBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean.ListObjectBean.CaselistBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean.ListObjectBean.ChelistBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean.ListObjectBean.CorlistBean;
import com.jalvevo.enforcement.mvc.bean.DocAllBean.ListObjectBean.PunlistBean;
import com.jalvevo.enforcement.mvc.ui.DocAnyuanActivity;
import com.jalvevo.enforcement.mvc.ui.DocGuidangActivity;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.DocXingzhengActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.utils.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

public class DocHistoryAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "DocHistoryAdapter";

    /**
     * Group titles. getType matches them against the five constants below, so a title that differs
     * in any character maps to 0 and its clicks open nothing.
     */
    private List<String> groupList;
    /**
     * Children per group, indexed like groupList. Each inner list holds record beans of the types
     * handled in getChildView, and an inner list must exist for every group index.
     */
    private List<List<? extends Object>> childItemList;

    private LayoutInflater inflater;
    private Context context;


    private Gson mGson = new Gson();

    /**
     * Prefill beans for new documents, keyed "anyuan", "xianchang", "zeling" and "xingzheng"; a
     * missing key sends a null bean extra.
     */
    private HashMap<String, BaseInfoBean> baseInfoBeanHashMap;

    /**
     * Case id, forwarded to every started activity as a string extra.
     */
    private int scaseID;
    //处理到哪了
    private String sshj;

    private static final String ANYUAN = "案件来源";
    private static final String XIANCHANG = "现场检查";
    private static final String ZELING = "责令改正";
    private static final String XINGZHENG = "行政处罚";
    private static final String GUIDANG = "归档信息";

    /**
     * Stage number that getType returns for the GUIDANG title.
     */
    private static final int GUI_DANG = 5;


    public DocHistoryAdapter(Context context, List<String> groupList,
                             List<List<? extends Object>> childItemList,
                             String ssxh,
                             int scaseid, HashMap<String, BaseInfoBean> hashMap) {
        this.context = context;
        this.groupList = groupList;
        this.childItemList = childItemList;
        // Must be a numeric string, because Integer.valueOf(sshj) in getGroupView and in the add
        // click handler throws NumberFormatException otherwise.
        sshj = ssxh;
        scaseID = scaseid;
        baseInfoBeanHashMap = hashMap;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        Log.e(TAG, "getGroupCount: " + groupList.size());
        return this.groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.e(TAG, "getChildrenCount: " + childItemList.get(groupPosition).size());

        // Throws IndexOutOfBoundsException if childItemList has fewer entries than groupList.
        return this.childItemList.get(groupPosition).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        // Out-of-range positions return a placeholder string instead of throwing; getType maps
        // that string to 0, so no activity opens for it.
        if (groupPosition < groupList.size()) {
            return this.groupList.get(groupPosition);
        } else {
            return "group bug";
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.childItemList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition,
                             final boolean isExpanded,
                             View convertView, ViewGroup parent) {

        final GroupViewHolder holder;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.expand_group_doc, null);
            holder.tvType = convertView.findViewById(R.id.tv_doc_title);
            holder.imgAdd = convertView.findViewById(R.id.doc_add);
            holder.imgArrow = convertView.findViewById(R.id.arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.tvType.setText(getGroup(groupPosition));
        // Reset to visible first, because a recycled row may still carry GONE from another group;
        // the checks below then hide it case by case.
        holder.imgAdd.setVisibility(View.VISIBLE);

        if (groupPosition == 0 && childItemList.get(0).size() > 0)//来源类型下有孩子了就隐藏掉
            holder.imgAdd.setVisibility(View.GONE);

        // The fifth group's add button is hidden by position, not by title, so it stays hidden
        // whatever title sits at index 4.
        if (groupPosition == 4) {
            holder.imgAdd.setVisibility(View.GONE);
        }

        //sshj 为5是归档 是5就是 隐藏掉增加按钮
        if (Integer.valueOf(sshj) == 5)
            holder.imgAdd.setVisibility(View.GONE);

        // A new listener is set on every bind, so it captures this row's current groupPosition.
        holder.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sshj is checked again at click time. Stage 5 and unknown titles leave intent
                // null, so nothing starts.
                if (Integer.valueOf(sshj) != 5) {
                    Intent intent = null;
                    int state = getType(getGroup(groupPosition));
                    BaseInfoBean bean = null;
                    switch (state) {
                        case 1:
                            if (baseInfoBeanHashMap.containsKey("anyuan")) {
                                bean = baseInfoBeanHashMap.get("anyuan");
                            }
                            intent = new Intent(context, DocAnyuanActivity.class);
                            break;
                        case 2:
                            if (baseInfoBeanHashMap.containsKey("xianchang")) {
                                bean = baseInfoBeanHashMap.get("xianchang");
                            }
                            intent = new Intent(context, DocXianchangActivity.class);
                            break;
                        case 3:
                            if (baseInfoBeanHashMap.containsKey("zeling")) {
                                bean = baseInfoBeanHashMap.get("zeling");
                            }
                            intent = new Intent(context, DocZelingActivity.class);
                            break;
                        case 4:
                            if (baseInfoBeanHashMap.containsKey("xingzheng")) {
                                bean = baseInfoBeanHashMap.get("xingzheng");
                            }
                            intent = new Intent(context, DocXingzhengActivity.class);
                            break;
                        case GUI_DANG:
                            //归档

                            break;
                    }
                    // Example: a tap on the ZELING group when the map has a "zeling" entry starts
                    // DocZelingActivity with isAdd true and that bean as baseinfo.
                    if (intent != null) {
                        intent.putExtra("isAdd", true);
                        intent.putExtra("isFormHistory", true);
                        intent.putExtra("baseinfo", bean);
                        intent.putExtra("scaseid", String.valueOf(scaseID));
                        context.startActivity(intent);
                    }
                }
            }
        });

        // Expanded groups show arrow_down and collapsed ones show arrow_up; this is set on each
        // bind because the row may be recycled.
        if (isExpanded) {
            holder.imgArrow.setImageResource(R.drawable.arrow_down);
        } else {
            holder.imgArrow.setImageResource(R.drawable.arrow_up);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.expand_child_doc, null);
            holder.tvLabel = convertView.findViewById(R.id.tv_label);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.layout = convertView.findViewById(R.id.childItem);

            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Each record bean type supplies its own label and time fields below. A child of any other
        // type keeps the label and time of the recycled row.
        Object childItem = this.childItemList.get(groupPosition).get(
                childPosition);

        if (childItem instanceof CaselistBean) {
            holder.tvLabel.setText(((CaselistBean) childItem).getDsr());
            holder.tvTime.setText(StringUtils.cutTimeStr(((CaselistBean) childItem).getJlsj1()));
        }
        if (childItem instanceof ChelistBean) {
            holder.tvLabel.setText(((ChelistBean) childItem).getBjcdw());
            holder.tvTime.setText(StringUtils.cutTimeStr(((ChelistBean) childItem).getJzrsj()));
        }
        if (childItem instanceof CorlistBean) {
            holder.tvLabel.setText(((CorlistBean) childItem).getBjcdw());
            holder.tvTime.setText(StringUtils.cutTimeStr(((CorlistBean) childItem).getSj()));
        }
        if (childItem instanceof PunlistBean) {
            holder.tvLabel.setText(((PunlistBean) childItem).getDsr());
            holder.tvTime.setText(StringUtils.cutTimeStr(((PunlistBean) childItem).getSj()));
        }
        if (childItem instanceof ArchiveBean) {
            holder.tvLabel.setText(((ArchiveBean) childItem).getDsr());
            holder.tvTime.setText(StringUtils.cutTimeStr(((ArchiveBean) childItem).getGdrq()));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child is read again at click time, so the record opened is whatever the list
                // holds at this position when tapped.
                Object childItem = childItemList.get(groupPosition).get(childPosition);
                // Gson serialisation lets any of the record bean types travel in one string extra.
                String beanGson = mGson.toJson(childItem);
                Intent intent = null;
                switch (getType(getGroup(groupPosition))) {
                    case 1:
                        intent = new Intent(context, DocAnyuanActivity.class);
                        break;
                    case 2:
                        intent = new Intent(context, DocXianchangActivity.class);
                        break;
                    case 3:
                        intent = new Intent(context, DocZelingActivity.class);
                        break;
                    case 4:
                        intent = new Intent(context, DocXingzhengActivity.class);
                        break;
                    // Unlike the add button, the archive group opens DocGuidangActivity here.
                    case GUI_DANG:
                        intent = new Intent(context, DocGuidangActivity.class);
                        break;
                }
                if (intent != null) {
                    //注意下这里歌 子item要一个参数 不是列表数据
                    intent.putExtra("bean", beanGson);
                    intent.putExtra("isAdd", false);
                    intent.putExtra("scaseid", String.valueOf(scaseID));
                    // sshj is forwarded unparsed, as the string this adapter received.
                    intent.putExtra("sshj", sshj);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Maps a stage title to its stage number by exact string match, for example XIANCHANG to 2.
     * Any other title, including the out-of-range placeholder, gives 0.
     */
    private int getType(String typeName) {
        if (typeName.equals(ANYUAN)) {
            return 1;
        } else if (typeName.equals(XIANCHANG)) {
            return 2;
        } else if (typeName.equals(ZELING)) {
            return 3;
        } else if (typeName.equals(XINGZHENG)) {
            return 4;
        } else if (typeName.equals(GUIDANG)) {
            return 5;
        }
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the group row's views in the row's tag, so recycled rows skip findViewById.
     */
    class GroupViewHolder {
        private TextView tvType;
        private ImageView imgArrow;
        private ImageView imgAdd;
    }

    /**
     * Does the same caching for child rows; layout is the tappable area that opens the record.
     */
    class ChildViewHolder {
        private TextView tvLabel;
        private TextView tvTime;
        private LinearLayout layout;
    }
}
