package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The map tab: the enterprises (shared "fsuser" rows with lat/lon) nearest a point, optionally within
 * an area or by name, the bright-kitchen access figures of an org and its child orgs, and the centre and
 * boundary of a stored area (for the map SDK's district search stand-in).
 * queryChildOrgcode is Review's. Data in seed-map.json; the areas' centres and boundaries are the org rows'.
 */
final class MapTab {
    private MapTab() {
    }

    static void register() {
        Routes.add("v1/fsuser/getfsuserall", MapTab::firms, "fsuser", "Fb", "data");
        Routes.add("v1/org/orgData.do", MapTab::orgData, "org", "T", "listObject");
        Routes.add("amap/district", MapTab::district, "org", "RAW", "");
        Routes.seed("seed-map.json");
    }

    /** Firms with a position, nearest to (lat, lang) first, at most rows; orgcode and entname narrow them. */
    static Object firms(Request req, Routes.Route r) {
        double lat = parse(req.get("lat")), lon = parse(req.get("lang"));
        String area = req.get("orgcode").isEmpty() ? "" : Store.orgPrefix(req.get("orgcode"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : req.server.store.all(r.coll)) {
            if (Store.str(f, "lat").isEmpty() || !Store.str(f, "orgcode").startsWith(area)
                    || !Store.str(f, "entname").contains(req.get("entname"))) continue;
            JsonObject o = new JsonObject();
            double km = km(lat, lon, parse(Store.str(f, "lat")), parse(Store.str(f, "lon")));
            o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
            o.addProperty("id", Store.num(f, "id"));
            o.addProperty("userid", Store.num(f, "id"));
            for (String k : new String[]{"entname", "regno", "enttype", "uuid", "credlevel", "picpath", "shoptypname", "phone"}) {
                o.addProperty(k, Store.str(f, k));
            }
            o.addProperty("addr", Store.str(f, "address"));
            o.addProperty("fzr", Store.str(f, "legalperson"));
            o.addProperty("lat", Store.str(f, "lat"));
            o.addProperty("lang", Store.str(f, "lon"));
            // isopen "0": the bright-kitchen video is on
            o.addProperty("isopen", Store.str(f, "appinto").equals("1") ? "0" : "1");
            // likes and visits as the enterprise page counts them (Video.updateCounts, on its mclz row)
            JsonObject page = req.server.store.find("mclz", "userid", Store.str(f, "id"));
            for (String k : new String[]{"dianzan", "liulan"}) o.addProperty(k, Store.num(page == null ? f : page, k));
            o.addProperty("videoplatform", Store.num(f, "videoplatform"));
            o.addProperty("zhdf", Store.str(f, "zhdf").isEmpty() ? 0 : parse(Store.str(f, "zhdf")));
            out.add(o);
        }
        out.sort((a, b) -> Double.compare(parse(Store.str(a, "distance")), parse(Store.str(b, "distance"))));
        int rows = Store.num(req.params, "rows");
        if (rows > 0 && out.size() > rows) out = out.subList(0, rows);
        return Routes.ok(r, Store.array(out), out.size());
    }

    /** Row 0 is the org itself, then its child orgs, each with its enterprises' access counts. */
    static Object orgData(Request req, Routes.Route r) {
        JsonObject org = req.server.store.find(r.coll, "orgcode", req.get("orgcode"));
        if (org == null) return Routes.fail(r.family, "机构不存在");
        JsonArray data = new JsonArray();
        data.add(figures(req.server.store, org));
        for (JsonObject c : req.server.store.all(r.coll)) {
            if (Store.str(c, "parentid").equals(Store.str(org, "id"))) data.add(figures(req.server.store, c));
        }
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        return Routes.ok(r, payload, data.size());
    }

    /**
     * The org whose area is named keywords, as the district search reads it: its centre ("lng,lat") and boundary
     * rings ("lng,lat;lng,lat;..."), with the map SDK's success code 1000; 1901 and no district for an unknown name.
     */
    static Object district(Request req, Routes.Route r) {
        JsonObject area = req.server.store.find(r.coll, "areaname", req.get("keywords"));
        JsonArray districts = new JsonArray();
        if (area != null) {
            JsonObject d = new JsonObject();
            d.addProperty("center", Store.str(area, "center"));
            d.add("boundary", area.get("boundary"));
            districts.add(d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", area == null ? 1901 : 1000);
        o.add("districts", districts);
        return o;
    }

    private static JsonObject figures(Store st, JsonObject org) {
        String prefix = Store.orgPrefix(Store.str(org, "orgcode"));
        int all = 0, in = 0, sc = 0, lt = 0, cy = 0, xx = 0, devices = 0, broken = 0;
        for (JsonObject f : st.all("fsuser")) {
            if (!Store.str(f, "orgcode").startsWith(prefix)) continue;
            all++;
            if (!Store.str(f, "appinto").equals("1")) continue;
            in++;
            devices += Store.num(f, "devicenum");
            broken += Store.num(f, "devicefault");
            switch (Store.str(f, "enttype")) {
                case "sc": sc++; break;
                case "lt": lt++; break;
                case "cy": cy++; break;
                case "xx": xx++; break;
                default: break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(org, "id"));
        o.addProperty("pid", Store.num(org, "parentid"));
        o.addProperty("orgname", Store.str(org, "orgname"));
        o.addProperty("orgcode", Store.str(org, "orgcode"));
        o.addProperty("grade", Store.num(org, "grade"));
        o.addProperty("qyzs", all);
        o.addProperty("jrzs", in);
        o.addProperty("jrzb", all == 0 ? 0 : in * 100.0 / all);
        o.addProperty("scjrzs", sc);
        o.addProperty("ltzrzs", lt);
        o.addProperty("cyzrzs", cy);
        o.addProperty("xxstjrzs", xx);
        o.addProperty("sbjrzs", devices);
        o.addProperty("sbgzzs", broken);
        return o;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
