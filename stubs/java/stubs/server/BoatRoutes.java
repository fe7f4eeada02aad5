// Stand-in for the app's back end: fishing boats and the crew's bindings to them (ship/*), clock-ins
// and crew positions (clock/*), and the alarms of the boats (alarm/*, also the unread calls that
// MainActivity makes through OkHttp).
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Server.fail;
import static stubs.server.Server.map;
import static stubs.server.Server.store;

final class BoatRoutes {
    private BoatRoutes() {
    }

    static void register(Map<String, Server.Route> routes) {
        routes.put("ship/getFisherList", r -> {
            r.user();
            return store.boats;
        });
        routes.put("ship/addFisher", r -> {
            r.user();
            String name = r.p("fisherName") != null ? r.p("fisherName") : r.need("name", "请输入船名");
            String sign = r.need("fisherSign", "请输入船舶呼号");
            if (boat(name, sign) != null) {
                throw fail("该船只已存在");
            }
            Map<String, Object> b = new LinkedHashMap<>(r.params);
            b.remove("token");
            b.remove("fisherName");
            b.put("id", store.nextId());
            b.put("name", name);
            store.boats.add(b);
            r.msg = "添加成功";
            return null;
        });
        routes.put("ship/updateFisher", r -> {
            r.user();
            String id = r.need("id", "船只不存在");
            for (Map<String, Object> b : store.boats) {
                if (id.equals(b.get("id"))) {
                    b.putAll(r.params);
                    b.remove("token");
                    r.msg = "修改成功";
                    return null;
                }
            }
            throw fail("船只不存在");
        });
        routes.put("ship/bindFisher", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> bind = new LinkedHashMap<>();
            bind.put("id", store.nextId());
            bind.put("customerId", u.get("id"));
            fillBinding(r, bind);
            for (Map<String, Object> other : store.bindings) {
                if (other.get("customerId").equals(u.get("id")) && "1".equals(other.get("status"))
                        && bind.get("fisherId") != null && bind.get("fisherId").equals(other.get("fisherId"))) {
                    throw fail("您已绑定该船只");
                }
            }
            store.bindings.add(bind);
            return bindResult(r, u, bind);
        });
        routes.put("ship/updateBindFisher", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> bind = binding(u, r.need("bindId", "绑定记录不存在"));
            bind.put("post", r.need("post", "请输入职务"));
            bind.put("name", r.need("name", "请输入姓名"));
            r.msg = "保存成功";
            return null;
        });
        routes.put("ship/reBindFisher", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> bind = binding(u, r.need("bindId", "绑定记录不存在"));
            fillBinding(r, bind);
            return bindResult(r, u, bind);
        });
        routes.put("ship/deleteBindFisher", r -> {
            Map<String, Object> u = r.user();
            store.bindings.remove(binding(u, r.need("bindId", "绑定记录不存在")));
            r.msg = "解除绑定成功";
            return null;
        });
        routes.put("ship/getMarinerFisherList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : store.bindings) {
                if (b.get("customerId").equals(u.get("id")) && (r.p("status") == null || r.p("status").equals(b.get("status")))) {
                    Map<String, Object> boat = boatById((String) b.get("fisherId"));
                    Map<String, Object> m = new LinkedHashMap<>();
                    if (boat != null) {
                        m.putAll(boat);
                    }
                    m.putAll(b);
                    m.put("fisher", map("name", b.get("fisherName"), "fisherCode", boat == null ? null : boat.get("fisherCode"),
                            "fisherSign", b.get("fisherSign")));
                    list.add(m);
                }
            }
            return list;
        });

        routes.put("clock/manualClock", r -> {
            Map<String, Object> u = r.user();
            Double lat = r.d("latitude");
            Double lng = r.d("longitude");
            if (lat == null || lng == null || lat == 0 && lng == 0) {
                throw fail("位置出错，请重新定位");
            }
            Map<String, Object> bind = boundBinding(u);
            store.clocks.add(map("id", store.nextId(), "customerId", u.get("id"), "fisherId", bind.get("fisherId"),
                    "lat", lat, "lng", lng, "remark", r.p("remark"), "createTime", Store.now()));
            r.msg = "打卡成功";
            return null;
        });
        routes.put("clock/getFishPosition", r -> {
            Map<String, Object> bind = boundBinding(r.user());
            Map<String, Object> last = null;
            for (Map<String, Object> c : store.clocks) {
                if (c.get("fisherId").equals(bind.get("fisherId"))) {
                    last = c;
                }
            }
            if (last != null) {
                return position(last);
            }
            Map<String, Object> boat = boatById((String) bind.get("fisherId"));
            return map("lat", boat.get("lat"), "lng", boat.get("lng"), "createTime", boat.get("positionTime"));
        });
        routes.put("clock/getMarinerFisherClockList", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : clocksBetween(r)) {
                if (c.get("customerId").equals(u.get("id"))) {
                    list.add(position(c));
                }
            }
            return list;
        });
        routes.put("clock/getFisherClockList", r -> {
            String name = r.need("fisherName", "请选择船只");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : clocksBetween(r)) {
                Map<String, Object> boat = boatById((String) c.get("fisherId"));
                if (boat != null && name.equals(boat.get("name"))) {
                    list.add(map("lat", c.get("lat"), "lng", c.get("lng"), "createTime", c.get("createTime"),
                            "startDate", c.get("createTime"), "endDate", c.get("createTime")));
                }
            }
            return list;
        });
        routes.put("clock/fisherDynamic", r -> {
            r.user();
            String fisherId = r.p("fisherId");
            if (fisherId == null) {
                for (Map<String, Object> b : store.boats) {
                    if (b.get("name").equals(r.p("name"))) {
                        fisherId = (String) b.get("id");
                    }
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> b : store.bindings) {
                if ("1".equals(b.get("status")) && b.get("fisherId").equals(fisherId)) {
                    Map<String, Object> last = null;
                    for (Map<String, Object> c : store.clocks) {
                        if (c.get("customerId").equals(b.get("customerId")) && c.get("fisherId").equals(fisherId)) {
                            last = c;
                        }
                    }
                    if (last != null) {
                        list.add(map("name", b.get("name"), "lat", String.valueOf(last.get("lat")), "lng", String.valueOf(last.get("lng")),
                                "updateTime", last.get("createTime"), "electricity", null));
                    }
                }
            }
            return list;
        });

        for (String kind : new String[]{"exception", "danger"}) {
            String k = Character.toUpperCase(kind.charAt(0)) + kind.substring(1);
            routes.put("alarm/get" + k + "AlarmList", r -> Server.page(alarms(r.user(), kind, -1, false), r, 20));
            routes.put("alarm/get" + k + "AlarmDetail", r -> {
                Map<String, Object> u = r.user();
                String id = r.need("id", "报警不存在");
                for (Map<String, Object> a : alarms(u, kind, -1, false)) {
                    if (id.equals(a.get("id"))) {
                        store.readAlarms.add(u.get("id") + ":" + id);
                        a.put("read", true);
                        return a;
                    }
                }
                throw fail("报警不存在");
            });
            routes.put("alarm/get" + k + "AlarmUnRead", r -> {
                long since = Store.parse(r.p("createTime"));
                return alarms(r.user(), kind, since, true);
            });
        }
    }

    /** Looks the boat up by name and call sign: a known boat is bound at once ("1"), an unknown one fails ("2"). */
    private static void fillBinding(Server.Req r, Map<String, Object> bind) {
        bind.put("fisherName", r.need("fisherName", "请输入船名"));
        bind.put("fisherSign", r.need("fisherSign", "请输入船舶呼号"));
        bind.put("post", r.need("post", "请输入职务"));
        bind.put("name", r.need("name", "请输入姓名"));
        Map<String, Object> boat = boat((String) bind.get("fisherName"), (String) bind.get("fisherSign"));
        bind.put("fisherId", boat == null ? null : boat.get("id"));
        bind.put("status", boat == null ? "2" : "1");
        bind.put("createTime", Store.now());
    }

    private static Object bindResult(Server.Req r, Map<String, Object> u, Map<String, Object> bind) {
        boolean ok = "1".equals(bind.get("status"));
        r.msg = ok ? "绑定成功" : "绑定失败：未找到该船只，请核对船名和船舶呼号";
        store.message((String) u.get("id"), ok ? "船只绑定成功" : "船只绑定失败",
                (ok ? "您已成功绑定服务船只 " : "未找到船只 ") + bind.get("fisherName") + "（" + bind.get("fisherSign") + "）。");
        return null;
    }

    private static Map<String, Object> boat(String name, String sign) {
        for (Map<String, Object> b : store.boats) {
            if (b.get("name").equals(name) && sign.equals(b.get("fisherSign"))) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> boatById(String id) {
        for (Map<String, Object> b : store.boats) {
            if (b.get("id").equals(id)) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, Object> binding(Map<String, Object> u, String id) {
        for (Map<String, Object> b : store.bindings) {
            if (b.get("id").equals(id) && b.get("customerId").equals(u.get("id"))) {
                return b;
            }
        }
        throw fail("绑定记录不存在");
    }

    /** The user's last bound (status "1") boat binding. */
    private static Map<String, Object> boundBinding(Map<String, Object> u) {
        Map<String, Object> found = null;
        for (Map<String, Object> b : store.bindings) {
            if (b.get("customerId").equals(u.get("id")) && "1".equals(b.get("status"))) {
                found = b;
            }
        }
        if (found == null) {
            throw fail("请先绑定服务船只");
        }
        return found;
    }

    private static List<Map<String, Object>> clocksBetween(Server.Req r) {
        long from = Store.parse(r.p("startDate"));
        long to = Store.parse(r.p("endDate"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : store.clocks) {
            long t = Store.parse((String) c.get("createTime"));
            if ((from < 0 || t >= from) && (to < 0 || t < to)) {
                list.add(c);
            }
        }
        return list;
    }

    /** FishPositionModel. */
    private static Map<String, Object> position(Map<String, Object> c) {
        return map("lat", c.get("lat"), "lng", c.get("lng"), "remark", c.get("remark"), "createTime", c.get("createTime"));
    }

    /**
     * The alarms of one kind that the user sees (those of no boat, and those of boats the user is
     * bound to), newest first, with "read" for this user; since >= 0 keeps those from then on, unreadOnly the unread ones.
     */
    private static List<Map<String, Object>> alarms(Map<String, Object> u, String kind, long since, boolean unreadOnly) {
        List<String> boats = new ArrayList<>();
        for (Map<String, Object> b : store.bindings) {
            if (b.get("customerId").equals(u.get("id")) && "1".equals(b.get("status"))) {
                boats.add((String) b.get("fisherId"));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> a : store.alarms) {
            boolean read = store.readAlarms.contains(u.get("id") + ":" + a.get("id"));
            if (kind.equals(a.get("kind")) && (a.get("fisherId") == null || boats.contains(a.get("fisherId")))
                    && !(unreadOnly && read) && Store.parse((String) a.get("time")) >= since) {
                Map<String, Object> m = new LinkedHashMap<>(a);
                m.put("type", "exception".equals(m.remove("kind")) ? 1 : 2); // BaseJPNoticeBean.type: 1 exception, 2 danger
                m.put("read", read);
                list.add(m);
            }
        }
        list.sort(Comparator.comparingLong((Map<String, Object> m) -> Store.parse((String) m.get("time"))).reversed());
        return list;
    }
}
