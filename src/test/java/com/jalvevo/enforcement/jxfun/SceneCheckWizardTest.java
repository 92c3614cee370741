/*
 * Walks the on-site inspection from the enterprise tabs through each step screen to the signed
 * result, then checks the results tabs. The first test fills the start form (today's date, two
 * officers with their numbers). It then steps through the licence, items and other-matters
 * screens, collects three signatures and submits. The stored inspection then appears in the
 * results list with the officers joined into one string. The other tests drive the results screen:
 * a search posted on EventBus, paging by scrolling, and surviving recreation.
 */
package com.jalvevo.enforcement.jxfun;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.meltavan.jxfun.R;
import com.meltavan.jxfun.mvp.event.MessageTripleEvent;
import com.meltavan.jxfun.mvp.ui.activity.SceneCheckResultTabActivity;
import com.meltavan.jxfun.mvp.ui.activity.SignatureActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckFifthStepActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckFourthStepActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckSecondStepActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckStartActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckTabActivity;
import com.meltavan.jxfun.mvp.ui.activity.scenecheck.SceneCheckThirdStepActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The step-by-step on-site inspection, signed by both officers and the enterprise, then in the results. */
public class SceneCheckWizardTest extends JxFunTestBase {

    @Test
    public void signedInspectionIsStoredAndListed() throws Exception {
        loginAs("lanzhou");
        SceneCheckTabActivity ents = open(SceneCheckTabActivity.class, new Intent());
        // The enterprise tab's first load must arrive before a tab is chosen or a row tapped.
        await(() -> texts(ents).contains("兰州金城餐饮有限公司"));
        tab(ents, "餐饮企业");
        tap(ents, "兰州金城餐饮有限公司", 0);
        SceneCheckStartActivity start = open(SceneCheckStartActivity.class, next(SceneCheckStartActivity.class));
        start.findViewById(R.id.ll_check_time).performClick();
        // The check-time picker is confirmed unchanged, so its default, today, is written back to
        // the form.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(start, R.id.tv_check_time)); // the picker offers today
        RecyclerView officers = start.findViewById(R.id.recycler_view);
        String[][] names = {{"李华", "62010001"}, {"王芳", "62010201"}};
        // Fills the first two officer rows. Both must be laid out as children of the RecyclerView,
        // which the base class's tall screen qualifier allows.
        for (int k = 0; k < 2; k++) {
            View row = officers.getChildAt(k);
            ((EditText) row.findViewById(R.id.etCheckerName)).setText(names[k][0]);
            ((EditText) row.findViewById(R.id.etCheckerNo)).setText(names[k][1]);
        }
        // Step rows react when the tap lands on their label, so the text is tapped rather than the
        // button view.
        tap(start, "开始检查", 0); // each step's row is tapped on its word
        SceneCheckSecondStepActivity licence = open(SceneCheckSecondStepActivity.class, next(SceneCheckSecondStepActivity.class));
        // The licence step fills the count of this year's checks from the server, so an empty
        // title means its reply has not arrived.
        await(() -> !text(licence, R.id.title_checknum).isEmpty()); // this year's check count
        tap(licence, "下一步", 0);
        SceneCheckThirdStepActivity items = open(SceneCheckThirdStepActivity.class, next(SceneCheckThirdStepActivity.class));
        // The form's items follow the enterprise type; a catering enterprise gets the catering
        // items.
        assertTrue(texts(items).contains("生熟分开，餐饮具清洗消毒")); // the catering form
        items.findViewById(R.id.rlNext).performClick();
        SceneCheckFourthStepActivity other = open(SceneCheckFourthStepActivity.class, next(SceneCheckFourthStepActivity.class));
        other.findViewById(R.id.rlNext).performClick();
        SceneCheckFifthStepActivity result = open(SceneCheckFifthStepActivity.class, next(SceneCheckFifthStepActivity.class));
        // Both officers and the enterprise sign. Each signature screen is confirmed, then its
        // toast is awaited.
        for (int signer : new int[]{R.id.llCheckerName1, R.id.llCheckerName2, R.id.llBossName}) {
            result.findViewById(signer).performClick();
            open(SignatureActivity.class, next(SignatureActivity.class)).findViewById(R.id.btn_ok).performClick();
            await(() -> "签名成功".equals(ShadowToast.getTextOfLatestToast()));
            // Clearing toasts stops the next signer's await from matching this signer's earlier
            // toast.
            ShadowToast.reset();
        }
        // The result requires both a conformity choice and a pass choice before submit.
        result.findViewById(R.id.rbCheckFit).performClick();
        result.findViewById(R.id.rbPass).performClick();
        tap(result, "提交", 0);
        confirm();
        await(() -> "现场检查保存成功！".equals(ShadowToast.getTextOfLatestToast()));

        SceneCheckResultTabActivity results = open(SceneCheckResultTabActivity.class, new Intent());
        // The listed inspection joins the officers' names and numbers in input order.
        await(() -> texts(results).contains("李华,62010001,王芳,62010201"));
    }

    @Test
    public void resultSearchListsOnlyTheEnterprisesOfThatName() throws Exception {
        loginAs("lanzhou");
        SceneCheckResultTabActivity results = open(SceneCheckResultTabActivity.class, new Intent());
        shows(results, "兰州马记牛肉面馆", "兰州悦宾楼酒家");
        // The search is driven by the event the search box would post: data selects the target and
        // value is the name fragment.
        MessageTripleEvent search = new MessageTripleEvent();
        search.data = "1";
        search.value = "马记";
        EventBus.getDefault().post(search);
        // drain lets the search request finish and settle lets the list redraw before it is read.
        drain();
        settle();
        shows(results, "兰州马记牛肉面馆");
        assertFalse(texts(results).contains("兰州悦宾楼酒家"));
    }

    /** 11 catering results: the scroll to the end adds the second page under the first. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void resultsLoadTheNextPageUnderTheFirst() throws Exception {
        // Seeds extra review records so the catering tab holds 11 results, one more than the first
        // page of 10. The 640dp-high screen keeps all of them from being laid out at once.
        copies("entreview", 101, 7);
        loginAs("lanzhou");
        SceneCheckResultTabActivity results = open(SceneCheckResultTabActivity.class, new Intent());
        tab(results, "餐饮企业");
        // Reaches the catering tab's list through the fragment at index 2, the one the chosen tab
        // shows.
        RecyclerView list = ((PullLoadMoreRecyclerView) results.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() == 10);
        // A large scroll reaches the list's end, which requests the next page; its one row is
        // appended below the first ten.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void resultsAreRecreatedWithTheirLists() throws Exception {
        loginAs("lanzhou");
        // setup brings the screen to resumed, and recreate rebuilds it as on a configuration
        // change. The lists must load again into the new fragments.
        ActivityController<SceneCheckResultTabActivity> results = Robolectric.buildActivity(SceneCheckResultTabActivity.class).setup();
        results.recreate();
        settle();
        shows(results.get(), "兰州马记牛肉面馆");
    }
}
