/*
 * Robolectric tests of two screens for the lanzhou user. ExpiredEvidenceActivity lists enterprises
 * by licence state, finds a scanned one, passes a licence and locks an enterprise.
 * ComplainActivity lists, searches and replies to complaints. Screens reached by a tap are opened
 * with the Intent that tap started. Each outcome is checked against the latest toast and against
 * the server's data read back with ask.
 */
package com.jalvevo.enforcement.review;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.ui.activity.ComplainActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidenceActivity;
import com.jalvevo.enforcement.mvp.ui.activity.ExpiredEvidencePostActivity;
import com.jalvevo.enforcement.mvp.ui.activity.Report_DetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Licence-expiry warnings (tile zzgqyj) and complaints (tile complain). */
public class WarningComplaintTest extends ReviewTestBase {

    @Test
    public void zzgqyjTabsListEnterprisesByLicenceStateAndFindAScannedOne() throws Exception {
        loginAs("lanzhou");
        ExpiredEvidenceActivity warnings = open(ExpiredEvidenceActivity.class, new Intent());
        // All three enterprises must appear across the tabs before the scan.
        await(() -> texts(warnings).containsAll(java.util.Arrays.asList("兰州金城餐饮有限公司", "兰州黄河冷链物流有限公司", "城关区老街面馆")));

        warnings.findViewById(R.id.query_register_zxing_img).performClick();
        // The scan reply is a URL whose id parameter is 2. The lists then narrow to 兰州黄河冷链物流有限公司,
        // and its name fills the search field.
        shadowOf(warnings).receiveResult(next(), Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://qr.example/ent?id=2"));
        // each tab reloads on its own
        await(() -> !texts(warnings).contains("兰州金城餐饮有限公司") && !texts(warnings).contains("城关区老街面馆")
                && texts(warnings).contains("兰州黄河冷链物流有限公司"));
        assertEquals("兰州黄河冷链物流有限公司", ((EditText) warnings.findViewById(R.id.query_register_search_edt)).getText().toString());
    }

    @Test
    public void oneLicencePassesThenTheWholeEnterpriseIsLocked() throws Exception {
        loginAs("lanzhou");
        ExpiredEvidenceActivity warnings = open(ExpiredEvidenceActivity.class, new Intent());
        await(() -> texts(warnings).contains("兰州金城餐饮有限公司"));
        tap(warnings.findViewById(R.id.view_pager), "兰州金城餐饮有限公司", R.id.item_recordlist_ll);
        ExpiredEvidencePostActivity post = open(ExpiredEvidencePostActivity.class, next());
        assertTrue(texts(post).contains("证照编号:JY36201020000011"));
        // Until a licence is picked, the licence panel include_license stays hidden.
        assertEquals(View.GONE, post.findViewById(R.id.include_license).getVisibility());

        // The row's post button fills in that licence, so its bare number then appears on the
        // screen.
        tap(post.findViewById(R.id.recyclerview), "证照编号:JY36201020000011", R.id.item_expired_leaf_post_btn);
        assertTrue(texts(post).contains("JY36201020000011"));
        ((EditText) post.findViewById(R.id.expired_evidence_shyj_edit)).setText("资质齐全");
        post.findViewById(R.id.button1_btn).performClick();
        // A passed licence leaves the list, while the enterprise's other licence,
        // 91620102MA7X000011, stays.
        await(() -> !texts(post).contains("证照编号:JY36201020000011"));
        assertEquals("审核通过", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(post).contains("证照编号:91620102MA7X000011"));
        // The opinion typed into the shyj field is stored as content on the enterprise's record
        // among isvalid=1.
        assertTrue(ask("billyexjg-gs-cy/api/v1/quality/getfsliclist.do", "isvalid=1").contains("\"content\":\"资质齐全\""));

        // post_all_leaf_tv switches to the whole-enterprise view, which shows 企业名称. button2 then
        // locks the enterprise and closes the screen.
        post.findViewById(R.id.post_all_leaf_tv).performClick();
        settle();
        assertTrue(texts(post).contains("企业名称"));
        post.findViewById(R.id.button2_btn).performClick();
        await(post::isFinishing);
        assertEquals("已锁定", ShadowToast.getTextOfLatestToast());
        String locked = ask("billyexjg-gs-cy/api/v1/quality/getfsliclist.do", "isvalid=2");
        // The locked enterprise is listed among isvalid=2 with accountstate 2. The whole reply is
        // the failure message.
        assertTrue(locked, locked.contains("兰州金城餐饮有限公司") && locked.contains("\"accountstate\":\"2\""));
    }

    @Test
    public void complainListsTheAreasComplaintsAndSearchesByShop() throws Exception {
        loginAs("lanzhou");
        ComplainActivity complaints = open(ComplainActivity.class, new Intent());
        await(() -> texts(complaints).contains("投诉人：刘女士"));
        assertTrue(texts(complaints).contains("投诉内容：菜品中发现异物"));
        // One complaint's 投诉人 line shows a phone number, and 嘉峪关雄关食品有限公司 is not in this user's
        // list.
        assertTrue(texts(complaints).contains("投诉人：13909312002"));
        assertFalse(texts(complaints).contains("嘉峪关雄关食品有限公司"));

        ((EditText) complaints.findViewById(R.id.query_register_search_edt)).setText("幸福路");
        complaints.findViewById(R.id.search_btn).performClick();
        // Searching 幸福路 drops 刘女士's complaint and keeps 城关区幸福路小吃店.
        await(() -> !texts(complaints).contains("投诉人：刘女士"));
        assertTrue(texts(complaints).contains("城关区幸福路小吃店"));
    }

    @Test
    public void unansweredComplaintIsReplied() throws Exception {
        loginAs("lanzhou");
        ComplainActivity complaints = open(ComplainActivity.class, new Intent());
        await(() -> texts(complaints).contains("投诉人：刘女士"));
        tap(complaints.findViewById(R.id.pullLoadMoreRecyclerView), "投诉人：刘女士", R.id.item_complain_ll);
        Report_DetailsActivity report = open(Report_DetailsActivity.class, next());
        assertTrue(texts(report).containsAll(java.util.Arrays.asList("刘女士", "菜品中发现异物", "商户已更换过期原料", "处理中")));
        // An unanswered complaint shows no reply block.
        assertEquals(View.GONE, report.findViewById(R.id.ll_reply_content).getVisibility());

        report.findViewById(R.id.btn_report).performClick();
        // An empty reply is refused with 请输入回复内容.
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.ed_report)).setText("已责令整改并复查");
        // settle lets the text change be handled before the second tap.
        settle();
        report.findViewById(R.id.btn_report).performClick();
        await(report::isFinishing);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        String stored = ask("billyexjg-gs-cy/api/v1/complaint/list", "orgcode=620102&pageno=1");
        assertTrue(stored, stored.contains("\"enforcementreply\":\"已责令整改并复查\""));
        // The reply is stored with the signed-in user's name, org code 620100 and id 2 alongside
        // its text.
        assertTrue(stored, stored.contains("\"enforcer\":\"lanzhou\"") && stored.contains("\"enforcerorgcode\":\"620100\""));
        assertTrue(stored, stored.contains("\"enforcerid\":\"2\""));
    }
}
