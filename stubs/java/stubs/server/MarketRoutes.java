// Stand-in for the app's back end: home page, news, app configuration, link pages, and the seafood
// market (supplyDemand/*, user/supply_demand/list): posts, filters, collects and orders.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Server.fail;
import static stubs.server.Server.map;
import static stubs.server.Server.store;

final class MarketRoutes {
    private MarketRoutes() {
    }

    static void register(Map<String, Server.Route> routes) {
        routes.put("index/homePage", r -> map("list", store.arr("banners")));
        routes.put("index/traded", r -> {
            List<Map<String, Object>> list = new ArrayList<>(store.traded);
            java.util.Collections.reverse(list);
            return map("list", list);
        });
        routes.put("index/info/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : store.arr("news")) {
                if (r.p("type") == null || r.p("type").equals(Store.s(e.getAsJsonObject(), "type"))) {
                    list.add(e.getAsJsonObject());
                }
            }
            list.sort(Comparator.comparingLong((JsonObject o) -> Store.parse(Store.s(o, "createTime"))).reversed());
            return Server.page(list, r, 10);
        });
        routes.put("index/info/detail", r -> {
            String id = r.need("id", "资讯不存在");
            for (JsonElement e : store.arr("news")) {
                if (id.equals(Store.s(e.getAsJsonObject(), "id"))) {
                    return map("information", e);
                }
            }
            throw fail("资讯不存在");
        });
        routes.put("configure/getAppVersion", r -> {
            JsonObject v = store.data.getAsJsonObject("appVersion");
            return v.get(r.p("type") == null ? "1" : r.p("type"));
        });
        routes.put("configure/getTyphoon", r -> map("typhoonUrl", Store.s(store.data, "typhoonUrl")));
        routes.put("configure/getHikvision", r -> store.data.get("hikvision"));
        for (Map.Entry<String, JsonElement> e : store.data.getAsJsonObject("links").entrySet()) {
            String html = e.getValue().getAsString();
            routes.put(e.getKey(), r -> new Server.Html(html));
        }

        routes.put("supplyDemand/seafoodType", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement c : store.arr("seafoodCategories")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("supplyDemandTypeList")) {
                    if (r.p("name") == null || Store.s(t.getAsJsonObject(), "name").contains(r.p("name"))) {
                        found.add(t);
                    }
                }
            }
            return map("tree", store.arr("seafoodCategories"), "list", found);
        });
        routes.put("supplyDemand/standard", r -> {
            JsonObject all = store.data.getAsJsonObject("standards");
            String id = r.p("seafoodTypeId");
            return id != null && all.has(id) ? all.get(id) : all.get("default");
        });
        routes.put("supplyDemand/area", r -> map("provinces", store.arr("areas")));
        routes.put("supplyDemand/add", MarketRoutes::add);
        routes.put("supplyDemand/list", r -> {
            String viewer = viewerId(r);
            Double min = r.d("minPrice");
            Double max = r.d("maxPrice");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.posts) {
                Number price = (Number) p.get("price");
                if (!"1".equals(status(p))
                        || !matches(r.p("type"), p.get("type")) || !matches(r.p("dealArea"), p.get("dealAreaId"))
                        || !matches(r.p("seafoodTypeId"), p.get("seafoodTypeId")) || !matches(r.p("unit"), p.get("unit"))
                        || !matches(r.p("spec"), p.get("spec"))
                        || r.p("title") != null && !(p.get("title") + " " + p.get("remark")).contains(r.p("title"))
                        || min != null && (price == null || price.doubleValue() < min)
                        || max != null && (price == null || price.doubleValue() > max)) {
                    continue;
                }
                list.add(view(p, viewer, r));
            }
            Comparator<Map<String, Object>> newest = Comparator.comparingLong(m -> -Store.parse((String) m.get("createTime")));
            Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(
                    m -> m.get("price") == null ? Double.MAX_VALUE : ((Number) m.get("price")).doubleValue());
            String sort = r.p("priceSort");
            list.sort("1".equals(sort) ? byPrice.reversed() : "2".equals(sort) ? byPrice : newest);
            return Server.page(list, r, 10);
        });
        routes.put("supplyDemand/detail", r -> {
            Map<String, Object> p = post(r.need("id", "信息不存在"));
            return map("seafoodSupplyDemand", view(p, viewerId(r), r));
        });
        routes.put("supplyDemand/collect", r -> {
            String key = r.user().get("id") + ":" + post(r.need("id", "信息不存在")).get("id");
            if (store.collects.remove(key)) {
                r.msg = "已取消收藏";
            } else {
                store.collects.add(key);
                r.msg = "收藏成功";
            }
            return null;
        });
        routes.put("supplyDemand/order", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = post(r.need("supplyDemandId", "信息不存在"));
            if (!"1".equals(status(p))) {
                throw fail("该信息已截止交易");
            }
            if (p.get("customerId").equals(u.get("id"))) {
                throw fail("不能对自己发布的信息下单");
            }
            Double weight = r.d("orderWeight");
            if (weight == null || weight <= 0) {
                throw fail("请输入下单重量");
            }
            store.orders.add(map("id", store.nextId(), "supplyDemandId", p.get("id"), "customerId", u.get("id"),
                    "orderWeight", weight, "description", r.p("description"), "createTime", Store.now()));
            String what = p.get("title") + " " + weight.intValue() + unitWeight(p);
            store.traded.add(map("city", p.get("dealArea"), "content", u.get("nickName") + " 订购了 " + what, "way", p.get("way")));
            store.message((String) p.get("customerId"), "您有新的订单", u.get("nickName") + "（" + u.get("phone") + "）订购了 " + what
                    + (r.p("description") != null ? "，备注：" + r.p("description") : ""));
            r.msg = "下单成功";
            return null;
        });
        routes.put("user/supply_demand/list", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : store.posts) {
                if (p.get("customerId").equals(u.get("id")) && matches(r.p("type"), p.get("type"))
                        && matches(r.p("auditStatus"), status(p))) {
                    list.add(view(p, (String) u.get("id"), r));
                }
            }
            Comparator<Map<String, Object>> oldest = Comparator.comparingLong(m -> Store.parse((String) m.get("createTime")));
            list.sort("1".equals(r.p("timeSort")) ? oldest.reversed() : oldest);
            return Server.page(list, r, 20);
        });
    }

    /** supplyDemand/add: a post of a known seafood type and area; it is checked here and published at once. */
    private static Object add(Server.Req r) {
        Map<String, Object> u = r.user();
        String typeId = r.need("seafoodTypeId", "请选择品类");
        JsonObject type = store.seafoodType(typeId);
        if (type == null) {
            throw fail("品类不存在");
        }
        String areaId = r.need("dealArea", "请选择交易地点");
        String area = store.areaName(areaId);
        if (area == null) {
            throw fail("交易地点不存在");
        }
        String end = r.need("endTime", "请选择交易时间");
        if (Store.parse(end) < 0) {
            throw fail("交易时间格式错误");
        }
        Double weight = r.d("weight");
        if (weight == null || weight.intValue() <= 0) {
            throw fail("请填写重量");
        }
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", store.nextId());
        p.put("customerId", u.get("id"));
        p.put("title", Store.s(type, "name"));
        p.put("seafoodTypeId", typeId);
        p.put("seafoodTypeName", Store.s(type, "name"));
        p.put("type", r.p("type"));
        p.put("way", r.need("way", "请选择规格"));
        p.put("spec", r.need("spec", "请选择规格"));
        p.put("unit", r.need("unit", "请选择规格"));
        p.put("weight", weight.intValue());
        p.put("stock", r.need("stock", "请输入库存量"));
        p.put("price", r.d("price"));
        p.put("dealAreaId", areaId);
        p.put("dealArea", area);
        p.put("endTime", end);
        p.put("remark", r.p("remark"));
        p.put("images", r.need("images", "请上传图片"));
        p.put("createTime", Store.now());
        p.put("isGreat", "0");
        p.put("auditStatus", "1");
        p.put("publisher", u.get("nickName"));
        p.put("phone", u.get("phone"));
        store.posts.add(p);
        r.msg = "发布成功";
        return null;
    }

    private static Map<String, Object> post(String id) {
        for (Map<String, Object> p : store.posts) {
            if (p.get("id").equals(id)) {
                return p;
            }
        }
        throw fail("信息不存在");
    }

    /** auditStatus, with "3" (交易截止) once endTime has passed. */
    private static String status(Map<String, Object> p) {
        String end = (String) p.get("endTime");
        long t = Store.parse(end);
        if (t >= 0 && end.trim().length() <= 10) {
            t += 24 * 3600_000L; // a date alone runs to the end of that day
        }
        return t >= 0 && t <= System.currentTimeMillis() ? "3" : (String) p.get("auditStatus");
    }

    /** The post as the viewer sees it: isCollected, the current status, and image paths made into URLs. */
    private static Map<String, Object> view(Map<String, Object> p, String viewerId, Server.Req r) {
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("auditStatus", status(p));
        m.put("isCollected", viewerId != null && store.collects.contains(viewerId + ":" + p.get("id")) ? "1" : "0");
        StringBuilder images = new StringBuilder();
        for (String s : ((String) p.get("images")).split(",")) {
            if (!s.trim().isEmpty()) {
                images.append(images.length() > 0 ? "," : "").append(s.trim().startsWith("/") ? "http://" + r.host + "/profile" + s.trim() : s.trim());
            }
        }
        m.put("images", images.toString());
        return m;
    }

    private static String viewerId(Server.Req r) {
        Map<String, Object> u = store.userOfToken(r.p("token"));
        return u == null ? null : (String) u.get("id");
    }

    private static boolean matches(String filter, Object value) {
        return filter == null || filter.equals(value == null ? null : String.valueOf(value));
    }

    private static String unitWeight(Map<String, Object> p) {
        String[] u = String.valueOf(p.get("unit")).split("/");
        return u.length > 1 ? u[1] : "";
    }
}
