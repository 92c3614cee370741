package com.jalvevo.enforcement.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Html;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.gallerix.base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String helpers of the enforcement screens: null-safe display values, date cutting, format
 * checks and small Android conveniences.
 */
public class StringUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** True for null, "" and whitespace-only text. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** True for empty text and for the literal "null" that some replies carry. */
    public static boolean isNull(String str) {
        return isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /** Display value: "" for null, the text form otherwise. */
    public static String valueOf(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /** A scanned link's "id=" value: the text after "id=" up to the next '&' ("x?id=42&t=1" gives "42"). */
    public static String idParam(String code) {
        int start = code.indexOf("id=") + 3;
        int end = code.indexOf("&", start);
        return end < 0 ? code.substring(start) : code.substring(start, end);
    }

    /** Display value of a count: negative (unset) counts show as "0". */
    public static String valueOf0(int value) {
        return value < 0 ? "0" : String.valueOf(value);
    }

    /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd"; text that is not such a time comes back unchanged. */
    public static String cutTime(String time) {
        return DateUtil.cutTime(time);
    }

    /** The date part (first 10 characters) of a time string; "" for null. */
    public static String cutTimeStr(String time) {
        if (time == null) {
            return "";
        }
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** Splits a comma-separated list. */
    public static List<String> spitPointArray(String str) {
        if (isEmpty(str)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /** The text of an HTML fragment, without its tags and entities. */
    public static String formatHtml(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /** A value saved in the "userinfo" preferences ("" when absent). */
    public static String read(Context context, String key) {
        return context.getSharedPreferences("userinfo", Context.MODE_PRIVATE).getString(key, "");
    }

    /** Puts the text on the clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** Selects the first spinner item whose text equals value; leaves the selection otherwise. */
    public static void setSpinnerItemSelectedByValue(Spinner spinner, String value) {
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null || value == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (value.equals(String.valueOf(adapter.getItem(i)))) {
                spinner.setSelection(i, true);
                return;
            }
        }
    }

    /**
     * Checks a resident ID number (18 digits with check character, or the old 15 digits).
     * Returns "" when it is valid, otherwise the message to show.
     */
    public static String IDCardValidate(String id) {
        if (id == null || !(id.matches("\\d{15}") || id.matches("\\d{17}[\\dXx]"))) {
            return "身份证号码应为15位或18位";
        }
        String birth = id.length() == 18 ? id.substring(6, 14) : "19" + id.substring(6, 12);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            Calendar earliest = Calendar.getInstance();
            earliest.set(1900, Calendar.JANUARY, 1);
            if (date.after(new Date()) || date.before(earliest.getTime())) {
                return "身份证生日不在有效范围";
            }
        } catch (ParseException e) {
            return "身份证生日无效";
        }
        if (id.length() == 18) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            String checks = "10X98765432";
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (id.charAt(i) - '0') * weights[i];
            }
            if (checks.charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "";
    }
}
