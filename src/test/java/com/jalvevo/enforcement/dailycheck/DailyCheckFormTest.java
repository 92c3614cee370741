/*
 * Drives a daily check through the app's own screens under Robolectric. A company is searched on
 * the tile screen and its notice screen is opened. The base class's fillSteps then goes through
 * the four form steps, and the posted check is read back from the server list with newestCheck so
 * its fields can be compared. Each screen is reached by opening the intent that the previous
 * screen started, so the steps only work in the order written. Other tests print the notice and
 * the form to PDF, count failed key items, lay the checklist out on a phone-sized screen and check
 * one special-equipment device.
 */
package com.jalvevo.enforcement.dailycheck;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.jiandu.DalyCheckRecordActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckActivity;
import com.jalvevo.enforcement.mvc.ui.DalyCheckNotifActivity;
import com.jalvevo.enforcement.mvc.ui.SignActivity;
import com.jalvevo.enforcement.mvc.ui.TezhongshebeiListActivity;
import com.jalvevo.enforcement.mvp.ui.activity.DalyCheckFormActivity2;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The daily check form from tile rcjc: find the company, the notice, the four steps, submit and print. */
public class DailyCheckFormTest extends DailyCheckTestBase {

    @Test
    public void findTheCompanyFillTheFourStepsAndSubmit() throws Exception {
        loginAs("lanzhou");
        DalyCheckActivity tile = open(DalyCheckActivity.class, new Intent(app, DalyCheckActivity.class));
        // search waits for the area's first load, then for exactly one row whose name contains the
        // keyword; the row carrying the full company name is then tapped on its item layout.
        tap(search(tile, "金城", 1), "兰州金城餐饮有限公司", R.id.item_recordlist_ll);

        // next takes the intent that the tap above started, so the notice screen opened here is
        // the one the search handed the company to.
        DalyCheckNotifActivity notice = open(DalyCheckNotifActivity.class, next(DalyCheckNotifActivity.class));
        assertEquals("餐饮日常监督检查结果要点表", text(notice.getWindow().getDecorView(), R.id.tv_typetitle));
        ((android.widget.TextView) notice.findViewById(R.id.title_jcry)).setText("李华");
        // Both signature boxes must already hold a drawable before anyone signs.
        for (int box : new int[]{R.id.dalyform_check_frfzr_edit, R.id.dalyform_check_zfry_edit}) {
            assertNotNull(((ImageView) notice.findViewById(box)).getDrawable()); // 签名, as the other signature boxes
        }
        ((android.widget.Spinner) notice.findViewById(R.id.spinner_whether1)).setSelection(1); // 申请回避: 是
        // Pending work runs first, so the selection has taken effect before check_tv moves on to
        // the form.
        settle();
        notice.findViewById(R.id.check_tv).performClick();

        DalyCheckFormActivity2 form = open(DalyCheckFormActivity2.class, next(DalyCheckFormActivity2.class));
        // Step 0 of the form already carries the company handed over by the notice.
        assertEquals("兰州金城餐饮有限公司", text(step(form, 0), R.id.enterprise_name_edt));
        // fillSteps answers 是 to every row except those whose text contains the failing word, sets
        // the remark, moves to step 3 and waits for the check number; the page it returns is used
        // below.
        View result = fillSteps(form, "保质期", "后厨现场检查");
        // one key item failed: 基本符合, 书面限期整改
        assertTrue(((RadioButton) result.findViewById(R.id.dalyform_check_jcjg1_2radio)).isChecked());
        // Only the rows containing the failing word were answered 否, so the failed key item count
        // is 1.
        assertEquals("1", text(result, R.id.dalyform_dis_zxd_edit));
        // the inspector signs on the signing screen; the signature is uploaded and goes with the check
        result.findViewById(R.id.img_zfrysign).performClick();
        SignActivity sign = open(SignActivity.class, next(SignActivity.class));
        View pad = sign.findViewById(R.id.signView);
        // A touch down at (10,10) and up at (60,40) leaves a stroke on the pad, so the signature
        // is not blank when btn_ok uploads it.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 60, 40, 0));
        sign.findViewById(R.id.btn_ok).performClick();
        assertEquals("签名提交成功", ShadowToast.getTextOfLatestToast());
        result.findViewById(R.id.post_tv).performClick();

        // The success toast is waited for; after a successful post the form closes, which the next
        // assertion checks.
        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // newestCheck("1") reads the first entry of the server's list for fsuserid 1, which is the
        // check just posted because the list comes newest first.
        JSONObject stored = newestCheck("1");
        // One code per checklist answer, compared as the exact comma-joined string the server
        // stores: eleven entries for this form.
        assertEquals("G1,L1,G1,G1,G2,L1,L1,L1,L1,L1,L1", stored.getString("reviewresult"));
        assertEquals("后厨现场检查", stored.getString("reviewremark"));
        assertEquals("李华", stored.getString("reviewer"));
        assertEquals("是", stored.getString("responseremark"));
        assertEquals("5.1", stored.getString("gravefailno"));
        assertEquals("2", stored.getString("reportresult"));
        // The uploaded signature's file name is what the stored check keeps in zfpicth.
        assertTrue(stored.getString("zfpicth").endsWith(".png"));

        // the stored check, opened from the company's history (newest first), shows the signature that Picasso loaded
        ViewPager pages = history().findViewById(R.id.view_pager);
        // The history row is matched by the first ten characters of reviewtime, its day part,
        // which is the text a history row starts with.
        tap(rows(pages.getChildAt(0), 3), stored.getString("reviewtime").substring(0, 10), R.id.item_company_view);
        DalyCheckRecordActivity record = open(DalyCheckRecordActivity.class, next(DalyCheckRecordActivity.class));
        ImageView signature = step(record, 3).findViewById(R.id.img_zfrysign);
        // Passes only once the signature view's drawable is the loader's own drawable class, that
        // is, once the stored signature image has been fetched and set.
        awaitWithClock(() -> signature.getDrawable() != null && signature.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void printTheNoticeWithItsCheckPeriod() throws Exception {
        loginAs("lanzhou");
        DalyCheckActivity tile = open(DalyCheckActivity.class, new Intent(app, DalyCheckActivity.class));
        tap(search(tile, "金城", 1), "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        DalyCheckNotifActivity notice = open(DalyCheckNotifActivity.class, next(DalyCheckNotifActivity.class));
        ((android.widget.TextView) notice.findViewById(R.id.dalyform_check_date_tv_start)).setText("2024-05-06");
        ((android.widget.TextView) notice.findViewById(R.id.dalyform_check_date_tv_end)).setText("2024-05-08");
        // The positive button of the dialog that print_tv opens is the print choice.
        notice.findViewById(R.id.print_tv).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // 打印
        // The dash-separated dates typed into the two fields come out in the PDF with year, month
        // and day characters, joined by 至.
        assertTrue(shows(printedPdf(), "检查时间：2024年05月06日至2024年05月08日"));
    }

    /** A key item changed to 否 after 12.1 failed still counts, though its number 2.1 stands inside 12.1. */
    @Test
    public void aKeyItemFailedLaterIsCountedToo() throws Exception {
        loginAs("lanzhou");
        // Type "2" opens the sales form directly, skipping the search and the notice.
        DalyCheckFormActivity2 form = openForm("2");
        step(form, 0).findViewById(R.id.footview_tv).performClick();
        settle();
        // A first pass over all sections answers 否 only to the row containing 离墙离地 and 是 to the
        // rest.
        answer(step(form, 1), "离墙离地"); // 12.1 否
        // The second pass re-answers only the first two sections. Every later section keeps its
        // answer, so 12.1 stays 否 while 2.1 turns 否, and the count goes from 1 to 2.
        answer(step(form, 1), "追溯体系", 2); // then 2.1 否
        assertEquals("2", text(step(form, 3), R.id.dalyform_dis_zxd_edit));
    }

    /** On a phone the section list of 检查要点 (22 sections for sales) leaves the checklist under it room. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theChecklistShowsUnderItsSectionsOnAPhone() throws Exception {
        loginAs("lanzhou");
        DalyCheckFormActivity2 form = openForm("2");
        form.findViewById(R.id.daly_check_tab2_radio).performClick();
        settle();
        // Both the section drawer and the checklist below it must have room on screen after
        // switching to the 检查要点 tab.
        assertTrue(onScreen(form.findViewById(R.id.daly_check_form_draw_scroll)));
        assertTrue(onScreen(step(form, 1).findViewById(R.id.tab_recycler_view)));
    }

    @Test
    public void printTheFormLandscapeAsPdf() throws Exception {
        loginAs("lanzhou");
        View result = fillSteps(openForm("3"), "保质期", "后厨现场检查");
        // Unlike the notice, the filled form first asks for a print orientation.
        result.findViewById(R.id.print_tv).performClick();

        AlertDialog orientation = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请选择打印方向横向或者竖向！", org.robolectric.Shadows.shadowOf(orientation).getMessage().toString());
        // The negative button picks one of the two orientations; the PDF is then read for the form
        // title, the company line, the ticked 否 box and the notes heading.
        orientation.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        File pdf = printedPdf();
        assertTrue(shows(pdf, "餐饮服务日常监督检查要点表"));
        assertTrue(shows(pdf, "被检查单位：兰州金城餐饮有限公司"));
        assertTrue(shows(pdf, "☑否"));
        assertTrue(shows(pdf, "说明："));
    }

    @Test
    public void checkOneDeviceOfASpecialEquipmentUser() throws Exception {
        loginAs("lanzhou");
        DalyCheckActivity tile = open(DalyCheckActivity.class, new Intent(app, DalyCheckActivity.class));
        tap(search(tile, "鸿运", 1), "兰州鸿运商厦有限公司", R.id.item_recordlist_ll);

        TezhongshebeiListActivity devices = open(TezhongshebeiListActivity.class, next(TezhongshebeiListActivity.class));
        RecyclerView rows = ((PullLoadMoreRecyclerView) devices.findViewById(R.id.listview)).getRecyclerView();
        // The company has two devices, and both rows must be laid out before one is tapped by its
        // device name.
        await(() -> rows.getChildCount() == 2);
        tap(rows, "设备名称：客梯1号", R.id.holder);

        Intent check = next(DalyCheckFormActivity2.class);
        // Tapping a device hands the form a tzsbtype, which chooses the checklist for that kind of
        // equipment.
        assertEquals("4", check.getStringExtra("tzsbtype"));
        DalyCheckFormActivity2 form = open(DalyCheckFormActivity2.class, check);
        View result = fillSteps(form, "维护保养", "电梯机房检查");
        result.findViewById(R.id.post_tv).performClick();

        await(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // 55 is the fsuserid under which this company's checks are stored.
        JSONObject stored = newestCheck("55");
        // This equipment checklist has seven items, so the stored string holds seven codes.
        assertEquals("G1,L1,L1,G1,G1,G1,G2", stored.getString("reviewresult"));
        assertEquals("5", stored.getString("reviewtype"));
    }
}
