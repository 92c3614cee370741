/*
 * Shows an inspection report form prefilled from one record passed in the launching intent, lets
 * the user complete it, and posts it as JSON. onCreate binds the views, builds a progress dialog,
 * reads the record into initBean and copies its values into the form through initUI. On submit,
 * makeParam reads every field back into a ParamsBean and serializes it with Gson. postData sends
 * that string asynchronously and hops back to the main thread to report the result. initBean, the
 * bound views, mDialog and mContext are shared by these steps, so binding and reading the intent
 * must happen before initUI and before any submit.
 */
package com.jalvevo.enforcement.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvp.model.bean.FlightRecordListBean;
import com.jalvevo.enforcement.utils.Constant;
import com.jalvevo.enforcement.utils.DatePickerUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FlightEnteringActivity extends AppCompatActivity {
   /**
    * These view fields are filled by the generated FlightEnteringActivity_ViewBinding when
    * onCreate calls ButterKnife.bind, and they are null before that call.
    */
   @BindView(R.id.include_back)
   ImageView includeBack;
   @BindView(R.id.include_title)
   TextView  includeTitle;
   @BindView(R.id.include_right)
   ImageView includeRight;
   @BindView(R.id.btn_post)
   Button    btnPost;
   @BindView(R.id.ll_btn_list)
   LinearLayout llBtnList;
   @BindView(R.id.edit_taskcode)
   EditText editTaskcode;
   @BindView(R.id.edit_checktime)
   EditText editChecktime;
   @BindView(R.id.edit_licno)
   EditText editLicno;
   @BindView(R.id.edit_lawusername)
   EditText editLawusername;
   @BindView(R.id.edit_l5)
   EditText editL5;
   @BindView(R.id.spinner_severity)
   Spinner  spinnerSeverity;
   @BindView(R.id.spinner_iscorrect)
   Spinner  spinnerIscorrect;
   @BindView(R.id.tv_correcttime)
   TextView tvCorrecttime;
   @BindView(R.id.edit_cooperation)
   EditText editCooperation;
   @BindView(R.id.edit_taskname)
   EditText editTaskname;
   @BindView(R.id.edit_entname)
   EditText editEntname;
   @BindView(R.id.edit_checkaddr)
   EditText editCheckaddr;
   @BindView(R.id.edit_laworgname)
   EditText editLaworgname;
   @BindView(R.id.edit_rectrequirement)
   EditText editRectrequirement;
   @BindView(R.id.edit_correctrequirement)
   EditText editCorrectrequirement;
   @BindView(R.id.edit_checkacceptpart)
   EditText editCheckacceptpart;
   @BindView(R.id.edit_checkcharge)
   EditText editCheckcharge;
   @BindView(R.id.edit_remark)
   EditText editRemark;
   /**
    * This is the record read from the intent extra "bean"; initUI and makeParam dereference it
    * without a null check, so the activity must be started with that extra set.
    */
   private FlightRecordListBean.ListObjectBean initBean;
   /**
    * This indeterminate loading dialog is built once in onCreate and reused for every submit;
    * postData shows it and every callback path dismisses it.
    */
   private MaterialDialog                      mDialog;

   /**
    * It is held as a field so the anonymous OkHttp and RxJava callbacks in postData, and the date
    * picker, can use the activity as their Context.
    */
   private Context mContext = this;

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setContentView must run before ButterKnife.bind, which looks the annotated views up in
      // this layout and throws if a required one is missing.
      setContentView(R.layout.activity_flightentering);
      ButterKnife.bind(this);

      // progress(true, 0) makes the dialog an indeterminate spinner with no maximum value.
      mDialog = new MaterialDialog.Builder(this).content(R.string.loading).progress(true, 0).build();
      initBean = (FlightRecordListBean.ListObjectBean) getIntent().getSerializableExtra("bean");
      includeTitle.setText("飞行报告");
      initUI();

      // This builds the payload once from the freshly prefilled form only to log it; the string is
      // not kept, and each submit builds a new one.
      Log.e("ddsfec", "onCreate: "+makeParam() );
   }

   /**
    * Copies the record into the editable fields. The int taskid is concatenated with "" because
    * EditText.setText(int) would treat a bare int as a string resource id; for taskid 42 the field
    * shows "42".
    */
   private void initUI() {
      editLicno.setText(initBean.getLicno());
      editTaskcode.setText(initBean.getTaskid()+"");
      editTaskname.setText(initBean.getTaskname());
      editEntname.setText(initBean.getEntname());
      editChecktime.setText(initBean.getChecktime());
      editLawusername.setText(initBean.getCheckgrouppersons());
      editLaworgname.setText(initBean.getAttachorgname());
      editCheckaddr.setText(initBean.getAddr());
      // editL5 shows checkresultStr, but makeParam sends initBean.getCheckresult(), so text typed
      // here never reaches the payload.
      editL5.setText(initBean.getCheckresultStr());


   }

   /**
    * Reads the current form state into a new ParamsBean and returns its JSON, whose keys are the
    * ParamsBean field names. Typed values come from the views; taskid, spentid and checkresult
    * come from initBean, and createuser and laworgid are fixed at -1.
    */
   private String makeParam() {

      ParamsBean bean = new ParamsBean();
      bean.setCheckaddr(editCheckaddr.getText().toString());
      bean.setChecktime(editChecktime.getText().toString());
      bean.setCreateuser(-1);
      bean.setEntname(editEntname.getText().toString());
      bean.setLaworgid(-1);
      bean.setLaworgname(editLaworgname.getText().toString());
      bean.setTaskname(editTaskname.getText().toString());
      // taskid comes from the record while taskcode comes from editTaskcode. With taskid 42 and
      // the field left alone, both carry 42, but editing the field changes only taskcode.
      bean.setTaskid(initBean.getTaskid());
      bean.setTaskcode(editTaskcode.getText().toString());
      bean.setSpentid(initBean.getSpentid());
      bean.setCheckacceptpart(editCheckacceptpart.getText().toString());
      bean.setRectrequirement(editRectrequirement.getText().toString());
      bean.setCheckresult(initBean.getCheckresult());
      bean.setCooperation(editCooperation.getText().toString());
      bean.setCorrectrequirement(editCorrectrequirement.getText().toString());
      // Whatever text tvCorrecttime holds at submit time, whether set through the date picker or
      // still its initial text, is sent as correcttime.
      bean.setCorrecttime(tvCorrecttime.getText().toString());
      // Maps the two spinner labels to codes: the first case label gives "0" and the second gives
      // "1". A selection that matches neither case leaves iscorrect null, and Gson by default
      // omits null fields from the JSON.
      switch (spinnerIscorrect.getSelectedItem().toString()) {
         case "是":
            bean.setIscorrect("0");
            break;
         case "否":
            bean.setIscorrect("1");
            break;

      }
      // Severity labels map to "1", "2" and "3" in case order, so selecting the second label sends
      // "severity":"2". An unmatched label leaves severity null, so it is absent from the JSON.
      switch (spinnerSeverity.getSelectedItem().toString()) {
         case "轻微严重":
            bean.setSeverity("1");
            break;
         case "一般严重":
            bean.setSeverity("2");
            break;
         case "非常严重":
            bean.setSeverity("3");
            break;
      }
      bean.setLicno(editLicno.getText().toString());
      bean.setRemark(editRemark.getText().toString());
      bean.setCheckcharge(editCheckcharge.getText().toString());
      bean.setLawusername(editLawusername.getText().toString());

      return new Gson().toJson(bean);
   }

   private void getParamById() {
      HashMap<String, String> paramMap = new HashMap<>();
      paramMap.put("","");

   }

   /**
    * A single handler serves the three views given click listeners in
    * FlightEnteringActivity_ViewBinding, with one case per id listed here.
    */
   @OnClick({R.id.include_back, R.id.btn_post, R.id.tv_correcttime})
   public void onClick(View view) {
      switch (view.getId()) {
         case R.id.include_back:
            finish();
            break;
         case R.id.btn_post:
            // The payload is rebuilt from the views on every press, so edits made after a failed
            // attempt are included in the retry.
            postData(makeParam());
            break;
         case R.id.tv_correcttime:
            DatePickerUtils.getDateString(tvCorrecttime,mContext);
            break;
      }
   }

   /**
    * This is the request body for the report endpoint. It is static, so it carries no reference to
    * the activity. Gson serializes its private fields directly by name, so the getters and setters
    * play no part in the JSON.
    */
   public static class ParamsBean {

      /**
       * Int fields default to 0 when unset and always appear in the JSON; String fields left null
       * are omitted.
       */
      private int taskid;
      private int spentid;
      private String taskcode;
      private String taskname;
      private String checktime;

      private String entname;
      private String licno;
      private String checkaddr;
      private String lawusername;
      private int laworgid;
      private String laworgname;
      private String checkresult;
      private String severity;
      private String rectrequirement;
      private String iscorrect;
      private String correctrequirement;
      private String correcttime;
      private String checkacceptpart;
      private String cooperation;
      private String checkcharge;
      private String remark;
      private int createuser;

      public int getTaskid() {
         return taskid;
      }

      public void setTaskid(int taskid) {
         this.taskid = taskid;
      }

      public int getSpentid() {
         return spentid;
      }

      public void setSpentid(int spentid) {
         this.spentid = spentid;
      }

      public String getTaskcode() {
         return taskcode;
      }

      public void setTaskcode(String taskcode) {
         this.taskcode = taskcode;
      }

      public String getTaskname() {
         return taskname;
      }

      public void setTaskname(String taskname) {
         this.taskname = taskname;
      }

      public String getChecktime() {
         return checktime;
      }

      public void setChecktime(String checktime) {
         this.checktime = checktime;
      }


      public String getEntname() {
         return entname;
      }

      public void setEntname(String entname) {
         this.entname = entname;
      }

      public String getLicno() {
         return licno;
      }

      public void setLicno(String licno) {
         this.licno = licno;
      }

      public String getCheckaddr() {
         return checkaddr;
      }

      public void setCheckaddr(String checkaddr) {
         this.checkaddr = checkaddr;
      }

      public String getLawusername() {
         return lawusername;
      }

      public void setLawusername(String lawusername) {
         this.lawusername = lawusername;
      }

      public int getLaworgid() {
         return laworgid;
      }

      public void setLaworgid(int laworgid) {
         this.laworgid = laworgid;
      }

      public String getLaworgname() {
         return laworgname;
      }

      public void setLaworgname(String laworgname) {
         this.laworgname = laworgname;
      }

      public String getCheckresult() {
         return checkresult;
      }

      public void setCheckresult(String checkresult) {
         this.checkresult = checkresult;
      }

      public String getSeverity() {
         return severity;
      }

      public void setSeverity(String severity) {
         this.severity = severity;
      }

      public String getRectrequirement() {
         return rectrequirement;
      }

      public void setRectrequirement(String rectrequirement) {
         this.rectrequirement = rectrequirement;
      }

      public String getIscorrect() {
         return iscorrect;
      }

      public void setIscorrect(String iscorrect) {
         this.iscorrect = iscorrect;
      }

      public String getCorrectrequirement() {
         return correctrequirement;
      }

      public void setCorrectrequirement(String correctrequirement) {
         this.correctrequirement = correctrequirement;
      }

      public String getCorrecttime() {
         return correcttime;
      }

      public void setCorrecttime(String correcttime) {
         this.correcttime = correcttime;
      }

      public String getCheckacceptpart() {
         return checkacceptpart;
      }

      public void setCheckacceptpart(String checkacceptpart) {
         this.checkacceptpart = checkacceptpart;
      }

      public String getCooperation() {
         return cooperation;
      }

      public void setCooperation(String cooperation) {
         this.cooperation = cooperation;
      }

      public String getCheckcharge() {
         return checkcharge;
      }

      public void setCheckcharge(String checkcharge) {
         this.checkcharge = checkcharge;
      }

      public String getRemark() {
         return remark;
      }

      public void setRemark(String remark) {
         this.remark = remark;
      }

      public int getCreateuser() {
         return createuser;
      }

      public void setCreateuser(int createuser) {
         this.createuser = createuser;
      }
   }

   /**
    * Posts param as the JSON body to the report endpoint under Constant.BASESYS and handles the
    * outcome. The call is enqueued, so this method returns at once with the dialog showing. OkHttp
    * runs the callbacks on its own thread, which is why each one moves to the main thread before
    * touching toasts, the dialog or finish.
    */
   private void postData(String param) {
      mDialog.show();
      OkHttpClient    mOkHttpClient = new OkHttpClient();
      // The charset in the media type makes OkHttp encode the string as UTF-8, which keeps
      // non-ASCII text from the form intact.
      MediaType         JSON          = MediaType.parse("application/json; charset=utf-8");
      RequestBody       body          = RequestBody.create(JSON, param);

      Log.e("ddsfec", "postData: "+param );

      Request request = new Request.Builder().url(Constant.BASESYS + "v1/ftchecktask/enterFtcheckReport.do")
                                             .post(body).build();

      mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            Observable.just("请求失败").observeOn(AndroidSchedulers.mainThread())
                      .subscribe(new Consumer<String>() {
                         @Override
                         public void accept(String s) throws Exception {
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                            mDialog.dismiss();
                         }
                      });
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            // The body is read here on the OkHttp thread because string() does blocking I/O and a
            // body can be consumed only once. The captured result and success flag are then used
            // inside the main-thread callback.
            final String result = response.body()
                                          .string();
            // isSuccessful is true only for status codes 200 through 299.
            final boolean success = response.isSuccessful();
            // Every completed exchange reaches this branch whatever its HTTP status: an error
            // status or a refusal in the body keeps the form open.
            Observable.just(result).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<String>() {
                   @Override
                   public void accept(String s) throws Exception {
                      Log.e("ddsfec", "accept: "+result );
                      // The body test is an exact substring match, so only
                      // "terminalExistFlag":false with no space after the colon counts as a
                      // refusal; any other 2xx body counts as success.
                      if (!success || s.contains("\"terminalExistFlag\":false")) {
                         Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                         mDialog.dismiss();
                         return;
                      }
                      Toast.makeText(mContext, "提交成功", Toast.LENGTH_SHORT).show();
                      mDialog.dismiss();
                      // The activity finishes only on success; both failure paths leave the user's
                      // input in place.
                      finish();
                   }
                });
         }
      });
   }
}
