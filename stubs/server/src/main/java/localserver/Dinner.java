package localserver;

/**
 * Part routes: rural dining: collective dinners (聚餐登记) and their promise letters. Statuses
 * (dinneraudit): 1 saved, 2 approved, 3 submitted, 4 returned. Data in seed-dinner.json.
 */
final class Dinner {
    private Dinner() {
    }

    static void register() {
        Routes.add("v1/dinner/list.do", Dinner::dinners, "dinner", "T", "listObject.list");
        Routes.add("v1/dinner/register.do", Rural::saveRecord, "dinner", "T", "listObject");
        Routes.seed("seed-dinner.json");
    }

    /** A tab's dinners of the area: 申请 holds saved and returned (1, 4), 审核 the submitted (3), 归档 the approved (2); name searches the host. */
    static Object dinners(Request req, Routes.Route r) {
        return Rural.byStage(req, r, "dinneraudit", "name", "thenameofthewhistleblower");
    }
}
