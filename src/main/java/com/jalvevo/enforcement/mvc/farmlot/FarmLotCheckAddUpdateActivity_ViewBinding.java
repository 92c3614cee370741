/*
 * Fills the farm-lot check form's view fields on a FarmLotCheckAddUpdateActivity from a single
 * root view, and wires the submit, back, close and tip taps to methods on that activity. Most form
 * sections pair a RadioGroup with a container layout, one or more RecyclerViews and an "other"
 * text box. Each seller-count and agreement entry is a TextView paired with an EditText whose
 * field ends in _real. Every lookup is a required one, so an id missing from the layout, or bound
 * to a view of another class, makes construction throw. unbind() may run once, and afterwards
 * every bound activity field is null.
 */
package com.jalvevo.enforcement.mvc.farmlot;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevo.enforcement.R;

/**
 * Binds the check form's views to fields of FarmLotCheckAddUpdateActivity and sets five click
 * handlers; unbind() must clear exactly what the constructor sets.
 */
public class FarmLotCheckAddUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), and the guard in unbind() relies on that to reject a second call.
     */
    private FarmLotCheckAddUpdateActivity target;

    /**
     * These View fields hold the views that get click listeners so that unbind() can detach them.
     * Of them, only view2131231048 also backs an activity field, tvCommitData.
     */
    private View view2131231048;
    private View view2131230925;
    private View view2131230929;
    private View view2131231108;
    /**
     * Holds closeImg's view so that unbind() can remove its close() listener, just as it does for
     * the numbered fields above.
     */
    private View viewCloseImg;

    @UiThread
    public FarmLotCheckAddUpdateActivity_ViewBinding(FarmLotCheckAddUpdateActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run, or the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the search root as a parameter, so every lookup below is relative to source and not to
     * the whole window.
     */
    @UiThread
    public FarmLotCheckAddUpdateActivity_ViewBinding(final FarmLotCheckAddUpdateActivity target, View source) {
        this.target = target;

        // Reused for each lookup that needs a listener, whether or not an activity field also
        // takes the view.
        View view;
        // Each call both finds and casts the view. If a field's declared type, the class named
        // here and the widget in the layout disagree, construction throws, so change all three
        // together.
        target.mIncludeTitle = Utils.findRequiredViewAsType(source, R.id.include_title, "field 'mIncludeTitle'", TextView.class);
        target.farm_lot_name = Utils.findRequiredViewAsType(source, R.id.farm_lot_name, "field 'farm_lot_name'", TextView.class);
        target.farm_lot_name_img = Utils.findRequiredViewAsType(source, R.id.farm_lot_name_img, "field 'farm_lot_name_img'", ImageView.class);
        target.farm_lot_id_type = Utils.findRequiredViewAsType(source, R.id.farm_lot_id_type, "field 'farm_lot_id_type'", TextView.class);
        target.farm_lot_id_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_id_no, "field 'farm_lot_id_no'", TextView.class);
        target.farm_lot_id_no_type = Utils.findRequiredViewAsType(source, R.id.farm_lot_id_no_type, "field 'farm_lot_id_no_type'", TextView.class);
        target.farm_lot_check_time = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_time, "field 'farm_lot_check_time'", TextView.class);
        target.farm_lot_check_time_img = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_time_img, "field 'farm_lot_check_time_img'", ImageView.class);
        // The business status question binds two RadioGroups, a plain one and one ending in Real.
        // The in-file count that follows does the same with TextViews, and unbind() clears both
        // members of each pair.
        target.businessStatusGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_business_status_group, "field 'businessStatusGroup'", RadioGroup.class);
        target.businessStatusGroupReal = Utils.findRequiredViewAsType(source, R.id.farm_lot_business_status_group_real, "field 'businessStatusGroupReal'", RadioGroup.class);
        target.farm_lot_in_file_num = Utils.findRequiredViewAsType(source, R.id.farm_lot_in_file_num, "field 'farm_lot_in_file_num'", TextView.class);
        target.farm_lot_in_file_num_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_in_file_num_real, "field 'farm_lot_in_file_num_real'", TextView.class);
        // From here through the agreement rows, each _yes or _no entry is a TextView and its _real
        // partner is an EditText, so only the _real views accept typed input.
        target.farm_lot_seller_num_yes = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_yes, "field 'farm_lot_seller_num_yes'", TextView.class);
        target.farm_lot_seller_num_yes_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_yes_real, "field 'farm_lot_seller_num_yes_real'", EditText.class);
        target.farm_lot_seller_num_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_no, "field 'farm_lot_seller_num_no'", TextView.class);
        target.farm_lot_seller_num_no_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_no_real, "field 'farm_lot_seller_num_no_real'", EditText.class);
        target.farm_lot_seller_num_s_yes = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_s_yes, "field 'farm_lot_seller_num_s_yes'", TextView.class);
        target.farm_lot_seller_num_s_yes_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_s_yes_real, "field 'farm_lot_seller_num_s_yes_real'", EditText.class);
        target.farm_lot_seller_num_s_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_s_no, "field 'farm_lot_seller_num_s_no'", TextView.class);
        target.farm_lot_seller_num_s_no_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_num_s_no_real, "field 'farm_lot_seller_num_s_no_real'", EditText.class);
        target.farm_lot_seller_agreement_yes = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_yes, "field 'farm_lot_seller_agreement_yes'", TextView.class);
        target.farm_lot_seller_agreement_yes_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_yes_real, "field 'farm_lot_seller_agreement_yes_real'", EditText.class);
        target.farm_lot_seller_agreement_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_no, "field 'farm_lot_seller_agreement_no'", TextView.class);
        target.farm_lot_seller_agreement_no_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_no_real, "field 'farm_lot_seller_agreement_no_real'", EditText.class);
        target.farm_lot_seller_agreement_l_yes = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_l_yes, "field 'farm_lot_seller_agreement_l_yes'", TextView.class);
        target.farm_lot_seller_agreement_l_yes_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_l_yes_real, "field 'farm_lot_seller_agreement_l_yes_real'", EditText.class);
        target.farm_lot_seller_agreement_l_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_l_no, "field 'farm_lot_seller_agreement_l_no'", TextView.class);
        target.farm_lot_seller_agreement_l_no_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_l_no_real, "field 'farm_lot_seller_agreement_l_no_real'", EditText.class);
        target.farm_lot_seller_agreement_s_yes = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_s_yes, "field 'farm_lot_seller_agreement_s_yes'", TextView.class);
        target.farm_lot_seller_agreement_s_yes_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_s_yes_real, "field 'farm_lot_seller_agreement_s_yes_real'", EditText.class);
        target.farm_lot_seller_agreement_s_no = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_s_no, "field 'farm_lot_seller_agreement_s_no'", TextView.class);
        target.farm_lot_seller_agreement_s_no_real = Utils.findRequiredViewAsType(source, R.id.farm_lot_seller_agreement_s_no_real, "field 'farm_lot_seller_agreement_s_no_real'", EditText.class);
        // The check-up section binds a RadioGroup, a RecyclerView, the layout that contains them
        // and a separate layout around the "other" EditText.
        target.checkUpGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_up_group, "field 'checkUpGroup'", RadioGroup.class);
        target.rvCheckUp = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_up_recyclerview, "field 'rvCheckUp'", RecyclerView.class);
        target.checkUpLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_up_layout, "field 'checkUpLayout'", LinearLayout.class);
        target.checkUpOtherLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_up_other_layout, "field 'checkUpOtherLayout'", LinearLayout.class);
        target.farm_lot_check_up_other = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_up_other, "field 'farm_lot_check_up_other'", EditText.class);
        // The management section has three RadioGroups and two layouts but only one RecyclerView,
        // the one for personnel.
        target.managementOrgGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_org_group, "field 'managementOrgGroup'", RadioGroup.class);
        target.managementPersonnelGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_personnel_group, "field 'managementPersonnelGroup'", RadioGroup.class);
        target.managementPersonnelYesGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_personnel_yes_group, "field 'managementPersonnelYesGroup'", RadioGroup.class);
        target.managementOrgGroupLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_org_group_layout, "field 'managementOrgGroupLayout'", LinearLayout.class);
        target.managementPersonnelGroupLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_personnel_group_layout, "field 'managementPersonnelGroupLayout'", LinearLayout.class);
        target.rvManagementPersonnel = Utils.findRequiredViewAsType(source, R.id.farm_lot_management_personnel_recyclerview, "field 'rvManagementPersonnel'", RecyclerView.class);
        target.informationGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_group, "field 'informationGroup'", RadioGroup.class);
        target.informationLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_layout, "field 'informationLayout'", LinearLayout.class);
        target.informationOtherLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_other_layout, "field 'informationOtherLayout'", LinearLayout.class);
        // Each information section binds a father and a child RecyclerView plus an "other"
        // EditText. The "in" section below repeats this shape with its own ids.
        target.rvInformationFather = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_father_recyclerview, "field 'rvInformationFather'", RecyclerView.class);
        target.rvInformationChild = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_child_recyclerview, "field 'rvInformationChild'", RecyclerView.class);
        target.farm_lot_information_other = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_other, "field 'farm_lot_information_other'", EditText.class);
        target.informationInGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_group, "field 'informationInGroup'", RadioGroup.class);
        target.informationInLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_layout, "field 'informationInLayout'", LinearLayout.class);
        target.informationInOtherLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_other_layout, "field 'informationInOtherLayout'", LinearLayout.class);
        target.rvInformationInFather = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_father_recyclerview, "field 'rvInformationInFather'", RecyclerView.class);
        target.rvInformationInChild = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_child_recyclerview, "field 'rvInformationInChild'", RecyclerView.class);
        target.farm_lot_information_in_other = Utils.findRequiredViewAsType(source, R.id.farm_lot_information_in_other, "field 'farm_lot_information_in_other'", EditText.class);
        // The quantity check and the fast check share one shape: a group, a layout, four
        // EditTexts, a disposal-method RecyclerView and a remark layout with its EditText.
        target.checkQuantityGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_quantity_group, "field 'checkQuantityGroup'", RadioGroup.class);
        target.checkQuantityLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_quantity_layout, "field 'checkQuantityLayout'", LinearLayout.class);
        target.farm_lot_check_num_samples = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_num_samples, "field 'farm_lot_check_num_samples'", EditText.class);
        target.farm_lot_check_num_disqualified = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_num_disqualified, "field 'farm_lot_check_num_disqualified'", EditText.class);
        target.farm_lot_check_num_disposal = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_num_disposal, "field 'farm_lot_check_num_disposal'", EditText.class);
        target.farm_lot_check_num_disqualified_weight = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_num_disqualified_weight, "field 'farm_lot_check_num_disqualified_weight'", EditText.class);
        // Field names differ from ids here, since rvCheckQuantityMethod binds
        // farm_lot_disposal_method_recyclerview. Search by id when tracing a view to this code.
        target.rvCheckQuantityMethod = Utils.findRequiredViewAsType(source, R.id.farm_lot_disposal_method_recyclerview, "field 'rvCheckQuantityMethod'", RecyclerView.class);
        target.checkQuantityOtherLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_disposal_method_remark_layout, "field 'checkQuantityOtherLayout'", LinearLayout.class);
        target.farm_lot_disposal_method_remark = Utils.findRequiredViewAsType(source, R.id.farm_lot_disposal_method_remark, "field 'farm_lot_disposal_method_remark'", EditText.class);
        target.checkFastGroup = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_group, "field 'checkFastGroup'", RadioGroup.class);
        target.checkFastLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_layout, "field 'checkFastLayout'", LinearLayout.class);
        target.farm_lot_check_fast_num_samples = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_num_samples, "field 'farm_lot_check_fast_num_samples'", EditText.class);
        target.farm_lot_check_fast_num_positive = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_num_positive, "field 'farm_lot_check_fast_num_positive'", EditText.class);
        target.farm_lot_check_fast_num_disposal = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_num_disposal, "field 'farm_lot_check_fast_num_disposal'", EditText.class);
        target.farm_lot_check_fast_num_positive_weight = Utils.findRequiredViewAsType(source, R.id.farm_lot_check_fast_num_positive_weight, "field 'farm_lot_check_fast_num_positive_weight'", EditText.class);
        // The fast block's ids add "fast" to the quantity block's disposal ids, for example
        // farm_lot_fast_disposal_method_recyclerview, so the two blocks never share a view.
        target.rvCheckFastMethod = Utils.findRequiredViewAsType(source, R.id.farm_lot_fast_disposal_method_recyclerview, "field 'rvCheckFastMethod'", RecyclerView.class);
        target.checkFastOtherLayout = Utils.findRequiredViewAsType(source, R.id.farm_lot_fast_disposal_method_remark_layout, "field 'checkFastOtherLayout'", LinearLayout.class);
        target.farm_lot_fast_disposal_method_remark = Utils.findRequiredViewAsType(source, R.id.farm_lot_fast_disposal_method_remark, "field 'farm_lot_fast_disposal_method_remark'", EditText.class);
        // The submit view is looked up once and used for both tvCommitData and the commit()
        // listener. castView only confirms that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tvCommitData, "field 'tvCommitData' and method 'commit'");
        target.tvCommitData = Utils.castView(view, R.id.tvCommitData, "field 'tvCommitData'", TextView.class);
        // Kept apart from tvCommitData because unbind() nulls the activity field before it
        // detaches listeners.
        view2131231048 = view;
        // DebouncingOnClickListener drops a tap that arrives before the main thread has run again
        // after the previous one, so a fast double tap does not call commit() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.commit();
            }
        });
        // The back view has no activity field, so this View reference is the only handle unbind()
        // has for removing its listener.
        view = Utils.findRequiredView(source, R.id.include_back, "method 'goBack'");
        view2131230925 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
        // Unlike onClick, goBack() and close() take no argument, so the tapped view v is discarded
        // for them.
        view = Utils.findRequiredView(source, R.id.tvClose, "method 'close'");
        view2131231108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        // closeImg, the title row's 关闭, calls close() too, as its @OnClick says.
        view = Utils.findRequiredView(source, R.id.closeImg, "method 'close'");
        // Stored like the other listener views so that unbind() can detach this second close()
        // listener as well.
        viewCloseImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        // trace_tip is the only view routed to onClick(View), and it receives the tapped view as
        // its argument.
        view = Utils.findRequiredView(source, R.id.trace_tip, "method 'onClick'");
        view2131230929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Must be called once, after the constructor has finished. The throw below makes the binding
     * unusable after the first call.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the field can be cleared before the activity's fields are
        // nulled.
        FarmLotCheckAddUpdateActivity target = this.target;
        // A second call stops here instead of calling setOnClickListener on the View fields that
        // were nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later call fails at the guard above.
        this.target = null;

        // Nulls every activity field the constructor set, in the same order, which drops the
        // activity's references to the view tree. Any field added to the constructor needs a
        // matching line here.
        target.mIncludeTitle = null;
        target.farm_lot_name = null;
        target.farm_lot_name_img = null;
        target.farm_lot_id_type = null;
        target.farm_lot_id_no = null;
        target.farm_lot_id_no_type = null;
        target.farm_lot_check_time = null;
        target.farm_lot_check_time_img = null;
        target.businessStatusGroup = null;
        target.businessStatusGroupReal = null;
        target.farm_lot_in_file_num = null;
        target.farm_lot_in_file_num_real = null;
        target.farm_lot_seller_num_yes = null;
        target.farm_lot_seller_num_yes_real = null;
        target.farm_lot_seller_num_no = null;
        target.farm_lot_seller_num_no_real = null;
        target.farm_lot_seller_num_s_yes = null;
        target.farm_lot_seller_num_s_yes_real = null;
        target.farm_lot_seller_num_s_no = null;
        target.farm_lot_seller_num_s_no_real = null;
        target.farm_lot_seller_agreement_yes = null;
        target.farm_lot_seller_agreement_yes_real = null;
        target.farm_lot_seller_agreement_no = null;
        target.farm_lot_seller_agreement_no_real = null;
        target.farm_lot_seller_agreement_l_yes = null;
        target.farm_lot_seller_agreement_l_yes_real = null;
        target.farm_lot_seller_agreement_l_no = null;
        target.farm_lot_seller_agreement_l_no_real = null;
        target.farm_lot_seller_agreement_s_yes = null;
        target.farm_lot_seller_agreement_s_yes_real = null;
        target.farm_lot_seller_agreement_s_no = null;
        target.farm_lot_seller_agreement_s_no_real = null;
        target.checkUpGroup = null;
        target.rvCheckUp = null;
        target.checkUpLayout = null;
        target.checkUpOtherLayout = null;
        target.farm_lot_check_up_other = null;
        target.managementOrgGroup = null;
        target.managementPersonnelGroup = null;
        target.managementPersonnelYesGroup = null;
        target.managementOrgGroupLayout = null;
        target.managementPersonnelGroupLayout = null;
        target.rvManagementPersonnel = null;
        target.informationGroup = null;
        target.informationLayout = null;
        target.informationOtherLayout = null;
        target.rvInformationFather = null;
        target.rvInformationChild = null;
        target.farm_lot_information_other = null;
        target.informationInGroup = null;
        target.informationInLayout = null;
        target.informationInOtherLayout = null;
        target.rvInformationInFather = null;
        target.rvInformationInChild = null;
        target.farm_lot_information_in_other = null;
        target.checkQuantityGroup = null;
        target.checkQuantityLayout = null;
        target.farm_lot_check_num_samples = null;
        target.farm_lot_check_num_disqualified = null;
        target.farm_lot_check_num_disposal = null;
        target.farm_lot_check_num_disqualified_weight = null;
        target.rvCheckQuantityMethod = null;
        target.checkQuantityOtherLayout = null;
        target.farm_lot_disposal_method_remark = null;
        target.checkFastGroup = null;
        target.checkFastLayout = null;
        target.farm_lot_check_fast_num_samples = null;
        target.farm_lot_check_fast_num_positive = null;
        target.farm_lot_check_fast_num_disposal = null;
        target.farm_lot_check_fast_num_positive_weight = null;
        target.rvCheckFastMethod = null;
        target.checkFastOtherLayout = null;
        target.farm_lot_fast_disposal_method_remark = null;
        // tvCommitData is the only view here that also has a listener, so its view is detached
        // again below through view2131231048.
        target.tvCommitData = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // holds the activity and would otherwise stay attached to the view.
        view2131231048.setOnClickListener(null);
        view2131231048 = null;
        view2131230925.setOnClickListener(null);
        view2131230925 = null;
        view2131231108.setOnClickListener(null);
        view2131231108 = null;
        // closeImg is detached like the other views. Leaving this step out would keep the activity
        // reachable through that view's listener.
        viewCloseImg.setOnClickListener(null);
        viewCloseImg = null;
        view2131230929.setOnClickListener(null);
        view2131230929 = null;
    }
}
