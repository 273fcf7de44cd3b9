/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;
import static com.melrerix.jqdby.server.StubServer.reply;

/**
 * The stand-in back end's orders, their states and actions, shipping, trace, comments, search: state and paths.
 * Stands in for the platform's order service (not the real one). Each order is a map with the
 * app's bean field names (AllOrderBean / OrderDetailsBean). OrderStatusId:
 * 1 待付款 unpaid; 2 待发货 paid, to ship (IsReceive 1 once the shop accepted it);
 * 3 已发货 shipped, the buyer is to receive it; 4 已完成 completed; 5 已关闭 closed
 * (BuyOrSellerCancale 1 the buyer cancelled with CancleMessage, 2 the shop refused with
 * OrderRemarks); 6 待退款 refund pending: paid but not credited to the shop, Home's 待入账
 * (record pending); 7 待退货 return pending (the return itself is ReturnRoutes').
 * Home's tiles: unpaid count(1), unfilled count(2), deliver count(3), over count(4),
 * close count(5), record pending count(6); all countAll().
 */
public class OrderRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The search form's date text. */
    static final DateTimeFormatter SEARCH_DATE = DateTimeFormatter.ofPattern("yyyy年MM月dd日");

    private final StubServer server;
    /** All orders by OrderId, in the order they were placed. */
    public final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    /** Each order's messages by OrderSn (MessageContent, CreateTime), oldest first. */
    public final Map<String, List<Map<String, Object>>> messages = new LinkedHashMap<>();
    /** Buyers' comments on an order's products (OrderId, ProductId, ProductName, ThumbnailsUrl, CommentContent, CreateTime). */
    public final List<Map<String, Object>> comments = new ArrayList<>();
    /** Shipping companies (ShippingId, ShippingName). */
    public final List<Map<String, Object>> shippings = new ArrayList<>();
    private int nextId = 1;

    OrderRoutes(StubServer server) {
        this.server = server;
        String[] companies = {"顺丰速运", "中通快递", "圆通速递", "韵达快递", "邮政EMS"};
        for (int i = 0; i < companies.length; i++) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("ShippingId", i + 1);
            s.put("ShippingName", companies[i]);
            shippings.add(s);
        }
        seed();

        server.route("SJNatProductOrder/SjGetNatProductOrderList", p -> page(p, o -> {
            int state = intParam(p, "OrderStatusId", 0);
            return state == 0 || num(o, "OrderStatusId") == state;
        }));
        server.route("SJNatProductOrder/SjGetNatProductOrderListByCondition", p -> {
            Predicate<Map<String, Object>> filter;
            try {
                filter = condition(p);
            } catch (DateTimeParseException e) {
                return refuse("日期格式有误");
            }
            return page(p, filter);
        });
        server.route("SJNatProductOrder/SjGetNatProductOrderById", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            return o == null ? refuse("订单不存在") : ok(o);
        });
        server.route("SJNatProductOrder/SjGetShippingList", p -> ok(shippings));
        server.route("SJComProductOrder/SjAgreeToReceive", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            if (o == null) {
                return refuse("订单不存在");
            }
            if (num(o, "OrderStatusId") != 2) {
                return refuse("订单状态已改变");
            }
            if (num(o, "IsReceive") == 1) {
                return refuse("订单已接单");
            }
            o.put("IsReceive", 1);
            message(o, "商家已接单");
            return reply("1", "接单成功", null);
        });
        server.route("SJComProductOrder/SjRefuseProductOrder", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            if (o == null) {
                return refuse("订单不存在");
            }
            int state = num(o, "OrderStatusId");
            if (state != 1 && state != 2) {
                return refuse("订单状态已改变");
            }
            String reason = p.getOrDefault("OrderRemarks", "").trim();
            if (reason.isEmpty()) {
                return refuse("请填写拒绝原因");
            }
            o.put("OrderStatusId", 5);
            o.put("BuyOrSellerCancale", 2);
            o.put("OrderRemarks", reason);
            message(o, "商家拒绝订单：" + reason);
            return reply("1", "已拒绝订单", null);
        });
        server.route("SJNatProductOrder/SjNatUpdateOrderDeliver", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            Map<String, Object> company = null;
            for (Map<String, Object> s : shippings) {
                if (num(s, "ShippingId") == intParam(p, "ShippingId", 0)) {
                    company = s;
                }
            }
            String shipSn = p.getOrDefault("Shipsn", "").trim();
            if (o == null) {
                return refuse("订单不存在");
            }
            if (company == null) {
                return refuse("请选择快递");
            }
            if (shipSn.isEmpty()) {
                return refuse("请填写快递单号");
            }
            return ship(o, (String) company.get("ShippingName"), num(company, "ShippingId"), shipSn);
        });
        server.route("SJComProductOrder/SjUpdateOrderDeliver", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            return o == null ? refuse("订单不存在") : ship(o, "商家配送", 0, "");
        });
        server.route("SJComProductOrder/SjConfirmDelivery", p -> {
            Map<String, Object> o = orders.get(intParam(p, "OrderId", 0));
            if (o == null) {
                return refuse("订单不存在");
            }
            if (num(o, "OrderStatusId") != 3) {
                return refuse("订单未发货");
            }
            o.put("OrderStatusId", 4);
            message(o, "订单已送达，交易完成");
            return reply("1", "已确认送达", null);
        });
        server.route("NatProductOrders/GetNatProductOrderMessageList", p -> {
            List<Map<String, Object>> list = messages.get(p.getOrDefault("OrderSn", ""));
            if (list == null) {
                return refuse("订单不存在");
            }
            List<Map<String, Object>> newestFirst = new ArrayList<>(list);
            Collections.reverse(newestFirst);
            return ok(newestFirst);
        });
        server.route("SJNatProductOrder/SjGetCommentNatProduct", p -> {
            int orderId = intParam(p, "OrderId", 0);
            if (!orders.containsKey(orderId)) {
                return refuse("订单不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : comments) {
                if (num(c, "OrderId") == orderId) {
                    list.add(c);
                }
            }
            return list.isEmpty() ? reply("2", "暂无评价", list) : ok(list);
        });
    }

    /** How many orders are in the given OrderStatusId (see the class comment). */
    public int count(int orderState) {
        int n = 0;
        for (Map<String, Object> o : orders.values()) {
            if (num(o, "OrderStatusId") == orderState) {
                n++;
            }
        }
        return n;
    }

    public int countAll() {
        return orders.size();
    }

    /**
     * Places an order of the seeded shop in the given state; each product is {ProductId, count} of
     * ProductRoutes' products. Returns it.
     */
    public Map<String, Object> add(int state, String buyer, String phone, String createTime, int[]... products) {
        int id = nextId++;
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("OrderId", id);
        o.put("OrderSn", "DD" + createTime.substring(0, 10).replace("-", "") + String.format("%05d", id));
        o.put("OrderStatusId", state);
        o.put("BusAccountId", server.account.busAccountId);
        o.put("IsReceive", 0);
        double sum = 0;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int[] pc : products) {
            Map<String, Object> item = product(pc[0]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("OrderId", id);
            row.put("ProductId", pc[0]);
            row.put("ProductName", item.get("ProductName"));
            row.put("ThumbnailsUrl", item.get("ProductPic"));
            row.put("ProductPrice", item.get("SalestPrice"));
            row.put("BuyCount", pc[1]);
            sum += Double.parseDouble(String.valueOf(item.get("SalestPrice"))) * pc[1];
            rows.add(row);
        }
        o.put("Products", rows);
        o.put("ShipFee", "5.00");
        o.put("CouponMoney", "0.00");
        o.put("FullCut", "0.00");
        o.put("OrderAmount", money(sum + 5));
        o.put("CreateTime", createTime);
        boolean paid = state != 1;
        o.put("PayName", paid ? "微信支付" : "");
        o.put("PayFee", paid ? money(sum + 5) : "0.00");
        o.put("PayTime", paid ? createTime : "");
        o.put("BuyOrSellerCancale", 0);
        o.put("CancleMessage", "");
        o.put("OrderRemarks", "");
        o.put("ShippingName", "");
        o.put("ShippingTime", "");
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("ReceiverName", buyer);
        address.put("MobilePhone", phone);
        address.put("ProvinceName", "山东省");
        address.put("CityName", "济南市");
        address.put("CountyName", "历下区");
        address.put("TownName", "解放路街道");
        address.put("DetailAddress", "幸福小区" + id + "号楼");
        o.put("UserAddress", address);
        orders.put(id, o);
        List<Map<String, Object>> trace = new ArrayList<>();
        trace.add(entry("订单已提交", createTime));
        if (paid) {
            trace.add(entry("买家已付款", createTime));
        }
        messages.put((String) o.get("OrderSn"), trace);
        return o;
    }

    private void seed() {
        add(1, "张三", "13800000001", "2024-05-01 09:12:00", new int[]{1, 2});
        add(2, "李四", "13800000002", "2024-05-02 10:20:00", new int[]{2, 3}, new int[]{3, 1});
        add(2, "王五", "13800000003", "2024-05-03 11:05:00", new int[]{9, 5});
        Map<String, Object> shipped = add(2, "赵六", "13800000004", "2024-05-04 08:30:00", new int[]{6, 1});
        ship(shipped, "顺丰速运", 1, "SF1000000004");
        Map<String, Object> done = add(2, "孙七", "13800000005", "2024-05-05 15:45:00", new int[]{1, 1}, new int[]{11, 2});
        ship(done, "中通快递", 2, "ZT2000000005");
        done.put("OrderStatusId", 4);
        message(done, "订单已送达，交易完成");
        comment(done, 1, "苹果很甜，个头也大");
        comment(done, 11, "黄瓜新鲜，发货快");
        Map<String, Object> cancelled = add(5, "周八", "13800000006", "2024-05-06 12:00:00", new int[]{7, 4});
        cancelled.put("BuyOrSellerCancale", 1);
        cancelled.put("CancleMessage", "不想要了");
        message(cancelled, "买家取消订单：不想要了");
        Map<String, Object> refused = add(5, "吴九", "13800000007", "2024-05-07 16:10:00", new int[]{12, 1});
        refused.put("BuyOrSellerCancale", 2);
        refused.put("OrderRemarks", "库存不足");
        message(refused, "商家拒绝订单：库存不足");
        add(6, "郑十", "13800000008", "2024-05-08 18:25:00", new int[]{2, 2});
        add(7, "钱十一", "13800000009", "2024-05-09 19:40:00", new int[]{9, 3});
    }

    /** Ships an order waiting to be shipped: it becomes 已发货 with the company and waybill. */
    private Map<String, Object> ship(Map<String, Object> o, String company, int shippingId, String shipSn) {
        if (num(o, "OrderStatusId") != 2) {
            return refuse("订单状态已改变");
        }
        o.put("OrderStatusId", 3);
        o.put("ShippingId", shippingId);
        o.put("ShippingName", company);
        o.put("Shipsn", shipSn);
        o.put("ShippingTime", now());
        message(o, shipSn.isEmpty() ? "商家已发货，" + company : "商家已发货，" + company + "，运单号：" + shipSn);
        return reply("1", "发货成功", null);
    }

    private Predicate<Map<String, Object>> condition(Map<String, String> p) {
        int state = intParam(p, "OrderStatusId", 0);
        String sn = given(p, "OrderSn").toUpperCase(Locale.ROOT);
        String phone = given(p, "MobilePhone");
        LocalDate from = given(p, "StartDate").isEmpty() ? null : LocalDate.parse(given(p, "StartDate"), SEARCH_DATE);
        LocalDate to = given(p, "EndDate").isEmpty() ? null : LocalDate.parse(given(p, "EndDate"), SEARCH_DATE);
        return o -> {
            LocalDate day = LocalDateTime.parse((String) o.get("CreateTime"), TIME).toLocalDate();
            String mobile = (String) ((Map<?, ?>) o.get("UserAddress")).get("MobilePhone");
            return (state == 0 || num(o, "OrderStatusId") == state)
                    && ((String) o.get("OrderSn")).contains(sn)
                    && mobile.contains(phone)
                    && (from == null || !day.isBefore(from))
                    && (to == null || !day.isAfter(to));
        };
    }

    /** A filter's value; "no" (the app's word for an empty field) and a missing one give "". */
    private static String given(Map<String, String> p, String key) {
        String v = p.getOrDefault(key, "").trim();
        return "no".equals(v) ? "" : v;
    }

    /** The shop's orders passing filter, newest first, one page of them; "2" when there are none. */
    private Map<String, Object> page(Map<String, String> p, Predicate<Map<String, Object>> filter) {
        int shop = intParam(p, "BusAccountId", 0);
        int pageNo = Math.max(1, intParam(p, "PageNo", 1));
        int pageSize = Math.max(1, intParam(p, "PageSize", 10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if ((shop == 0 || num(o, "BusAccountId") == shop) && filter.test(o)) {
                all.add(0, o);
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int k = (pageNo - 1) * pageSize; k < Math.min(all.size(), pageNo * pageSize); k++) {
            records.add(all.get(k));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Total", all.size());
        data.put("Records", records);
        if (records.isEmpty()) {
            return reply("2", all.isEmpty() ? "暂无订单" : "没有更多订单了", data);
        }
        return ok(data);
    }

    private Map<String, Object> product(int productId) {
        for (Map<String, Object> item : server.products.items) {
            if (num(item, "ProductId") == productId) {
                return item;
            }
        }
        // not among ProductRoutes' products (any more): a plain row
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ProductName", "商品" + productId);
        item.put("SalestPrice", "1.00");
        item.put("ProductPic", "");
        return item;
    }

    private void comment(Map<String, Object> o, int productId, String content) {
        Map<String, Object> item = product(productId);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("OrderId", o.get("OrderId"));
        c.put("ProductId", productId);
        c.put("ProductName", item.get("ProductName"));
        c.put("ThumbnailsUrl", item.get("ProductPic"));
        c.put("CommentContent", content);
        c.put("CreateTime", now());
        comments.add(c);
    }

    private void message(Map<String, Object> o, String content) {
        messages.get(o.get("OrderSn")).add(entry(content, now()));
    }

    private static Map<String, Object> entry(String content, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("MessageContent", content);
        m.put("CreateTime", time);
        return m;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static int num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }
}
