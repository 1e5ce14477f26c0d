// Stand-in for the shop back-end (not served here): only the calls HttpApi declares, on loopback;
// accounts, tokens, shops and the synced rows live in memory, uploaded files under target/backend-files.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.galtazo.model.entity.common.QueryParams;
import com.galtazo.model.network.HttpParameter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 店铺后台的替身：启动 {@code mvn -q compile exec:java -Dexec.mainClass=backend.Backend}，
 * 端口取自 strings.xml 的 base_url；测试里用 Backend.start(port) / Backend.stop()。
 */
public class Backend implements HttpHandler {

    static final String DATA_DIR = "stubs/backend/";
    static final File UPLOAD_DIR = new File("target/backend-files");
    static final int EXPIRES_IN = 7200;

    /** api/{kind}/page、upload、edit 中 HttpApi 声明过的 kind */
    static final Set<String> PAGE = set("category staff goods memberCardLevel memberCard saleOrder saleGoodsDetail"
            + " saleReturnOrder saleReturnGoodsDetail handoverSheet dailySettlement stockConvertRule promotion"
            + " promotionRemit sysConvertRule");
    static final Set<String> UPLOAD = set("category goods memberCardLevel memberCard memberCardPointLog"
            + " memberCardBalanceLog saleOrder saleGoodsDetail saleReturnOrder saleReturnGoodsDetail handoverSheet"
            + " dailySettlement stockChangeLog stockConvertRule promotion promotionRemit purchaseSheet purchaseGoodsDetail");
    static final Set<String> EDIT = set("category goods saleOrder stockConvertRule promotion promotionRemit memberCard");

    private static HttpServer server;
    private static Backend handler;

    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();              // phone -> 验证码
    private final Map<String, JSONObject> users = new HashMap<>();          // phone -> {id, phone, password}
    private final Map<String, JSONObject> tokens = new HashMap<>();         // token -> {userId, expires}
    private final Map<String, Map<String, JSONObject>> store = new HashMap<>(); // kind -> (shopId/id -> row)
    private boolean redCodeOpen;                                            // 红码支付：默认未开通
    private String redCodeState = "0002";                                   // 默认支付失败，不扣款

