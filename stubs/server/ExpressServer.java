// Stands in for the express API server, which can't be had here (see the class comment).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the express API server the app calls through helper.ExpressHelper (which can't be
 * had here). A small JDK HTTP server answering POST /express/{query,list,companies,address,feedback,
 * time,price,sites} with JSON bodies; the caller's device is named by the "deviceId" header. Its data
 * are the files beside it (/server/couriers.json, parcels.json, regions.json, sites.json); what a
 * device looked up and the feedback are kept in memory. Every answer is {"code","msg","data"}; code
 * 200 is success, any other code is the server's refusal with its message.
 */
public class ExpressServer {

    private static final Map<Integer, ExpressServer> RUNNING = new HashMap<>();
    private static final String[] GROUPS = {"全部", "运输中", "派件中", "已签收"};

    private final int port;
    private final HttpServer http;
    private final JSONArray couriers = load("couriers.json");
    private final JSONArray parcels = load("parcels.json");
    private final JSONArray regions = load("regions.json");
    private final JSONArray sites = load("sites.json");
    /** device id -> the numbers it looked up (number -> phone given), oldest first */
    private final Map<String, LinkedHashMap<String, String>> lookups = new HashMap<>();
    private final List<JSONObject> feedback = new ArrayList<>();

    /** Starts a server on the port, unless one already answers there (see the constructor). */
    public static synchronized ExpressServer start(int port) {
        ExpressServer server = RUNNING.get(port);
        if (server == null) {
            server = new ExpressServer(port);
            RUNNING.put(port, server);
        }
        return server;
    }

    public static void main(String[] args) {
        start(8765);
        System.out.println("express server on http://127.0.0.1:8765/");
    }

