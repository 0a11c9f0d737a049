package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Part of the back-end stand-in (stubs/server), not the real old platform: its endpoints
 * ({@code /api/api/...}, envelope {Response, Result{Code, Msg}}) for the screens that the home
 * shortcuts open: 加分申请, 免试认定申请 and the supporting/supplementary materials. The records
 * belong to the calling account, found by StubServer's withPlatformUser like its work orders, and
 * are kept on it in memory; the types and the materials asked for are seeded from
 * {@code stubserver/screens.json}. StubServer registers these routes in one line.
 */
final class ScreensEndpoints {

    /** One route: the calling account and its request. */
    interface Handler {
        JsonObject handle(JsonObject account, StubServer.Request r) throws Exception;
    }

    interface Routes {
        void put(String key, Handler handler);
    }

    private static final Gson GSON = new Gson();

    private final JsonObject data;

    private ScreensEndpoints() throws Exception {
        try (InputStream in = ScreensEndpoints.class.getResourceAsStream("/stubserver/screens.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    /** Registers the routes; StubServer hands each the account that calls. */
    static void register(Routes routes) {
        ScreensEndpoints s;
        try {
            s = new ScreensEndpoints();
        } catch (Exception e) {
            throw new IllegalStateException("screens.json", e);
        }
        put(routes, "GET /api/api/Basic/GetKSTZ", (a, r) -> ok(s.data.get("addScoreTypes")));
        put(routes, "GET /api/api/Exam/ApplyKSTZ", (a, r) -> s.applyAddScore(a, r.query.get("code")));
        put(routes, "GET /api/api/Exam/GetKSTZStatues", (a, r) -> ok(status(a, "addScore", "kstzmc")));
        put(routes, "GET /api/api/Basic/GetMslx", (a, r) -> ok(s.data.get("exemptTypes")));
        put(routes, "GET /api/api/Exam/ApplyKsMs", (a, r) -> s.applyExempt(a, r.query.get("mslxdm")));
        put(routes, "GET /api/api/Exam/GetKsMsStatues", (a, r) -> ok(status(a, "exempt", "mslxmc")));
        put(routes, "GET /api/api/Apply/GetSupportingMaterialsInfo", (a, r) -> ok(s.shown(a, "proveMaterials", r)));
        put(routes, "POST /api/api/Apply/SaveSupportingMaterialsInfo", (a, r) -> saveMaterials(s.materials(a, "proveMaterials"), r.body));
        put(routes, "GET /api/api/Apply/GetRepairMaterialsInfo", (a, r) -> ok(s.shown(a, "supplyMaterials", r)));
        put(routes, "POST /api/api/Apply/SaveRepairMaterialsInfo", (a, r) -> saveMaterials(s.materials(a, "supplyMaterials"), r.body));
    }

    private static void put(Routes routes, String key, Handler handler) {
        routes.put(key, (account, r) -> {
            synchronized (account) {
                return handler.handle(account, r);
            }
        });
    }

    // ------------------------------------------------------------------ 加分申请 / 免试认定

    private JsonObject applyAddScore(JsonObject account, String json) {
        if (pending(account.getAsJsonObject("addScore"))) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "加分申请已提交，请勿重复申请");
        }
        JsonArray codes;
        try {
            codes = GSON.fromJson(json == null ? "" : json, JsonArray.class);
            if (codes == null) {
                codes = new JsonArray();
            }
        } catch (RuntimeException e) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "加分类型格式不正确");
        }
        List<String> names = new ArrayList<>();
        for (JsonElement code : codes) {
            String name = nameOf(data.getAsJsonArray("addScoreTypes"), code.getAsString());
            if (name == null) {
                return StubServer.platform(JsonNull.INSTANCE, 500, "加分类型不存在");
            }
            names.add(name);
        }
        if (names.isEmpty()) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "请选择加分类型");
        }
        JsonObject addScore = submitted("kstzmc", String.join("、", names));
        addScore.add("kstzdm", codes);
        account.add("addScore", addScore);
        return StubServer.platform(JsonNull.INSTANCE, 200, "提交成功");
    }

    private JsonObject applyExempt(JsonObject account, String code) {
        if (pending(account.getAsJsonObject("exempt"))) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "免试申请已提交，请勿重复申请");
        }
        String name = nameOf(data.getAsJsonArray("exemptTypes"), code);
        if (name == null) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "免试类型不存在");
        }
        JsonObject exempt = submitted("mslxmc", name);
        exempt.addProperty("mslxdm", code);
        account.add("exempt", exempt);
        return StubServer.platform(JsonNull.INSTANCE, 200, "提交成功");
    }

    /** A new application waits for the audit. */
    private static JsonObject submitted(String nameKey, String name) {
        JsonObject application = new JsonObject();
        application.addProperty(nameKey, name);
        application.addProperty("shzt", "0");
        application.addProperty("shztmc", "待审核");
        return application;
    }

    /** Waiting or passed; a rejected application may be made again. */
    private static boolean pending(JsonObject application) {
        return application != null && !"2".equals(application.get("shzt").getAsString());
    }

    /** The account's application of the kind ("addScore" or "exempt"), as its status call reads it. */
    private static JsonElement status(JsonObject account, String kind, String nameKey) {
        JsonObject application = account.getAsJsonObject(kind);
        if (application == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject bean = new JsonObject();
        for (String key : new String[]{nameKey, "shzt", "shztmc"}) {
            bean.add(key, application.get(key));
        }
        return bean;
    }

    // ------------------------------------------------------------------ 支撑材料 / 补充材料

    /** The account's materials of the kind ("proveMaterials" or "supplyMaterials"), made from the seed on first use. */
    private JsonArray materials(JsonObject account, String kind) {
        if (!account.has(kind)) {
            account.add(kind, data.getAsJsonArray(kind).deepCopy());
        }
        return account.getAsJsonArray(kind);
    }

    /** The materials as a screen shows them: the stored path in url, its full address in fileUrl. */
    private JsonArray shown(JsonObject account, String kind, StubServer.Request r) {
        JsonArray shown = materials(account, kind).deepCopy();
        for (JsonElement item : shown) {
            JsonObject material = item.getAsJsonObject();
            material.addProperty("fileUrl", StubServer.abs(r, StubServer.str(material, "url")));
        }
        return shown;
    }

    /** Takes {"materials":[{cllx, url, zmlxdm, gzzh, yymc}]}: every material asked for, complete. */
    private static JsonObject saveMaterials(JsonArray required, JsonObject body) {
        JsonArray sent = body.has("materials") ? body.getAsJsonArray("materials") : new JsonArray();
        for (JsonElement item : required) {
            JsonObject material = item.getAsJsonObject();
            String cllx = material.get("cllx").getAsString();
            JsonObject given = null;
            for (JsonElement s : sent) {
                if (cllx.equals(StubServer.str(s.getAsJsonObject(), "cllx"))) {
                    given = s.getAsJsonObject();
                }
            }
            if (given == null || StubServer.str(given, "url").isEmpty()) {
                return StubServer.platform(JsonNull.INSTANCE, 500, "请上传全部材料");
            }
            if ("1".equals(cllx) && nameOf(material.getAsJsonArray("zmlxList"), StubServer.str(given, "zmlxdm")) == null) {
                return StubServer.platform(JsonNull.INSTANCE, 500, "证明类型不正确");
            }
            if ("3".equals(cllx) && (StubServer.str(given, "gzzh").isEmpty() || StubServer.str(given, "yymc").isEmpty())) {
                return StubServer.platform(JsonNull.INSTANCE, 500, "请填写工作证号和医院名称");
            }
        }
        for (JsonElement item : required) {
            JsonObject material = item.getAsJsonObject();
            for (JsonElement s : sent) {
                JsonObject given = s.getAsJsonObject();
                if (material.get("cllx").getAsString().equals(StubServer.str(given, "cllx"))) {
                    for (String key : new String[]{"url", "zmlxdm", "gzzh", "yymc"}) {
                        if (!StubServer.str(given, key).isEmpty()) {
                            material.addProperty(key, StubServer.str(given, key));
                        }
                    }
                    if ("1".equals(StubServer.str(given, "cllx"))) {
                        material.addProperty("zmlxmc", nameOf(material.getAsJsonArray("zmlxList"), StubServer.str(given, "zmlxdm")));
                    }
                    material.addProperty("bz", "");
                }
            }
        }
        return StubServer.platform(JsonNull.INSTANCE, 200, "提交成功");
    }

    // ------------------------------------------------------------------ helpers

    private static String nameOf(JsonArray codes, String code) {
        if (codes == null) {
            return null;
        }
        for (JsonElement item : codes) {
            if (item.getAsJsonObject().get("code").getAsString().equals(code)) {
                return item.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement response) {
        return StubServer.platform(response == null ? JsonNull.INSTANCE : response.deepCopy(), 200, "查询成功");
    }
}