    public static void main(String[] args) throws IOException {
        String xml = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"base_url\">https?://[^:/<]+:(\\d+)").matcher(xml);
        if (!m.find()) throw new IllegalStateException("base_url has no port");
        start(Integer.parseInt(m.group(1)));
        System.out.println("backend listening on http://127.0.0.1:" + m.group(1) + "/");
    }

    /** 在本进程内启动（只监听 127.0.0.1），数据从空开始 */
    public static synchronized void start(int port) throws IOException {
        handler = new Backend();
        resume(port);
    }

    /** stop() 之后在同一端口重新监听，数据与登录令牌保留（像重启后的真实后台） */
    public static synchronized void resume(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", handler);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** 发给该手机号的验证码（没有短信，测试从这里读） */
    public static synchronized String codeSentTo(String phone) {
        return handler.codes.get(phone);
    }

    /** 已存的某类数据（测试核对上传结果用） */
    public static synchronized List<JSONObject> stored(String kind) {
        synchronized (handler) {
            return new ArrayList<>(handler.rows(kind).values());
        }
    }

    /** 测试预置服务器上已有的一行（如别家门店的商品、第三方订单） */
    public static void add(String kind, JSONObject row) {
        synchronized (handler) {
            handler.put(kind, row);
        }
    }

    /** 只有测试自己的调用能开通红码支付、定下支付结果（如 "0001" 成功） */
    public static synchronized void redCode(boolean open, String state) {
        synchronized (handler) {
            handler.redCodeOpen = open;
            handler.redCodeState = state;
        }
    }

    static Set<String> set(String words) {
        return new HashSet<>(Arrays.asList(words.split(" ")));
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            route(ex, ex.getRequestMethod(), ex.getRequestURI().getPath().substring(1));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, fail(500, String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, String path) throws Exception {
        Map<String, String> q = params(ex.getRequestURI().getRawQuery());
        boolean post = method.equals("POST");
        if (post && path.equals("oauth/token")) { login(ex, params(new String(body(ex), StandardCharsets.UTF_8))); return; }
        if (!post && path.equals("api/user/code")) { getCode(ex, q); return; }
        if (post && path.equals("api/user/register")) { register(ex, json(ex)); return; }
        if (!post && path.equals("api/dict")) { ok(ex, JSON.parseObject(read("dict.json")).getJSONArray(q.get(HttpParameter.TYPE))); return; }
        if (!post && path.startsWith("files/")) { file(ex, path); return; }

        String user = user(ex);
        if (user == null) { send(ex, 401, fail(401, "token 无效或已过期")); return; }
        String[] seg = path.split("/");
        String kind = seg.length == 3 && seg[0].equals("api") ? seg[1] : null;
        String shopId = q.get(HttpParameter.SHOP_ID);
        if (post && path.equals("api/shop")) {
            JSONObject shop = json(ex);
            shop.put("id", newId());
            shop.put("managerId", user);
            if (shop.getString("code") == null) shop.put("code", "S" + (1001 + rows("shop").size()));
            put("shop", shop);
            ok(ex, shop.getString("id"));
        } else if (!post && path.equals("api/shop/page")) {
            ok(ex, page(filter(rows("shop"), "managerId", q.get(QueryParams.MANAGER_ID)), q));
        } else if (post && (path.equals("api/shop/aliQrcode") || path.equals("api/shop/wechatQrcode"))) {
            JSONObject change = json(ex);
            JSONObject shop = get("shop", null, change.getString("id"));
            if (shop == null) { send(ex, 200, fail(1, "门店不存在")); return; }
            shop.putAll(change);
            ok(ex, null);
        } else if (!post && path.equals("api/staff/byShop")) {
            ok(ex, filter(rows("staff"), "shopId", shopId));
        } else if (post && path.equals("api/goods/query")) {
            goods(ex, json(ex));
        } else if (!post && path.equals("api/goods/byCreator")) {
            ok(ex, filter(rows("goods"), "createBy", q.get(HttpParameter.CREATE_BY)));
        } else if (!post && path.equals("api/member/qrcode")) {
            qrcode(ex, q.get(HttpParameter.CARD_SERIAL));
        } else if (post && path.equals("api/file/upload")) {
            upload(ex, q.get(HttpParameter.TYPE));
        } else if (!post && path.equals("api/advertisement/info")) {
            ok(ex, advertisements(ex));
        } else if (!post && path.equals("api/advertisement/page")) {
            List<JSONObject> images = new ArrayList<>();
            for (Object info : advertisements(ex))
                for (Object d : ((JSONObject) info).getJSONArray("advertisementList"))
                    if (!"3".equals(((JSONObject) d).getString("type")))
                        images.add(new JSONObject().fluentPut("id", ((JSONObject) d).get("id")).fluentPut("img", ((JSONObject) d).get("url")));
            ok(ex, page(images, q));
        } else if (post && path.equals("api/advertisement/playTimes")) {
            for (Object o : JSON.parseArray(new String(body(ex), StandardCharsets.UTF_8))) {
                JSONObject adv = (JSONObject) o;
                JSONObject count = get("advPlayTimes", null, adv.getString("id"));
                if (count != null) adv.put("playTimes", adv.getIntValue("playTimes") + count.getIntValue("playTimes"));
                put("advPlayTimes", adv);
            }
            ok(ex, null);
        } else if (post && (path.equals("api/feedback") || path.equals("api/workSheet"))) {
            ok(ex, put(seg[1], json(ex)));
        } else if (post && (path.equals("api/face/order") || path.equals("api/face/detect"))) {
            // 人脸识别服务的替身：记下图片，不识别任何会员
            Map<String, String> form = params(new String(body(ex), StandardCharsets.UTF_8));
            put("face", new JSONObject(new HashMap<String, Object>(form)));
            ok(ex, null);
        } else if (post && path.equals("api/third/shop")) {
            ok(ex, null);                       // 没有第三方订货平台，门店无第三方二维码
        } else if (!post && path.equals("api/third/order")) {
            JSONObject order = get("thirdOrder", shopId, q.get(HttpParameter.ORDER_CODE));  // 由 Backend.add 放入
            if (order == null) send(ex, 200, fail(1, "第三方订单不存在"));
            else ok(ex, order);
        } else if (post && (path.equals("api/device/token") || path.equals("api/device/bind"))) {
            JSONObject device = get("device", shopId, q.get(HttpParameter.SERIAL));
            if (device == null) device = new JSONObject().fluentPut("id", q.get(HttpParameter.SERIAL)).fluentPut("shopId", shopId);
            if (q.get(HttpParameter.TOKEN) != null) device.put("token", q.get(HttpParameter.TOKEN));
            put("device", device);
            ok(ex, path.endsWith("bind") ? Boolean.valueOf(redCodeOpen) : null);  // 红码支付是否开通
        } else if (post && path.equals("api/pay/redCode")) {
            // 支付通道的替身：不扣款，订单记为 redCodeState（默认 0002 支付失败）
            JSONObject pay = json(ex);
            String orderNo = newId();
            ok(ex, put("redCode", new JSONObject().fluentPut("id", orderNo).fluentPut("shopId", pay.getString("shopId"))
                    .fluentPut("orderNo", orderNo).fluentPut("transNo", "T" + orderNo).fluentPut("state", redCodeState)));
        } else if (!post && path.equals("api/pay/redCode/check")) {
            JSONObject pay = get("redCode", shopId, q.get(HttpParameter.ORDER_NO));
            if (pay == null) send(ex, 200, fail(1, "订单不存在"));
            else ok(ex, pay);
        } else if (!post && kind != null && seg[2].equals("page") && PAGE.contains(kind)) {
            List<JSONObject> list = filter(rows(kind), "shopId", q.get(QueryParams.SHOP_ID));
            String after = q.get(QueryParams.UPDATE_TIME);
            if (after != null) {
                long t = TypeUtils.castToDate(after).getTime();
                for (int i = list.size() - 1; i >= 0; i--)
                    if (millis(list.get(i)) <= t) list.remove(i);
            }
            Collections.sort(list, new Comparator<JSONObject>() {
                public int compare(JSONObject a, JSONObject b) {
                    return Long.compare(millis(a), millis(b));
                }
            });
            ok(ex, page(list, q));
        } else if (post && kind != null && (seg[2].equals("upload") && UPLOAD.contains(kind) || seg[2].equals("edit") && EDIT.contains(kind))) {
            JSONObject row = json(ex);
            if (row.getString("id") == null) row.put("id", newId());
            if (row.get("updateTime") == null) row.put("updateTime", System.currentTimeMillis());
            JSONObject stored = get(kind, row.getString("shopId"), row.getString("id"));
            if (seg[2].equals("edit") && stored != null) {
                stored.putAll(row);                                 // 修改只改带来的字段
                row = stored;
            } else if (kind.equals("stockChangeLog") && stored == null) {
                JSONObject goods = get("goods", row.getString("shopId"), row.getString("goodsId"));
                if (goods != null)                                  // 库存随变动记录增减，别的收银台下载时拿到
                    goods.fluentPut("stock", goods.getIntValue("stock") + row.getIntValue("amount"))
                            .fluentPut("updateTime", System.currentTimeMillis());
            }
            if (kind.equals("memberCard") && row.getString("serial") == null)
                row.put("serial", String.valueOf(100001 + filter(rows(kind), "shopId", row.getString("shopId")).size()));
            ok(ex, put(kind, row));
        } else {
            send(ex, 404, fail(404, "no such call: " + method + " /" + path));
        }
    }

    // ---- 账号 ----

    private void getCode(HttpExchange ex, Map<String, String> q) throws IOException {
        String phone = q.get(HttpParameter.MOBILE);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] 验证码 mobile=" + phone + " type=" + q.get(HttpParameter.TYPE) + " code=" + code);
        ok(ex, Boolean.TRUE);
    }

    private void register(HttpExchange ex, JSONObject body) throws IOException {
        String phone = body.getString("phone");
        if (body.getString("code") == null || !body.getString("code").equals(codes.get(phone))) {
            send(ex, 200, fail(1, "验证码错误"));
        } else if (users.containsKey(phone)) {
            send(ex, 200, fail(2, "该手机号已注册"));
        } else {
            codes.remove(phone);
            JSONObject u = new JSONObject().fluentPut("id", newId()).fluentPut("phone", phone).fluentPut("password", body.getString("password"));
            users.put(phone, u);
            ok(ex, u.getString("id"));
        }
    }

    /** OAuth2 密码模式；TokenResult 不带 {code, msg, data} 外壳 */
    private void login(HttpExchange ex, Map<String, String> form) throws IOException {
        if (!"pos".equals(form.get(HttpParameter.CLIENT_ID)) || !"pos".equals(form.get(HttpParameter.CLIENT_SECRET))) {
            send(ex, 401, new JSONObject().fluentPut("error", "invalid_client").toJSONString());
            return;
        }
        JSONObject u = users.get(form.get(HttpParameter.USER_NAME));
        if (!"password".equals(form.get(HttpParameter.GRANT_TYPE)) || u == null || !u.getString("password").equals(form.get(HttpParameter.PASSWORD))) {
            send(ex, 400, new JSONObject().fluentPut("error", "invalid_grant").fluentPut("error_description", "用户名或密码错误").toJSONString());
            return;
        }
        String token = newId();
        tokens.put(token, new JSONObject().fluentPut("userId", u.getString("id")).fluentPut("expires", System.currentTimeMillis() + EXPIRES_IN * 1000L));
        send(ex, 200, new JSONObject().fluentPut("access_token", token).fluentPut("token_type", "bearer")
                .fluentPut("refresh_token", newId()).fluentPut("expires_in", EXPIRES_IN).fluentPut("scope", "server")
                .fluentPut("userId", u.getString("id")).fluentPut("jti", newId()).toJSONString());
    }

    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst(HttpParameter.AUTHORIZATION);
        JSONObject t = auth == null || !auth.startsWith(HttpParameter.BEARER) ? null : tokens.get(auth.substring(HttpParameter.BEARER.length()));
        return t != null && t.getLongValue("expires") > System.currentTimeMillis() ? t.getString("userId") : null;
    }

    // ---- 数据 ----

    private Map<String, JSONObject> rows(String kind) {
        Map<String, JSONObject> rows = store.get(kind);
        if (rows == null) store.put(kind, rows = new LinkedHashMap<>());
        return rows;
    }

    private JSONObject get(String kind, String shopId, String id) {
        return rows(kind).get(shopId + "/" + id);
    }

    /** 按 (shopId, id) 存入或替换 */
    private JSONObject put(String kind, JSONObject row) {
        if (row.getString("id") == null) row.put("id", newId());
        rows(kind).put(row.getString("shopId") + "/" + row.getString("id"), row);
        return row;
    }

    private static List<JSONObject> filter(Map<String, JSONObject> rows, String field, String value) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : rows.values())
            if (value == null || value.equals(row.getString(field))) list.add(row);
        return list;
    }

    private static long millis(JSONObject row) {
        return row.get("updateTime") == null ? 0 : TypeUtils.castToDate(row.get("updateTime")).getTime();
    }

    private static JSONObject page(List<JSONObject> list, Map<String, String> q) {
        int page = q.get(QueryParams.PAGE) == null ? 1 : Integer.parseInt(q.get(QueryParams.PAGE));
        int limit = q.get(QueryParams.LIMIT) == null ? 10 : Integer.parseInt(q.get(QueryParams.LIMIT));
        int from = Math.min((page - 1) * limit, list.size());
        return new JSONObject(new LinkedHashMap<String, Object>())
                .fluentPut("records", new ArrayList<>(list.subList(from, Math.min(from + limit, list.size()))))
                .fluentPut("current", page).fluentPut("size", limit).fluentPut("total", list.size())
                .fluentPut("pages", (list.size() + limit - 1) / limit);
    }

    /** 按条码找商品：先找本店，再找别的店（去掉 id，由 App 自己补全） */
    private void goods(HttpExchange ex, JSONObject search) throws IOException {
        JSONObject found = null;
        for (JSONObject g : filter(rows("goods"), "barCode", search.getString("barCode"))) {
            if (g.getString("shopId") != null && g.getString("shopId").equals(search.getString("shopId"))) { found = g; break; }
            if (found == null) { found = (JSONObject) g.clone(); found.remove("id"); found.remove("shopId"); }
        }
        ok(ex, found);
    }

    /** 广告取自 stubs/backend/advertisements.json，相对地址补成本服务器的完整地址 */
    private JSONArray advertisements(HttpExchange ex) throws IOException {
        JSONArray list = JSON.parseArray(read("advertisements.json"));
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        for (Object info : list)
            for (Object d : ((JSONObject) info).getJSONArray("advertisementList"))
                ((JSONObject) d).put("url", base + ((JSONObject) d).getString("url"));
        return list;
    }

    // ---- 文件与图片 ----

    private void qrcode(HttpExchange ex, String content) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++)
                img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    /** multipart 中带 filename 的那一段存到 target/backend-files/{type}/，返回相对路径 */
    private void upload(HttpExchange ex, String type) throws IOException {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9);
        for (String part : new String(body(ex), StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (!m.find()) continue;
            String path = "files/" + type + "/" + newId() + "_" + new File(m.group(1)).getName();
            File f = new File(UPLOAD_DIR, path.substring(6));
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            ok(ex, path);
            return;
        }
        send(ex, 200, fail(1, "没有文件"));
    }

    /** files/... 先找上传的文件，再找 stubs/backend/files/ 里随附的文件 */
    private void file(HttpExchange ex, String path) throws IOException {
        File f = new File(UPLOAD_DIR, path.substring(6));
        if (!f.isFile()) f = new File(DATA_DIR + path);
        if (!f.isFile()) { send(ex, 404, fail(404, "no such file")); return; }
        send(ex, 200, Files.probeContentType(f.toPath()), Files.readAllBytes(f.toPath()));
    }

    // ---- HTTP ----

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA_DIR + name).toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static JSONObject json(HttpExchange ex) throws IOException {
        return JSON.parseObject(new String(body(ex), StandardCharsets.UTF_8));
    }

    private static Map<String, String> params(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }

    private static JSONObject fail(int code, String msg) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg);
    }

    /** {code: 0, msg, data} */
    private static void ok(HttpExchange ex, Object data) throws IOException {
        send(ex, 200, new JSONObject(new LinkedHashMap<String, Object>()).fluentPut("code", 0).fluentPut("msg", "success").fluentPut("data", data));
    }

    private static void send(HttpExchange ex, int status, JSONObject json) throws IOException {
        send(ex, status, json.toJSONString());
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
