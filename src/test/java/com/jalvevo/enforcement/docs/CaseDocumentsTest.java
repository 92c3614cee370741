/*
 * Exercises the documents tile: a tabbed pager of case document lists with a search bar, the stage
 * view of one case, and an archived case's stage list. The static tab helper switches the pager by
 * tab title and returns the list of page i once it shows the expected number of rows; title reads
 * a row's heading. The tests tap rows and read the intent each tap starts, to check what the next
 * screen is handed, then open some of those screens to check what they show.
 */
package com.jalvevo.enforcement.docs;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.ui.DocAnyuanActivity;
import com.jalvevo.enforcement.mvc.ui.DocCurrentStatusActivity;
import com.jalvevo.enforcement.mvc.ui.DocXianchangActivity;
import com.jalvevo.enforcement.mvc.ui.DocZelingActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DocsCaseResourceActivity;
import com.jalvevo.enforcement.mvp.ui.adapter.DocFragmentAdapter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tile zfws: the four document lists, their search, and the case a row belongs to (所属环节). */
public class CaseDocumentsTest extends DocsTestBase {

    /** The list of tab i, turned to by its title, once it shows rows rows. */
    static RecyclerView tab(DocsCaseResourceActivity docs, String title, int i, int rows) throws Exception {
        // The title picks the tab, while i is used separately to fetch that page's fragment from
        // the adapter, so the two must name the same tab.
        tab(docs.findViewById(R.id.doctab), docs.findViewById(R.id.docviewpage), title);
        View page = ((DocFragmentAdapter) ((ViewPager) docs.findViewById(R.id.docviewpage)).getAdapter()).getItem(i).getView();
        RecyclerView list = ((PullLoadMoreRecyclerView) page.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView();
        // Waits for exactly the given number of laid-out rows, so a list that still holds stale
        // rows does not pass early.
        awaitWithClock(() -> list.getChildCount() == rows);
        return list;
    }

    static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_onsite_check_title_tv)).getText().toString();
    }

    @Test
    public void browseTheCasesSearchAndContinueOne() throws Exception {
        loginAs("lanzhou");
        DocsCaseResourceActivity docs = open(DocsCaseResourceActivity.class, new Intent(app, DocsCaseResourceActivity.class));
        // Before any tab is chosen, the screen title is that of the first list.
        assertEquals("案件来源", ((TextView) docs.findViewById(R.id.include_title)).getText().toString());

        RecyclerView cases = tab(docs, "案件来源", 0, 3); // the city's cases and its county's
        assertEquals("兰州黄河冷链物流有限公司", title(cases, 1)); // newest first
        // Each row also shows the party's contact number under the fddbr view.
        assertEquals("联系电话：0931-8800001", ((TextView) cases.getChildAt(2).findViewById(R.id.item_onsite_check_fddbr_tv)).getText().toString());
        // a submitted case opens the stage view; a draft opens its form to go on with it
        tap(cases, "兰州金城餐饮有限公司", R.id.item_onsite_check_ll);
        // A submitted case opens the stage view with its case id as sid and the tab's type "1".
        Intent status = next(DocCurrentStatusActivity.class);
        assertEquals("1", status.getStringExtra("sid"));
        assertEquals("1", status.getStringExtra("type"));
        tap(cases, "兰州黄河冷链物流有限公司", R.id.item_onsite_check_ll);
        Intent draft = next(DocAnyuanActivity.class);
        // A draft opens its form in add mode with the case carried as a string extra that holds
        // the party's name.
        assertTrue(draft.getBooleanExtra("isAdd", false));
        assertTrue(draft.getStringExtra("bean").contains("兰州黄河冷链物流有限公司"));

        // the search bar: party name and case source (监督检查 is code 1)
        put(docs, R.id.edt_searchtiaojian1, "餐饮");
        docs.findViewById(R.id.btn_search).performClick();
        awaitWithClock(() -> cases.getChildCount() == 1 && title(cases, 0).equals("兰州金城餐饮有限公司"));

        // Page index 2 is the correction orders list; switching to it also changes the screen
        // title.
        RecyclerView orders = tab(docs, "责令改正", 2, 1);
        assertEquals("责令改正", ((TextView) docs.findViewById(R.id.include_title)).getText().toString());
        assertEquals("检查机构：兰州市市场监督管理局", ((TextView) orders.getChildAt(0).findViewById(R.id.item_onsite_check_ztyt_tv)).getText().toString());
        tap(orders, "兰州金城餐饮有限公司", R.id.item_onsite_check_ll);
        // Tapping an order hands its case id to the order screen as scaseid.
        assertEquals("1", next(DocZelingActivity.class).getStringExtra("scaseid"));
    }

    @Test
    public void theStagesOfACaseOpenItsDocumentsAndAddOne() throws Exception {
        loginAs("lanzhou");
        // what an on-site record row of the case hands over (tab 2)
        Intent intent = new Intent(app, DocCurrentStatusActivity.class).putExtra("sid", "1").putExtra("type", "2");
        DocCurrentStatusActivity status = open(DocCurrentStatusActivity.class, intent);
        ExpandableListView stages = status.findViewById(R.id.docHistoryListview);
        // Four children means two stage groups, each expanded with one document row under it.
        awaitWithClock(() -> stages.getChildCount() == 4); // 2 stages, each with its document
        assertEquals("案件来源", ((TextView) stages.getChildAt(0).findViewById(R.id.tv_doc_title)).getText().toString());
        assertEquals("兰州金城餐饮有限公司", ((TextView) stages.getChildAt(1).findViewById(R.id.tv_label)).getText().toString());
        assertEquals("现场检查", ((TextView) stages.getChildAt(2).findViewById(R.id.tv_doc_title)).getText().toString());
        assertEquals("2024-03-02", ((TextView) stages.getChildAt(3).findViewById(R.id.tv_time)).getText().toString());
        // the case source already has its record: no add; the on-site stage can take another
        assertFalse(stages.getChildAt(0).findViewById(R.id.doc_add).isShown());

        tap(stages, "兰州金城餐饮有限公司", R.id.childItem);
        Intent look = next(DocAnyuanActivity.class);
        // Tapping an existing document opens it read-only: isAdd is false and the save button is
        // hidden.
        assertFalse(look.getBooleanExtra("isAdd", true));
        DocAnyuanActivity anyuan = open(DocAnyuanActivity.class, look);
        assertEquals("兰州金城餐饮有限公司", text(anyuan, R.id.from_dsr));
        assertFalse(anyuan.findViewById(R.id.btn_save).isShown());

        // doc_add on the on-site stage opens a new record for the same case. It carries
        // isFormHistory and scaseid, and its form is filled with the party's name.
        tap(stages, "现场检查", R.id.doc_add);
        Intent add = next(DocXianchangActivity.class);
        assertTrue(add.getBooleanExtra("isFormHistory", false));
        assertEquals("1", add.getStringExtra("scaseid"));
        DocXianchangActivity record = open(DocXianchangActivity.class, add);
        assertEquals("兰州金城餐饮有限公司", text(record, R.id.form_beichecker));
        assertEquals("保存", ((TextView) record.findViewById(R.id.btn_save)).getText().toString());
    }

    @Test
    public void anArchivedCaseShowsItsArchiveOnce() throws Exception {
        loginAs("lanzhou");
        // case 3 is archived (sshj 5): its five stages, the archive last and once
        Intent intent = new Intent(app, DocCurrentStatusActivity.class).putExtra("sid", "3").putExtra("type", "5");
        DocCurrentStatusActivity status = open(DocCurrentStatusActivity.class, intent);
        ExpandableListView stages = status.findViewById(R.id.docHistoryListview);
        // Waiting only for the adapter to exist, the groups are counted through the adapter, so
        // the count does not depend on layout.
        awaitWithClock(() -> stages.getExpandableListAdapter() != null);
        // Five groups with the archive at index 4 means the archive appears once and last.
        assertEquals(5, stages.getExpandableListAdapter().getGroupCount());
        assertEquals("归档信息", stages.getExpandableListAdapter().getGroup(4));
    }
}
