/*
 * A labelled input row: a label, an edit text and an optional right-hand text, whose label, hint,
 * length limit, input type, background and drawables come from the FormEditext XML attributes.
 * init inflates the row into this view, binds the children, then reads the styled attributes by
 * index and applies each one that is set. The getters and setters give callers direct access to
 * the text and the inner views.
 */
package com.jalvevo.enforcement.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevo.enforcement.R;

/**
 * A view to combine a text view and a edit text view.
 * Some attributes can be set in XML like android style
 */
public class FormEditext extends LinearLayout {

    private View view;

    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.textright)
    TextView textrightView;
    @BindView(R.id.mainlayout)
    LinearLayout mainlayout;

    /**
     * Input-type default when the attribute is absent. Only the value 2 changes the input type, so
     * 1 leaves the layout's own type.
     */
    private int mDEFAULT=1;
    private Context mContext;

    /**
     * Empty filter array used to remove any length limit.
     */
    private static final InputFilter NO_FILTERS[] = new InputFilter[0];

    public FormEditext(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FormEditext(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        mContext = context;
        view= LayoutInflater.from(mContext).inflate(R.layout.forminputitem,this);
        // inflate with a root returns this view itself, so binding searches this view's own
        // children.
        ButterKnife.bind(view,this);
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.FormEditext);
        // Index 3 is read twice. A resource reference yields a resId, while a literal string
        // leaves resId at -1 and is used as text instead.
        int resId=typedArray.getResourceId(3,-1);
        String text=typedArray.getString(3);
        String hint=typedArray.getString(4);
        String textright=typedArray.getString(5);
        int editTextInputType =typedArray.getInteger(6,mDEFAULT);
        // The length limit defaults to 1000. A value of 20, for example, installs
        // LengthFilter(20), and any negative value removes all filters.
        int maxlength=typedArray.getInteger(7,1000);
        if (maxlength >= 0) {
            edittext.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxlength)});
        } else {
            edittext.setFilters(NO_FILTERS);
        }
        if (editTextInputType==2){
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // A background resource of 0 means the attribute was absent, so the layout's background is
        // kept.
        int edt_background = typedArray.getResourceId(0,0);
        if (edt_background!=0){
            edittext.setBackgroundResource(edt_background);
        }

        if(resId!=-1)
            textView.setText(resId);
        else if(!TextUtils.isEmpty(text))
            textView.setText(text);

        if(!TextUtils.isEmpty(hint))
            edittext.setHint(hint);
        Drawable right = typedArray.getDrawable(1);
        Drawable left = typedArray.getDrawable(2);
        if (right!=null){
            right.setBounds(0, 0, right.getIntrinsicWidth(),
                    right.getIntrinsicHeight());
            edittext.setCompoundDrawables(null, null, right, null);
            edittext.setCompoundDrawablePadding(10);

        }
        if(left!=null){
            left.setBounds(0, 0, left.getIntrinsicWidth(),
                    left.getIntrinsicHeight());
            edittext.setCompoundDrawables(left, null, null, null);
            edittext.setCompoundDrawablePadding(10);
        }

        if (!TextUtils.isEmpty(textright))
            textrightView.setText(textright);
        // Recycled only after every attribute above has been read; any new attribute read must
        // come before this line.
        typedArray.recycle();

    }

    /**
     * Never returns null: empty text gives "", anything else is returned as typed.
     */
    public String getEdtText(){
        if (TextUtils.isEmpty(edittext.getText().toString()))
            return "";
        else
        return edittext.getText().toString();
    }

    public void setEdittext(String s) {
        edittext.setText(s);
    }

    public void setTextView(String s) {
        textView.setText(s);
    }

    public void setOnEdtClickListener(OnClickListener onClickListener) {
        edittext.setOnClickListener(onClickListener);
    }

    /**
     * Exposes the inner field so callers can attach listeners, such as DocZelingView's text
     * watcher.
     */
    public EditText getEdittext() {
        return edittext;
    }

    public TextView getRightTextView() {
        return textrightView;
    }

}
