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
import java.util.Map;
import java.util.function.Predicate;

/**
 * Part of the back-end stand-in (stubs/server), not the real old platform: its endpoints
 * ({@code /api/api/...}, envelope {Response, Result{Code, Msg}}) for the screens that the home
 * shortcuts open: 加分申请, 免试认定申请 and the supporting/supplementary materials (the work orders
 * are StubServer's, per account). The old platform's calls carry only the app token that
 * Basic/GetToken handed out, so these keep one candidate's records, in memory, seeded from
 * {@code stubserver/screens.json}. StubServer registers these routes in one line.
 */
final class ScreensEndpoints {

    /** One route: the Authorization header, the decoded query and the JSON body. */
    interface Handler {
        JsonObject handle(String authorization, Map<String, String> query, JsonObject body) throws Exception;
    }

    interface Routes {
        void put(String key, Handler handler);
    }

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final JsonArray proveMaterials;
    private final JsonArray supplyMaterials;
    private JsonObject addScore;
    private JsonObject exempt;

    private ScreensEndpoints() throws Exception {
        try (InputStream in = ScreensEndpoints.class.getResourceAsStream("/stubserver/screens.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        proveMaterials = data.getAsJsonArray("proveMaterials").deepCopy();
        supplyMaterials = data.getAsJsonArray("supplyMaterials").deepCopy();
    }

    /**
     * Registers the routes with a fresh state; tokenValid tells the app tokens that GetToken handed out.
     */
    static void register(Routes routes, Predicate<String> tokenValid) {
        ScreensEndpoints s;
        try {
            s = new ScreensEndpoints();
        } catch (Exception e) {
            throw new IllegalStateException("screens.json", e);
        }
        s.put(routes, tokenValid, "GET /api/api/Basic/GetKSTZ", (q, b) -> ok(s.data.get("addScoreTypes")));
        s.put(routes, tokenValid, "GET /api/api/Exam/ApplyKSTZ", (q, b) -> s.applyAddScore(q.get("code")));
        s.put(routes, tokenValid, "GET /api/api/Exam/GetKSTZStatues", (q, b) -> ok(s.status(s.addScore, "kstzmc")));
        s.put(routes, tokenValid, "GET /api/api/Basic/GetMslx", (q, b) -> ok(s.data.get("exemptTypes")));
        s.put(routes, tokenValid, "GET /api/api/Exam/ApplyKsMs", (q, b) -> s.applyExempt(q.get("mslxdm")));
        s.put(routes, tokenValid, "GET /api/api/Exam/GetKsMsStatues", (q, b) -> ok(s.status(s.exempt, "mslxmc")));
        s.put(routes, tokenValid, "GET /api/api/Apply/GetSupportingMaterialsInfo", (q, b) -> ok(s.proveMaterials));
        s.put(routes, tokenValid, "POST /api/api/Apply/SaveSupportingMaterialsInfo", (q, b) -> s.saveMaterials(s.proveMaterials, b));
        s.put(routes, tokenValid, "GET /api/api/Apply/GetRepairMaterialsInfo", (q, b) -> ok(s.supplyMaterials));
        s.put(routes, tokenValid, "POST /api/api/Apply/SaveRepairMaterialsInfo", (q, b) -> s.saveMaterials(s.supplyMaterials, b));
    }

    private interface Action {
        JsonObject handle(Map<String, String> query, JsonObject body) throws Exception;
    }

    private void put(Routes routes, Predicate<String> tokenValid, String key, Action action) {
        routes.put(key, (authorization, query, body) -> {
            String token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "").trim();
            if (token.isEmpty() || !tokenValid.test(token)) {
                return StubServer.platform(JsonNull.INSTANCE, 401, "未授权，请重新打开应用");
            }
            synchronized (this) {
                return action.handle(query, body);
            }
        });
    }

    // ------------------------------------------------------------------ 加分申请 / 免试认定

    private JsonObject applyAddScore(String json) {
        if (pending(addScore)) {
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
        addScore = submitted("kstzmc", String.join("、", names));
        addScore.add("kstzdm", codes);
        return StubServer.platform(JsonNull.INSTANCE, 200, "提交成功");
    }

    private JsonObject applyExempt(String code) {
        if (pending(exempt)) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "免试申请已提交，请勿重复申请");
        }
        String name = nameOf(data.getAsJsonArray("exemptTypes"), code);
        if (name == null) {
            return StubServer.platform(JsonNull.INSTANCE, 500, "免试类型不存在");
        }
        exempt = submitted("mslxmc", name);
        exempt.addProperty("mslxdm", code);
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

    private JsonElement status(JsonObject application, String nameKey) {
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

    /** Takes {"materials":[{cllx, fileUrl, zmlxdm, gzzh, yymc}]}: every material asked for, complete. */
    private JsonObject saveMaterials(JsonArray required, JsonObject body) {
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
            if (given == null || StubServer.str(given, "fileUrl").isEmpty()) {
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
                    for (String key : new String[]{"fileUrl", "zmlxdm", "gzzh", "yymc"}) {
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
