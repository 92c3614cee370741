package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part routes: producers' day, week and month records (served in Rural) listed by the record lists and the
 * calendar: an enterprise's records (regno, entname) whose date lies within startTime..endTime, newest first
 * (sort/order). A cadre account and the week/month records are in seed-safety.json.
 */
final class Safety {
    private static final Pattern DAY = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    private Safety() {
    }

    static void register() {
        Routes.seed("seed-safety.json");
    }

    /** The date field of a record kind: the day check, the week inspection, the month meeting. */
    private static String dateField(String coll) {
        return coll.equals("bbday") ? "reviewtime" : coll.equals("bbweek") ? "inspectiontime" : "meetingtime";
    }

    /** "yyyy-M-d..." as the number yyyymmdd (time of day ignored); -1 when there is no date. */
    private static int day(String text) {
        Matcher m = DAY.matcher(text.trim());
        if (!m.find()) return -1;
        return Integer.parseInt(m.group(1)) * 10000 + Integer.parseInt(m.group(2)) * 100 + Integer.parseInt(m.group(3));
    }

    static Object records(Request req, Routes.Route r) {
        int from = day(req.get("startTime")), to = day(req.get("endTime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.server.store.filter(r.coll, req.params)) {
            int d = day(Store.str(row, dateField(r.coll)));
            if ((from < 0 || d >= from) && (to < 0 || d <= to)) rows.add(row);
        }
        String sort = req.get("sort");
        if (!sort.isEmpty()) {
            int sign = "desc".equalsIgnoreCase(req.get("order")) ? -1 : 1;
            rows.sort((a, b) -> sign * compare(Store.str(a, sort), Store.str(b, sort)));
        }
        return Routes.wrap(r, Routes.page(rows, req.params, r.key), rows.size());
    }

    private static int compare(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