    private ExpressServer(int port) {
        this.port = port;
        HttpServer created = null;
        try {
            created = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            created.createContext("/express/", this::handle);
            created.start();
        } catch (BindException e) {
            // Already served: each Robolectric sandbox (one per graphics mode) loads its own copy of this
            // class, so another sandbox of this JVM (or another test run) holds the port; that one answers.
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http = created;
    }

    public void stop() {
        synchronized (ExpressServer.class) {
            RUNNING.remove(port);
        }
        if (http != null) {
            http.stop(0);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JSONObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject body = text.trim().isEmpty() ? new JSONObject() : JSON.parseObject(text);
            String device = exchange.getRequestHeaders().getFirst("deviceId");
            answer = answer(exchange.getRequestURI().getPath().substring("/express/".length()),
                    body, device == null ? "" : device);
        } catch (RuntimeException e) {
            answer = reply(400, "请求有误: " + e.getMessage(), null);
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject answer(String path, JSONObject body, String device) {
        switch (path) {
            case "query":
                return query(body.getString("kdNo"), body.getString("mobile"), body.getString("kdType"), device);
            case "list":
                return list(device);
            case "companies":
                return companies();
            case "address":
                return address(body.getString("text"));
            case "feedback":
                return feedback(body.getString("content"), device);
            case "price":
            case "time":
                return estimate(path.equals("price"), body);
            case "sites":
                return sites(body.getDoubleValue("latitude"), body.getDoubleValue("longitude"));
            default:
                return reply(404, "没有这个接口: " + path, null);
        }
    }

    /** A parcel's route; the courier is the code given or the one the number's prefix names. */
    private JSONObject query(String kdNo, String mobile, String kdType, String device) {
        if (isEmpty(kdNo)) {
            return reply(400, "请输入快递单号", null);
        }
        JSONObject courier = isEmpty(kdType) ? courierByNumber(kdNo) : courier(kdType);
        if (courier == null) {
            return reply(404, isEmpty(kdType) ? "无法识别该单号的快递公司，请选择快递公司" : "暂不支持该快递公司", null);
        }
        JSONObject parcel = parcel(kdNo, courier.getString("kdType"));
        if (parcel == null) {
            return reply(404, "未查到该单号的物流信息", null);
        }
        if ("SF".equals(courier.getString("kdType"))) {
            String phone = parcel.getString("phone");
            if (mobile == null || mobile.length() < 4 || !phone.endsWith(mobile.substring(mobile.length() - 4))) {
                return reply(403, "手机号后四位不正确", null);
            }
        }
        LinkedHashMap<String, String> mine = lookups.computeIfAbsent(device, k -> new LinkedHashMap<>());
        mine.remove(kdNo);
        mine.put(kdNo, mobile == null ? "" : mobile);
        JSONObject data = new JSONObject();
        data.put("kdNo", kdNo);
        data.put("kdName", courier.getString("kdName"));
        data.put("kdType", courier.getString("kdType"));
        data.put("status", parcel.getString("status"));
        data.put("list", parcel.getJSONArray("route"));
        return reply(200, "查询成功", data);
    }

    /** The device's looked-up parcels, newest first, in four groups: all, then one per status. */
    private JSONObject list(String device) {
        List<Map.Entry<String, String>> mine = new ArrayList<>(lookups.getOrDefault(device, new LinkedHashMap<>()).entrySet());
        Collections.reverse(mine);
        JSONArray groups = new JSONArray();
        // A device with no lookups gets no groups: the app then keeps its empty view.
        for (String group : mine.isEmpty() ? new String[0] : GROUPS) {
            JSONArray details = new JSONArray();
            for (Map.Entry<String, String> entry : mine) {
                JSONObject parcel = parcel(entry.getKey(), null);
                if (group.equals(GROUPS[0]) || group.equals(parcel.getString("status"))) {
                    JSONObject detail = new JSONObject();
                    detail.put("kdNo", entry.getKey());
                    detail.put("mobile", entry.getValue());
                    detail.put("kdName", courier(parcel.getString("kdType")).getString("kdName"));
                    detail.put("state", parcel.getJSONArray("route").getJSONObject(0).getString("context"));
                    details.add(detail);
                }
            }
            JSONObject g = new JSONObject();
            g.put("statusName", group);
            g.put("total", details.size());
            g.put("detailList", details);
            groups.add(g);
        }
        return reply(200, "查询成功", groups);
    }

    /** allList: a single-letter header before the couriers of each pinyin initial, A to Z. */
    private JSONObject companies() {
        List<JSONObject> sorted = new ArrayList<>();
        for (int i = 0; i < couriers.size(); i++) {
            sorted.add(couriers.getJSONObject(i));
        }
        sorted.sort(Comparator.comparing(c -> c.getString("letter")));
        JSONArray all = new JSONArray();
        JSONArray common = new JSONArray();
        String letter = "";
        for (JSONObject c : sorted) {
            if (!c.getString("letter").equals(letter)) {
                letter = c.getString("letter");
                all.add(entry(letter, ""));
            }
            all.add(entry(c.getString("kdName"), c.getString("kdType")));
            if (c.getBooleanValue("common")) {
                common.add(entry(c.getString("kdName"), c.getString("kdType")));
            }
        }
        JSONObject data = new JSONObject();
        data.put("allList", all);
        data.put("commonList", common);
        return reply(200, "查询成功", data);
    }

    private JSONObject address(String text) {
        String[] region = region(text);
        JSONObject data = new JSONObject();
        if (region == null) {
            return reply(404, "未识别出地址所在地区", data);
        }
        data.put("province", region[0]);
        data.put("city", region[1]);
        data.put("area", region[2]);
        data.put("town", region[3]);
        return reply(200, "解析成功", data);
    }

    private JSONObject feedback(String content, String device) {
        if (content == null || content.trim().isEmpty()) {
            return reply(400, "反馈内容不能为空", null);
        }
        JSONObject item = new JSONObject();
        item.put("deviceId", device);
        item.put("content", content);
        item.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        feedback.add(item);
        return reply(200, "提交成功，感谢您的反馈", null);
    }

    /**
     * Price (first kilo + each extra kilo begun) or delivery days from the courier's rates, index 0
     * when both addresses are in one province, 1 otherwise.
     */
    private JSONObject estimate(boolean price, JSONObject body) {
        JSONObject data = new JSONObject();
        data.put("hasData", false);
        String[] from = region(body.getString("from"));
        String[] to = region(body.getString("to"));
        if (from == null || to == null) {
            return reply(404, "暂不支持该地区", data);
        }
        JSONObject courier = courier(body.getString("kdType"));
        if (courier == null) {
            return reply(404, "暂不支持该快递公司", data);
        }
        int rate = from[0].equals(to[0]) ? 0 : 1;
        if (price) {
            double weight;
            try {
                weight = Double.parseDouble(body.getString("weight"));
            } catch (RuntimeException e) {
                weight = 0;
            }
            if (!(weight > 0)) {
                return reply(400, "请输入正确的重量", data);
            }
            int extraKilos = (int) Math.ceil(Math.max(0, weight - 1));
            int yuan = courier.getJSONArray("first").getIntValue(rate) + extraKilos * courier.getJSONArray("extra").getIntValue(rate);
            data.put("price", String.valueOf(yuan));
        } else {
            int days = courier.getJSONArray("days").getIntValue(rate);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date order;
            try {
                order = format.parse(body.getString("orderTime"));
            } catch (ParseException | RuntimeException e) {
                return reply(400, "下单时间有误", data);
            }
            data.put("time", String.valueOf(days));
            data.put("arriveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.getTime() + days * 86400000L)));
        }
        data.put("hasData", true);
        return reply(200, "查询成功", data);
    }

    /** Sites within 50 km of the point, nearest first, with their distance. */
    private JSONObject sites(double latitude, double longitude) {
        List<JSONObject> near = new ArrayList<>();
        for (int i = 0; i < sites.size(); i++) {
            JSONObject site = sites.getJSONObject(i);
            double lat = site.getDoubleValue("latitude");
            double lng = site.getDoubleValue("longitude");
            double meters = haversine(latitude, longitude, lat, lng);
            if (meters <= 50000) {
                JSONObject item = new JSONObject();
                item.put("location", lng + "," + lat);
                item.put("name", site.getString("name"));
                item.put("pca", site.getString("pca"));
                item.put("address", site.getString("address"));
                item.put("distance", meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000));
                item.put("meters", meters);
                near.add(item);
            }
        }
        near.sort(Comparator.comparingDouble(s -> s.getDoubleValue("meters")));
        near.forEach(s -> s.remove("meters"));
        JSONObject data = new JSONObject();
        data.put("location", near);
        return reply(200, near.isEmpty() ? "附近暂无网点" : "查询成功", data);
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /**
     * {province, city, district, the rest} for the district named earliest in the text, or null
     * when it names no district of the region table.
     */
    private String[] region(String text) {
        if (text == null) {
            return null;
        }
        String[] found = null;
        int at = Integer.MAX_VALUE;
        for (int i = 0; i < regions.size(); i++) {
            JSONObject r = regions.getJSONObject(i);
            for (Object district : r.getJSONArray("districts")) {
                int index = text.indexOf((String) district);
                if (index >= 0 && index < at) {
                    at = index;
                    String rest = text.substring(index + ((String) district).length()).trim();
                    found = new String[]{r.getString("province"), r.getString("city"), (String) district, rest};
                }
            }
        }
        return found;
    }

    private JSONObject courier(String kdType) {
        for (int i = 0; i < couriers.size(); i++) {
            if (couriers.getJSONObject(i).getString("kdType").equals(kdType)) {
                return couriers.getJSONObject(i);
            }
        }
        return null;
    }

    /** The courier whose longest prefix starts the number. */
    private JSONObject courierByNumber(String kdNo) {
        JSONObject best = null;
        int length = 0;
        for (int i = 0; i < couriers.size(); i++) {
            for (Object prefix : couriers.getJSONObject(i).getJSONArray("prefix")) {
                if (kdNo.startsWith((String) prefix) && ((String) prefix).length() > length) {
                    best = couriers.getJSONObject(i);
                    length = ((String) prefix).length();
                }
            }
        }
        return best;
    }

    /** The parcel with this number (and courier, when given). */
    private JSONObject parcel(String kdNo, String kdType) {
        for (int i = 0; i < parcels.size(); i++) {
            JSONObject p = parcels.getJSONObject(i);
            if (p.getString("kdNo").equals(kdNo) && (kdType == null || p.getString("kdType").equals(kdType))) {
                return p;
            }
        }
        return null;
    }

    private static JSONObject entry(String kdName, String kdType) {
        JSONObject e = new JSONObject();
        e.put("kdName", kdName);
        e.put("kdType", kdType);
        return e;
    }

    private static JSONObject reply(int code, String msg, Object data) {
        JSONObject r = new JSONObject();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static JSONArray load(String name) {
        try (InputStream in = ExpressServer.class.getResourceAsStream("/server/" + name)) {
            return JSON.parseArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
