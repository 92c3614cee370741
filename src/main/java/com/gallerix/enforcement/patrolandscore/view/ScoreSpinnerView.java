/*
 * Shows two linked drop-downs: the first lists the groups passed to setGroupList, and picking a
 * group reloads the second with that group's children. Each selection callback stores the chosen
 * Group or Child in a field. getChild later reads both fields and writes the group's id into the
 * child. Callers must supply groups and let both spinners report a selection before calling
 * getChild.
 */
package com.gallerix.enforcement.patrolandscore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallerix.enforcement.patrolandscore.R;
import com.gallerix.enforcement.patrolandscore.bean.Child;
import com.gallerix.enforcement.patrolandscore.bean.Group;

import java.util.ArrayList;

public class ScoreSpinnerView extends LinearLayout {

  @BindView(R.id.choice_score_spinner) Spinner choiceScoreSpinner;
  @BindView(R.id.choice_score_info_spinner) Spinner choiceScoreInfoSpinner;
  private Context mContext;
  private ArrayList<Group> mGroups = new ArrayList<>();
  private ArrayList<Child> mChildrens;
  private OnAddScoreListener mOnAddScoreListener;
  private Child child;
  private Group group;

  public ScoreSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;

    initView(context);
  }

  public ScoreSpinnerView(Context context) {
    this(context, null);
  }

  public ScoreSpinnerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initView(Context context) {
    View v = inflate(context, R.layout.score_spinner_view, this);
    // Binding must come before setListener, which dereferences both spinner fields.
    ButterKnife.bind(this, v);
    setListener();
  }

  private void setListener() {
    choiceScoreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mGroups directly because that same list backs the first adapter.
        group = mGroups.get(position);
        mChildrens = mGroups.get(position).getChildren();
        // Each group change swaps in a fresh adapter over that group's children, so the indices
        // the second listener receives refer to mChildrens.
        setSecondList(mChildrens);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    choiceScoreInfoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        child = mChildrens.get(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void setSecondList(ArrayList<Child> list) {
    //给choiceScoreInfoSpinner设值
    ArrayAdapter<Child> portAdapter = new ArrayAdapter<>(mContext,
        R.layout.item_spinner, list);
    // No drop-down layout is set here, so ArrayAdapter uses item_spinner for the open list as
    // well.
    choiceScoreInfoSpinner.setAdapter(portAdapter);
  }

  public void setGroupList(ArrayList<Group> list) {
    // Appends rather than replaces, so a second call keeps the earlier groups in the list too.
    mGroups.addAll(list);
    ArrayAdapter<Group> portAdapter = new ArrayAdapter<>(mContext,
        R.layout.item_spinner, mGroups);
    portAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    choiceScoreSpinner.setAdapter(portAdapter);
  }


  public void setOnAddScoreListener(OnAddScoreListener onAddScoreListener) {
    this.mOnAddScoreListener = onAddScoreListener;
  }

  public Child getChild() {
    // Requires both listeners to have fired; with no selection, child or group is null and this
    // throws. The group id overwrites the child's score on every call.
    child.setScore(group.getId());
    return child;
  }

  public interface OnAddScoreListener {

    void onAddClick(Group group, Child child);
  }
}
