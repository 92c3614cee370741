package localserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Routes of the main screen's Me tab and settings: the function and problem-type dictionary of the
 * feedback forms, the feedback itself with its photo, and the usage instructions page
 * (data in seed-main6.json).
 */
final class Main6 {
    private Main6() {
    }

    static void register() {
        Routes.add("v1/comm/functionList.do", Routes::list, "funcdict", "T", "listObject");
        Routes.add("v1/feedback/add.do", Routes::save, "feedback", "T", "listObject");
        Routes.add("v1/file/uploadImage.do", Routes::upload, "file", "SU", "msg");
        Routes.add("app/help.html", Main6::help, "", "RAW", "");
        Routes.seed("seed-main6.json");
    }

    /** The usage instructions that the settings screen shows (resource help.html). */
    static Object help(Request req, Routes.Route r) throws IOException {
        try (InputStream in = Main6.class.getResourceAsStream("help.html")) {
            return new String(LocalServer.readAll(in), StandardCharsets.UTF_8);
        }
    }
}
