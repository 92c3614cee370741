/* Stand-in for CalendarView (com.haibin.calendarview), not served by Maven Central: a month grid (Sunday first)
 * with today, the selected day and marked days drawn; tapping a day selects it, a horizontal fling turns the
 * month within the range; the year layout shows the 12 months of a year (arrows change the year) and tapping a
 * month opens it. Months are 1-12 throughout. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One plain View that draws the week bar, month grid and year layout itself; the library's
 * CalendarView is a FrameLayout of pagers whose month and week views are subclasses named in XML,
 * which this stub neither takes nor draws.
 */
public class CalendarView extends View {
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFF2E7BEA;

    private final int mCurYear, mCurMonth, mCurDay;
    private int mMinYear = 1971, mMinMonth = 1, mMaxYear = 2055, mMaxMonth = 12;
    private int mShowYear, mShowMonth;
    private final Calendar mSelected = new Calendar();
    private final Map<Integer, Calendar> mSchemes = new HashMap<>();
    private boolean mYearMode;
    private int mYearModeYear;
    private OnDateSelectedListener mDateListener;
    private OnMonthChangeListener mMonthListener;
    private OnYearChangeListener mYearListener;
    private final Paint mText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final GestureDetector mGestures;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        select(mCurYear, mCurMonth, mCurDay);
        mDensity = getResources().getDisplayMetrics().density;
        mText.setTextAlign(Paint.Align.CENTER);
        mGestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) {
                    turn(vx < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setRange(int minYear, int minMonth, int maxYear, int maxMonth) {
        mMinYear = minYear;
        mMinMonth = minMonth;
        mMaxYear = maxYear;
        mMaxMonth = maxMonth;
        invalidate();
    }

    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        if (schemes != null) {
            for (Calendar c : schemes) {
                mSchemes.put(key(c.getYear(), c.getMonth(), c.getDay()), c);
            }
        }
        invalidate();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearListener = listener;
    }

    /** Shows the month of the date and selects the date (reported with isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        if (!inRange(year, month) || day < 1 || day > daysIn(year, month)) {
            return;
        }
        mYearMode = false;
        showMonth(year, month, false);
        select(year, month, day);
        invalidate();
        if (mDateListener != null) {
            mDateListener.onDateSelected(copy(mSelected), false);
        }
    }

    public void showYearSelectLayout(int year) {
        mYearMode = true;
        mYearModeYear = Math.max(mMinYear, Math.min(mMaxYear, year));
        invalidate();
    }

    public void closeYearSelectLayout() {
        mYearMode = false;
        invalidate();
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearMode;
    }

    private void showMonth(int year, int month, boolean always) {
        if (!always && year == mShowYear && month == mShowMonth) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
    }

    /** Opens the month step months away (fling); the month's first day becomes selected. */
    private void turn(int step) {
        if (mYearMode) {
            changeYear(step);
            return;
        }
        int index = mShowYear * 12 + mShowMonth - 1 + step;
        int year = index / 12, month = index % 12 + 1;
        if (inRange(year, month)) {
            select(year, month, 1);
            showMonth(year, month, false);
            invalidate();
        }
    }

    private void changeYear(int step) {
        int year = mYearModeYear + step;
        if (year >= mMinYear && year <= mMaxYear) {
            mYearModeYear = year;
            invalidate();
            if (mYearListener != null) {
                mYearListener.onYearChange(year);
            }
        }
    }

    private void onTap(float x, float y) {
        float header = headerHeight();
        if (mYearMode) {
            if (y < header) {
                if (x < getWidth() / 3f) {
                    changeYear(-1);
                } else if (x > getWidth() * 2 / 3f) {
                    changeYear(1);
                }
                return;
            }
            int col = (int) (x / (getWidth() / 3f));
            int row = (int) ((y - header) / ((getHeight() - header) / 4f));
            int month = Math.min(row, 3) * 3 + Math.min(col, 2) + 1;
            if (inRange(mYearModeYear, month)) {
                mYearMode = false;
                select(mYearModeYear, month, 1);
                // Picking a month from the year layout always reports it.
                showMonth(mYearModeYear, month, true);
                invalidate();
            }
            return;
        }
        if (y < header) {
            return;
        }
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = (int) ((y - header) / rowHeight());
        int day = row * 7 + col - firstWeekday() + 1;
        if (day >= 1 && day <= daysIn(mShowYear, mShowMonth)) {
            select(mShowYear, mShowMonth, day);
            invalidate();
            if (mDateListener != null) {
                mDateListener.onDateSelected(copy(mSelected), true);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = (int) (headerHeight() + 6 * 44 * mDensity);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float header = headerHeight();
        mText.setTextSize(14 * mDensity);
        if (mYearMode) {
            drawYear(canvas, header);
            return;
        }
        float cellW = getWidth() / 7f, rowH = rowHeight();
        mText.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            drawCentered(canvas, WEEK[i], cellW * i + cellW / 2, header / 2);
        }
        int first = firstWeekday();
        for (int day = 1; day <= daysIn(mShowYear, mShowMonth); day++) {
            int cell = first + day - 1;
            float cx = cellW * (cell % 7) + cellW / 2, cy = header + rowH * (cell / 7) + rowH / 2;
            boolean selected = mSelected.getYear() == mShowYear && mSelected.getMonth() == mShowMonth
                    && mSelected.getDay() == day;
            boolean today = mShowYear == mCurYear && mShowMonth == mCurMonth && day == mCurDay;
            if (selected) {
                mFill.setColor(ACCENT);
                canvas.drawCircle(cx, cy, Math.min(cellW, rowH) * 0.4f, mFill);
            }
            mText.setTextSize(14 * mDensity);
            mText.setColor(selected ? Color.WHITE : today ? ACCENT : 0xFF333333);
            drawCentered(canvas, String.valueOf(day), cx, cy);
            Calendar scheme = mSchemes.get(key(mShowYear, mShowMonth, day));
            if (scheme != null) {
                mText.setTextSize(9 * mDensity);
                mText.setColor(scheme.getSchemeColor());
                String text = scheme.getScheme() == null ? "•" : scheme.getScheme();
                drawCentered(canvas, text, cx + cellW * 0.3f, cy - rowH * 0.3f);
            }
        }
    }

    private void drawYear(Canvas canvas, float header) {
        mText.setColor(0xFF333333);
        drawCentered(canvas, "‹", getWidth() / 6f, header / 2);
        drawCentered(canvas, mYearModeYear + "年", getWidth() / 2f, header / 2);
        drawCentered(canvas, "›", getWidth() * 5 / 6f, header / 2);
        float cellW = getWidth() / 3f, rowH = (getHeight() - header) / 4f;
        for (int month = 1; month <= 12; month++) {
            boolean shown = mYearModeYear == mShowYear && month == mShowMonth;
            mText.setColor(!inRange(mYearModeYear, month) ? Color.LTGRAY : shown ? ACCENT : 0xFF333333);
            drawCentered(canvas, month + "月", cellW * ((month - 1) % 3) + cellW / 2,
                    header + rowH * ((month - 1) / 3) + rowH / 2);
        }
    }

    private void drawCentered(Canvas canvas, String text, float cx, float cy) {
        canvas.drawText(text, cx, cy - (mText.descent() + mText.ascent()) / 2, mText);
    }

    private float headerHeight() {
        return 30 * mDensity;
    }

    private float rowHeight() {
        return (getHeight() - headerHeight()) / 6f;
    }

    /** Column (0 = Sunday) of the first day of the shown month. */
    private int firstWeekday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean inRange(int year, int month) {
        int v = year * 12 + month;
        return month >= 1 && month <= 12 && v >= mMinYear * 12 + mMinMonth && v <= mMaxYear * 12 + mMaxMonth;
    }

    private void select(int year, int month, int day) {
        mSelected.setYear(year);
        mSelected.setMonth(month);
        mSelected.setDay(day);
    }

    private static Calendar copy(Calendar c) {
        Calendar r = new Calendar();
        r.setYear(c.getYear());
        r.setMonth(c.getMonth());
        r.setDay(c.getDay());
        return r;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
