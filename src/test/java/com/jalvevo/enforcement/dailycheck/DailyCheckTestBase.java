package com.jalvevo.enforcement.dailycheck;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.bean.Enterinfo;
import com.jalvevo.enforcement.mvc.jiandu.DalyTaskHistoryActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckActivity;
import com.jalvevo.enforcement.mvp.model.bean.EnterSupervisionBean;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.json.JSONObject;
import org.robolectric.annotation.Config;

/** Helpers of the daily-check tests; a tall screen lets the checklists lay out all their rows. */
@Config(qualifiers = "w360dp-h4000dp")
abstract class DailyCheckTestBase extends ServerTest {

    /** The tile's search screen after searching the keyword, once its rows are shown. */
    static RecyclerView search(DalyCheckActivity search, String keyword, int rows) throws Exception {
        RecyclerView list = ((PullLoadMoreRecyclerView) search.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        await(() -> list.getAdapter().getItemCount() > 0); // the first load: every company of the area
        ((EditText) search.findViewById(R.id.query_register_search_edt)).setText(keyword);
        search.findViewById(R.id.search_btn).performClick();
        await(() -> list.getChildCount() == rows && (rows == 0 || text(list.getChildAt(0), R.id.item_recordlist_qymc_tv).contains(keyword)));
        return list;
    }

    /** The company's history screen as the enterprise supervision screen opens it (enter_supvi_rcjc). */
    DalyTaskHistoryActivity history() {
        EnterSupervisionBean.DataDTO company = new EnterSupervisionBean.DataDTO();
        company.setEntname("兰州金城餐饮有限公司");
        company.setEnttype("3");
        company.setFsuserid("1");
        company.setUserid("1");
        company.setRegno("JY26201020000011");
        return open(DalyTaskHistoryActivity.class,
                new Intent(app, DalyTaskHistoryActivity.class).putExtra("fsuserid", "1").putExtra("bean", company));
    }

    /** The rows of the first page's list once at least count rows are shown. */
    static RecyclerView rows(View page, int count) throws Exception {
        RecyclerView rows = ((PullLoadMoreRecyclerView) page.findViewById(R.id.recycler_view)).getRecyclerView();
        await(() -> rows.getChildCount() >= count);
        return rows;
    }

    /** The check form of type for 兰州金城餐饮有限公司 (company 1), opened directly. */
    DalyCheckFormActivity2 openForm(String type) {
        Enterinfo company = new Enterinfo();
        company.setEntname("兰州金城餐饮有限公司");
        company.setEnttype(type);
        company.setFsuserid("1");
        return open(DalyCheckFormActivity2.class, new Intent(app, DalyCheckFormActivity2.class).putExtra("type", type).putExtra("bean", company));
    }

    /** Answers every checklist item shown "是", and "否" for the one whose text contains failing. */
    static void answer(View checklist, String failing) {
        answer(checklist, failing, Integer.MAX_VALUE);
    }

    /** Answers the first sections only. */
    static void answer(View checklist, String failing, int sectionCount) {
        RecyclerView sections = checklist.findViewById(R.id.tab_recycler_view);
        for (int s = 0; s < Math.min(sectionCount, sections.getChildCount()); s++) {
            RecyclerView items = sections.getChildAt(s).findViewById(R.id.recyclerview);
            for (int i = 0; i < items.getChildCount(); i++) {
                View item = items.getChildAt(i);
                boolean fail = text(item, R.id.item_dalytab_tv).contains(failing);
                item.findViewById(fail ? R.id.dalyformchild2_rbtn : R.id.dalyformchild1_rbtn).performClick();
            }
        }
    }

    /** Goes through the steps of an open form: answers the checklist and moves on to the result page. */
    static View fillSteps(FragmentActivity form, String failing, String remark) throws Exception {
        step(form, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        answer(step(form, 1), failing);
        ((EditText) step(form, 2).findViewById(R.id.dalyform_remark_edit)).setText(remark);
        step(form, 2).findViewById(R.id.footview_tv).performClick();
        View result = step(form, 3);
        await(() -> !text(result, R.id.dalyform_bh_tv).isEmpty());
        return result;
    }

    /** The company's latest stored check, as the history list gives it. */
    static JSONObject newestCheck(String fsuserid) throws Exception {
        String list = ask("billyexjg-gs-cy/api/v1/doustoChastic/listRcjcNew.do", "fsuserid=" + fsuserid);
        return new JSONObject(list).getJSONObject("listObject").getJSONArray("data").getJSONObject(0);
    }
}
