package com.jalvevo.enforcement.exam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.gallerix.exam.activity.ExamQueryActivity;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

/** Tiles jgfk (type 101) and bjks (type 102): the enterprises of exams and the closed-book results. */
public class ExamQueryTest extends ServerTest {

    @Test
    public void bothTilesListTheirRows() throws Exception {
        loginAs("lanzhou");
        assertTrue(firstRow(101).contains("兰州金城餐饮有限公司"));
        assertTrue(firstRow(102).contains("考试标题：2026年食品安全管理员闭卷考试"));
    }

    private java.util.List<String> firstRow(int type) throws Exception {
        Intent tile = new Intent(app, ExamQueryActivity.class).putExtra("type", type);
        Activity screen = Robolectric.buildActivity(ExamQueryActivity.class, tile).setup().get();
        RecyclerView rows = ((PullLoadMoreRecyclerView) screen.findViewById(R.id.query_list)).getRecyclerView();
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        return com.jalvevo.enforcement.patrolscore.ScoreTest.texts(rows.getChildAt(0));
    }
}
