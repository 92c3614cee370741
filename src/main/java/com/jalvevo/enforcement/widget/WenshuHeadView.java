package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvevo.enforcement.R;
import com.jalvevo.enforcement.mvc.Constant;
import com.jalvevo.enforcement.utils.Encoder;
import com.jalvevo.enforcement.utils.okhttps.IOkCallBack;
import com.jalvevo.enforcement.utils.okhttps.OKHttp3Task;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Number header of an enforcement document: department, product type (spinner of
 * R.array.sipinyixie, sent as its 1-based code), document word and serial number (attr1..attr4 of
 * the document). A new document asks the server for its next number (mvc Constant.DOC_CODE, form
 * docname/type/orgid; reply listObject {id, attr1..attr4}).
 * Changing the type reports it (1..5) to the OnTypeChangeInterface.
 */
public class WenshuHeadView extends LinearLayout {
    public interface OnTypeChangeInterface {
        void typeChange(int type);
    }

    private EditText deptEdit;
    private Spinner typeSpinner;
    private EditText faEdit;
    private EditText noEdit;
    private String docName;
    private int docId;
    private OnTypeChangeInterface typeChangeInterface;

    public WenshuHeadView(Context context) {
        super(context);
        init(context);
    }

    public WenshuHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        deptEdit = field(context, "部门");
        typeSpinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item,
                context.getResources().getStringArray(R.array.sipinyixie));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        faEdit = field(context, "文书");
        noEdit = field(context, "编号");
        TextView suffix = new TextView(context);
        suffix.setText("号");
        addView(deptEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(typeSpinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(faEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(noEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(suffix);
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (typeChangeInterface != null) {
                    typeChangeInterface.typeChange(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private static EditText field(Context context, String hint) {
        EditText edit = new EditText(context);
        edit.setHint(hint);
        edit.setSingleLine(true);
        edit.setTextSize(14);
        return edit;
    }

    /** The document kind sent with the number request ("1".."4"). */
    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setTypeChangeInterface(OnTypeChangeInterface typeChangeInterface) {
        this.typeChangeInterface = typeChangeInterface;
    }

    /** Fills the header of an existing document; a type code that is not in the list keeps the selection. */
    public void setHeader(String dept, String type, String fa, String no) {
        deptEdit.setText(dept);
        for (int i = 0; i < typeSpinner.getCount(); i++) {
            if (String.valueOf(i + 1).equals(type)) {
                typeSpinner.setSelection(i);
            }
        }
        faEdit.setText(fa);
        noEdit.setText(no);
    }

    public void setSpinnerEnable(boolean enabled) {
        typeSpinner.setEnabled(enabled);
    }

    public void setSpinnerGone() {
        typeSpinner.setVisibility(GONE);
    }

    /** Selected type, 0-based. */
    public int getTypeSelct() {
        return typeSpinner.getSelectedItemPosition();
    }

    public String getWenshuDept() {
        return deptEdit.getText().toString();
    }

    /** The type code (1-based position), which the print screens look up in R.array.sipinyixie. */
    public String getWenshuType() {
        return String.valueOf(getTypeSelct() + 1);
    }

    public String getWenshuFa() {
        return faEdit.getText().toString();
    }

    public String getWenshuNo() {
        return noEdit.getText().toString();
    }

    /** Id of the number record the server handed out (0 before that). */
    public int getDocID() {
        return docId;
    }

    /** Asks for the next number of the selected type. */
    public void getNumFormNet(Context context) {
        getNumFormNet2(context, String.valueOf(getTypeSelct() + 1));
    }

    /** Asks for the next number of the given type code; a header already filled is kept. */
    public void getNumFormNet2(Context context, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("docname", docName == null ? "" : docName);
        params.put("type", type);
        // the view's own context: a screen may pass its context before it has set it
        params.put("orgid", Encoder.decode("ENCODER_KEY_PLACEHOLDER",
                getContext().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString("userorgid", "")));
        OKHttp3Task.newInstance(params, Looper.getMainLooper()).test().startTask(Constant.DOC_CODE, new IOkCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject reply = new JSONObject(result);
                    JSONObject number = reply.optJSONObject("listObject");
                    if (!reply.optBoolean("terminalExistFlag") || number == null || getWenshuNo().length() > 0) {
                        return;
                    }
                    docId = number.optInt("id");
                    setHeader(number.optString("attr1"), number.optString("attr2"),
                            number.optString("attr3"), number.optString("attr4"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail() {
            }
        });
    }
}
