/*
 * Robolectric tests of supervision groups: the manager's group list with its counts, adding a
 * group with a leader and one member, viewing its details, editing a group's members and deleting
 * a group. Screens open with the extras from menu, and each submit is checked in the stored bbteam
 * and bbmember rows. Toasts check the form's refusals one at a time, with settle() called between
 * the clicks that follow.
 */
package com.jalvevo.enforcement.rural;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.ServerTest;
import com.jalvevo.enforcement.mvc.ui.control.AddSupervisionNewActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisionDetailActivity;
import com.jalvevo.enforcement.mvc.ui.control.TaskSupervisorRecordActivity;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorActivity;
import com.jalvevo.enforcement.mvc.ui.control_task.TaskInspectorNoFragment;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Supervision groups (督查任务): the manager's group list, adding a group with members, a group's details. */
@Config(qualifiers = "w360dp-h2000dp")
public class SupervisionTeamTest extends ServerTest {

    /**
     * Package-visible and static so SupervisionInspectionTest can import it; sets the org, user
     * and manager role extras on the given intent and returns that same intent.
     */
    static Intent menu(Intent intent) {
        return intent.putExtra("orgid", "1").putExtra("orgcode", "620000").putExtra("userid", "1")
                .putExtra("rolecode", "GS_JG_BB_MANAGER").putExtra("from", "main");
    }

    @Test
    public void addAGroupWithAMemberAndSeeItsDetails() throws Exception {
        loginAs("admin");
        TaskInspectorActivity screen = open(TaskInspectorActivity.class, menu(new Intent(app, TaskInspectorActivity.class)));
        // The pending page shows one group before any is added.
        RecyclerView todo = rows(screen, TaskInspectorNoFragment.class, R.id.recyclerView, 1);
        assertTrue(texts(todo.getChildAt(0)).containsAll(Arrays.asList("督查名称：春季食品安全督查", "组长：赵刚")));
        // Both tab titles carry counts that may arrive later, so they are awaited.
        await(() -> texts(screen).containsAll(Arrays.asList("未督查（1）", "已督查（1）")));

        // tv_right starts the add form; its intent is kept to hand the result back later.
        screen.findViewById(R.id.tv_right).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        AddSupervisionNewActivity form = open(AddSupervisionNewActivity.class, add);
        ((EditText) form.findViewById(R.id.edName)).setText("冬季专项督查");
        // onTimeSelect is called directly with a null view; one call sets only a start time, so
        // the form still lacks a full time range.
        form.onTimeSelect(null, new Date(1795176000000L)); // a start, the end picker closed unpicked
        form.findViewById(R.id.tvCommitData).performClick();
        assertEquals("请选择督查时间", ShadowToast.getTextOfLatestToast());
        settle();
        form.findViewById(R.id.edTime).performClick(); // picked again: a new start, then the end
        // After edTime is clicked again, the first call sets a new start and the second the end.
        form.onTimeSelect(null, new Date(1796000000000L));
        form.onTimeSelect(null, new Date(1797000000000L));
        settle();
        ((EditText) form.findViewById(R.id.edGroupData)).setText("吴昊");
        ((EditText) form.findViewById(R.id.edPositionData)).setText("处长");
        ((EditText) form.findViewById(R.id.edPhoneData)).setText("13900000031");
        // The leader fields alone are not enough: a group needs at least one member.
        form.findViewById(R.id.tvCommitData).performClick();
        assertEquals("请添加督查组成员", ShadowToast.getTextOfLatestToast());
        settle();
        ((EditText) form.findViewById(R.id.edGroup)).setText("郑洁");
        ((EditText) form.findViewById(R.id.edPosition)).setText("科员");
        ((EditText) form.findViewById(R.id.edPhone)).setText("13900000032");
        // tvCommit adds the typed member to the group, and tvCommitData submits the whole group.
        form.findViewById(R.id.tvCommit).performClick();
        settle();
        form.findViewById(R.id.tvCommitData).performClick();
        // The form finishes only once the group is saved.
        await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JsonObject team = stored("bbteam", "supervisename", "冬季专项督查");
        assertEquals("620000", team.get("orgcode").getAsString());
        assertEquals("1", team.get("supervisetype").getAsString());
        assertEquals("2026-11-30", team.get("supervisedate").getAsString());
        // The member's parentid must equal the new team's id, linking it to the group.
        assertEquals(team.get("id").getAsString(), stored("bbmember", "leadname", "郑洁").get("parentid").getAsString());

        // the list reloads; the new group's details show its member
        shadowOf(screen).receiveResult(add, android.app.Activity.RESULT_OK, new Intent());
        RecyclerView after = rows(screen, TaskInspectorNoFragment.class, R.id.recyclerView, 2);
        // btn_look opens the new group's details.
        tap(after, "督查名称：冬季专项督查", R.id.btn_look);
        TaskSupervisionDetailActivity detail = open(TaskSupervisionDetailActivity.class, shadowOf(app).getNextStartedActivity());
        await(() -> texts(detail).containsAll(Arrays.asList("冬季专项督查", "吴昊", "郑洁", "13900000032")));
    }

    /** Editing a group replaces its members; deleting one (old list screen) removes it with its members. */
    @Test
    public void editAndDeleteGroups() throws Exception {
        loginAs("admin");
        // The older list screen shows all groups, two here, with edit and delete buttons.
        TaskSupervisorRecordActivity old = open(TaskSupervisorRecordActivity.class, menu(new Intent(app, TaskSupervisorRecordActivity.class)));
        RecyclerView all = await(() -> laidOut(((PullLoadMoreRecyclerView) old.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 2));
        tap(all, "督查名称：秋季食品安全督查", R.id.btn_edit);
        AddSupervisionNewActivity edit = open(AddSupervisionNewActivity.class, shadowOf(app).getNextStartedActivity());
        LinearLayout members = edit.findViewById(R.id.linerMoreUser);
        // The edit form loads its one existing member before it is removed.
        await(() -> members.getChildCount() == 1 && texts(members).contains("周敏"));
        // tvDelete on that member's row drops it from the form before a new member is added.
        tap(members, "周敏", R.id.tvDelete);
        ((EditText) edit.findViewById(R.id.edName)).setText("秋季专项督查");
        ((EditText) edit.findViewById(R.id.edGroup)).setText("冯雪");
        ((EditText) edit.findViewById(R.id.edPosition)).setText("科员");
        ((EditText) edit.findViewById(R.id.edPhone)).setText("13900000033");
        edit.findViewById(R.id.tvCommit).performClick();
        settle();
        edit.findViewById(R.id.tvCommitData).performClick();
        await(edit::isFinishing);
        // The edited group keeps id "2"; only its name changes.
        assertEquals("秋季专项督查", stored("bbteam", "id", "2").get("supervisename").getAsString());
        assertEquals("2", stored("bbmember", "leadname", "冯雪").get("parentid").getAsString());
        // stored returns null once no row matches, so the old member is gone.
        assertNull(stored("bbmember", "leadname", "周敏"));

        settle();
        // btn_del asks first; the dialog's positive button confirms the delete.
        tap(all, "督查名称：春季食品安全督查", R.id.btn_del);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the server removes the group, then its members
        await(() -> stored("bbteam", "id", "1") == null && stored("bbmember", "leadname", "孙涛") == null);
        // After the delete the list reloads with one group left.
        await(() -> laidOut(((PullLoadMoreRecyclerView) old.findViewById(R.id.pullLoadMoreRecyclerView)).getRecyclerView(), 1));
    }
}
