/*
 * A compound LinearLayout that inflates the task-detail layout into itself, binds its child views
 * through ButterKnife and fills them from a DoutaskBean.DataBean. Callers create or inflate the
 * view and then call setValue with the bean and a separate count, entNum. Date fields pass through
 * DateUtils.cutTime before they are shown. The llTaskMore section is revealed when tv_more is
 * tapped, which reaches onClick through the listener the binding attaches.
 */
package com.jalvevo.enforcement.widget.random;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.random.DoutaskBean;
import com.jalvevo.enforcement.utils.DateUtils;

public class TaskDetailsView extends LinearLayout {
    /**
     * Bound fields must not be private, because the binding class in this package assigns them
     * directly, as in target.tvMore = ... .
     */
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_task_name)
    TextView tvTaskName;
    @BindView(R.id.tv_task_code)
    TextView tvTaskCode;
    @BindView(R.id.tv_task_receive_time)
    TextView tvTaskReceiveTime;
    @BindView(R.id.tv_task_plan)
    TextView tvTaskPlan;
    @BindView(R.id.tv_task_plan_name)
    TextView tvTaskPlanName;
    @BindView(R.id.tv_task_type)
    TextView tvTaskType;
    @BindView(R.id.tv_task_matters)
    TextView tvTaskMatters;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;
    @BindView(R.id.tv_task_ent_num)
    TextView tvTaskEntNum;
    @BindView(R.id.tv_task_user)
    TextView tvTaskUser;
    @BindView(R.id.tv_task_require)
    TextView tvTaskRequire;
    @BindView(R.id.tv_task_begin)
    TextView tvTaskBegin;
    @BindView(R.id.tv_task_end)
    TextView tvTaskEnd;
    /**
     * Container that onClick makes visible; its starting visibility comes from the layout, not
     * from this class.
     */
    @BindView(R.id.ll_task_more)
    LinearLayout llTaskMore;
    @BindView(R.id.tv_task_enttype)
    TextView tvTaskEnttype;
    @BindView(R.id.tv_task_devicetype)
    TextView tvTaskDevicetype;
    private Context   mContext;
    private View view;

    /**
     * Every constructor funnels into init, so the children exist whether the view is built in code
     * or inflated from XML, which uses the two-argument form.
     */
    public TaskDetailsView(Context context) {
        super(context);
        init(context);

    }

    public TaskDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TaskDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated children to this LinearLayout, and the
        // returned view is this view itself.
        view = LayoutInflater.from(context).inflate(R.layout.view_task_detail, this);
        // Binding has to follow inflation: a required id that cannot be found yet makes the
        // binding throw IllegalStateException.
        ButterKnife.bind(this, view);
    }

    /**
     * Lint flags calls that may run below API 24; the annotation itself performs no runtime check.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setValue(DoutaskBean.DataBean bean, int entNum) {
        // A null bean leaves every text from the previous call unchanged.
        if (bean==null){
            return;
        }

        tvTaskName.setText(bean.getTaskname());
        tvTaskCode.setText(bean.getTaskcode());
        tvTaskReceiveTime.setText(DateUtils.cutTime(bean.getReceivedate()));
        tvTaskPlan.setText(bean.getPlan());
        tvTaskPlanName.setText(bean.getPlanname());
        tvTaskTime.setText(DateUtils.cutTime(bean.getTasksetdate()));
        // Converted to text on purpose: setText(int) would treat 3 as a string resource id, not as
        // the text "3".
        tvTaskEntNum.setText(String.valueOf(entNum));
        tvTaskUser.setText(bean.getTasksetusername());
        tvTaskBegin.setText(DateUtils.cutTime(bean.getBegindate()));
        tvTaskEnd.setText(DateUtils.cutTime(bean.getEnddate()));
        tvTaskEnttype.setText(bean.getEnttypeName());
        tvTaskType.setText(bean.getChktypeName());
        tvTaskDevicetype.setText(bean.getDevicetypeName());
        tvTaskMatters.setText(bean.getMatterName());
        tvTaskRequire.setText(bean.getTaskrequirement());
    }

    /**
     * Only shows the section; nothing in this class hides it again, so repeated taps change
     * nothing.
     */
    @OnClick(R.id.tv_more)
    public void onClick() {
        llTaskMore.setVisibility(VISIBLE);
    }
}
