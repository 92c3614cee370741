package com.jalvevo.enforcement.review;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCheckRecordActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomCompanyDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskDetailActivity;
import com.jalvevo.enforcement.mvp.ui.activity.RandomTaskListActivity;
import com.jalvevo.enforcement.mvp.ui.fragment.CheckRecordContentFragment;
import com.jalvevo.enforcement.mvp.ui.fragment.TasksContentFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 双随机 (the home's second tile): lanzhou's tasks to receive, his received tasks and their enterprises, each opening its detail, and his check records. */
public class RandomCheckTest extends ReviewTestBase {
    private static final String FOOD = "2024年保健食品生产双随机抽查", CATERING = "2024年餐饮服务双随机抽查";

    /** 接收任务 lists only his tasks still to receive; one received (接收) leaves it for 巡查任务. */
    @Test
    public void aReceivedTaskMovesToPatrolTasks() throws Exception {
        loginAs("lanzhou");
        View receive = entry(0);
        await(() -> texts(receive).contains(FOOD));
        assertFalse(texts(receive).contains(CATERING)); // received already
        assertFalse(texts(receive).contains("2024年食品销售双随机抽查")); // chengguan's
        tap(receive, FOOD, R.id.btn_set);
        await(() -> "接收成功".equals(ShadowToast.getTextOfLatestToast()) && texts(receive).contains("暂无数据"));
        assertFalse(stored("doutask", 8).get("receivedate").getAsString().isEmpty());
        View patrol = entry(1);
        await(() -> texts(patrol).containsAll(Arrays.asList(FOOD, CATERING)));
    }

    /** A task that another of its officers received meanwhile is refused and stays listed. */
    @Test
    public void aTaskReceivedMeanwhileIsRefused() throws Exception {
        loginAs("lanzhou");
        View receive = entry(0);
        await(() -> texts(receive).contains(FOOD));
        ask("billyexjg-gs-cy/api/v1/doustoChastic/receiveTask.do", "taskid=8");
        tap(receive, FOOD, R.id.btn_set);
        await(() -> "该任务已被接收".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(texts(receive).contains(FOOD));
    }

    /** 巡查任务 → a task: its facts, its enterprises with their check results, its officers. */
    @Test
    public void aPatrolTaskOpensWithItsEnterprisesAndOfficers() throws Exception {
        loginAs("lanzhou");
        View patrol = entry(1);
        await(() -> texts(patrol).contains(CATERING));
        tap(patrol, CATERING, R.id.item_task_view);
        RandomTaskDetailActivity task = open(RandomTaskDetailActivity.class, next(RandomTaskDetailActivity.class));
        shows(task, CATERING, "SSJ2024001", "兰州金城餐饮有限公司", "通过", "城关区第一实验小学食堂", "未检查", "李华", "王芳", "兰州市市场监督管理局");
    }

    /** 巡查任务 of 14 tasks: each scroll to the end loads the next page of 6, the third one too. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void patrolTasksLoadPageAfterPage() throws Exception {
        copies("doutask", 7, 13);
        loginAs("lanzhou");
        RecyclerView list = entry(1).findViewById(R.id.recyclerView);
        for (int n : new int[]{6, 12, 14}) { // rows and the footer
            await(() -> list.getAdapter().getItemCount() == n + 1);
            list.scrollBy(0, 100000);
        }
    }

    /** 巡查企业 lists the enterprises of his received tasks; one opens with its task and check. */
    @Test
    public void aPatrolEnterpriseOpensWithItsTaskAndCheck() throws Exception {
        loginAs("lanzhou");
        View companies = entry(2);
        await(() -> texts(companies).containsAll(Arrays.asList("兰州金城餐饮有限公司", "城关区第一实验小学食堂")));
        assertFalse(texts(companies).contains("兰州康源保健食品有限公司")); // its task is not received
        tap(companies, "兰州金城餐饮有限公司", R.id.item_company_view);
        RandomCompanyDetailActivity company = open(RandomCompanyDetailActivity.class, next(RandomCompanyDetailActivity.class));
        shows(company, "双随机任务", "兰州金城餐饮有限公司", "JY26201020000011", "通过", CATERING, "SSJ2024001", "李华");
    }

    /** 检查记录 on a phone: his checked enterprise on both tabs, opening as the tab's word, each label of its row beside its value; a search with no match shows 暂无数据, and one for the enterprise then lists it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void checkRecordsListOnBothTabsAndSearch() throws Exception {
        loginAs("lanzhou");
        open(RandomCheckActivity.class, new Intent()).findViewById(R.id.tv_random_grid_4).performClick();
        RandomCheckRecordActivity records = open(RandomCheckRecordActivity.class, next(RandomCheckRecordActivity.class));
        EditText search = records.findViewById(R.id.query_register_search_edt);
        assertTrue(onScreen(search) && onScreen(records.findViewById(R.id.tab_layout)) && onScreen(records.findViewById(R.id.view_pager)));
        String[] tabs = {"检查记录", "异常目录"};
        View[] lists = {page(records, CheckRecordContentFragment.class, "ifAll", 0), page(records, CheckRecordContentFragment.class, "ifAll", 1)};
        for (int i = 0; i < tabs.length; i++) {
            View tab = lists[i];
            await(() -> texts(tab).containsAll(Arrays.asList("兰州金城餐饮有限公司", CATERING, "通过")));
            tab(records, tabs[i]);
            tap(tab, "兰州金城餐饮有限公司", R.id.item_company_view);
            shows(open(RandomCompanyDetailActivity.class, next(RandomCompanyDetailActivity.class)), tabs[i], "兰州金城餐饮有限公司", "JY26201020000011");
        }
        View row = (View) find(lists[1], "兰州金城餐饮有限公司").getParent(); // item_company_view
        for (int[] pair : new int[][]{{R.id.tv_name3, R.id.tv_task_org}, {R.id.tv_name4, R.id.tv_task_time}}) {
            View label = row.findViewById(pair[0]), value = row.findViewById(pair[1]);
            assertTrue(onScreen(label) && onScreen(value) && label.getParent() == value.getParent() && label.getRight() <= value.getLeft());
        }
        search.setText("康源");
        records.findViewById(R.id.search_btn).performClick();
        await(() -> texts(lists[0]).contains("暂无数据") && texts(lists[1]).contains("暂无数据"));
        search.setText("金城");
        records.findViewById(R.id.search_btn).performClick();
        await(() -> texts(lists[0]).contains("兰州金城餐饮有限公司") && !texts(lists[0]).contains("暂无数据")
                && texts(lists[1]).contains("兰州金城餐饮有限公司") && !texts(lists[1]).contains("暂无数据"));
    }

    /** The list of a 双随机 entry (0 接收任务, 1 巡查任务, 2 巡查企业) on the tab it opens. */
    private View entry(int index) throws Exception {
        RandomCheckActivity tiles = open(RandomCheckActivity.class, new Intent());
        tiles.findViewById(new int[]{R.id.tv_random_grid_1, R.id.tv_random_grid_2, R.id.tv_random_grid_3}[index]).performClick();
        RandomTaskListActivity list = open(RandomTaskListActivity.class, next(RandomTaskListActivity.class));
        assertEquals(index, ((ViewPager) list.findViewById(R.id.view_pager)).getCurrentItem());
        return page(list, TasksContentFragment.class, "type", index + 1);
    }
}
