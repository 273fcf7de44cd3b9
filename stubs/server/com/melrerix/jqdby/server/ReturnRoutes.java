/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's refund records and sales returns, return addresses, provinces: state and
 * paths. Refund records (ForArefundBean / DetailsRefundBean field names) have ShopOrderState 1
 * pending, 2 agreed, 3 refused. Return orders (SalesRetrueBean / HomeReturnOrderDetailBean field
 * names) have ReutenOrderStatusId 1 pending, 2 returning (address given), 3 goods received, 7
 * refused; the return list's ReutenOrderStatusId is the tab: 1, 2, 3 (statuses 3 to 6), 4 (7).
 */
public class ReturnRoutes {

    /** Refund records and return orders by id, in the order they were made. */
    public final Map<Integer, Map<String, Object>> refunds = new LinkedHashMap<>();
    public final Map<Integer, Map<String, Object>> returns = new LinkedHashMap<>();
    /** Provinces by code, each with its cities (code, name). */
    private final Map<String, String> provinces = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> cities = new LinkedHashMap<>();

    private final StubServer server;
    private int nextRefundId = 1;
    private int nextReturnId = 1;

    ReturnRoutes(StubServer server) {
        this.server = server;
        area("110000", "北京市", "110100", "北京市");
        area("320000", "江苏省", "320100", "南京市", "320500", "苏州市");
        area("440000", "广东省", "440100", "广州市", "440300", "深圳市");
        addRefund(1, 2);
        addRefund(1, 3);
        addRefund(2, 6);
        addRefund(3, 4).put("RefuseReson", "商品已发出");
        addReturn(1, 5, 1, 1, 0);
        addReturn(1, 5, 11, 2, 1);
        for (Map<String, Object> r : Arrays.asList(addReturn(2, 8, 2, 1, 0), addReturn(3, 9, 9, 2, 1))) {
            r.put("ReceiveName", server.account.shop.get("ContactUserName"));
            r.put("ReturnPhone", server.account.phone);
            r.put("ReturnAddress", server.account.shop.get("ShopAddress"));
        }
        addReturn(7, 9, 9, 1, 0).put("RefuseReason", "商品无质量问题");

        server.route("SJNatProductOrder/SjGetNatReturnRecordList", p -> page(p, refunds,
                r -> r.get("ShopOrderState").equals(intParam(p, "ShopOrderState", 0)), false));
        server.route("SJNatProductOrder/SjGetNatReturnRecordById", p -> {
            Map<String, Object> r = refunds.get(intParam(p, "RecordId", 0));
            return r == null ? refuse("退款记录不存在") : ok(r);
        });
        server.route("SJNatProductOrder/SjNatAgreeReturn", p -> {
            Map<String, Object> r = refunds.get(intParam(p, "RecordId", 0));
            if (r == null) {
                return refuse("退款记录不存在");
            }
            if (!r.get("ShopOrderState").equals(1)) {
                return refuse("该退款已处理");
            }
            r.put("ShopOrderState", 2);
            r.put("ConfirmTime", now());
            return StubServer.reply("1", "已同意退款", null);
        });
        server.route("SJNatProductOrder/SjNatRefuseReturn", p -> {
            Map<String, Object> r = refunds.get(intParam(p, "RecordId", 0));
            if (r == null) {
                return refuse("退款记录不存在");
            }
            if (!r.get("ShopOrderState").equals(1)) {
                return refuse("该退款已处理");
            }
            String reason = reason(p);
            if (reason.isEmpty()) {
                return refuse("请填写拒绝原因");
            }
            r.put("ShopOrderState", 3);
            r.put("RefuseReson", reason);
            return StubServer.reply("1", "已拒绝退款", null);
        });

        server.route("SJNatProductOrder/SjGetNatReturnOrderList", p -> page(p, returns,
                r -> tabOf((Integer) r.get("ReutenOrderStatusId")) == intParam(p, "ReutenOrderStatusId", 0), true));
        server.route("SJNatProductOrder/SjGetNatReturnOrderById", p -> {
            Map<String, Object> r = returns.get(intParam(p, "NatReturnOrderId", 0));
            return r == null ? refuse("退货单不存在") : ok(shown(r));
        });
        server.route("SJNatProductOrder/AddNatReturnOrderAddress", p -> {
            Map<String, Object> r = returns.get(intParam(p, "NatReturnOrderId", 0));
            if (r == null) {
                return refuse("退货单不存在");
            }
            String[][] fields = {{"ReceiveName", "收货人姓名"}, {"ReturnPhone", "联系电话"}, {"ReturnAddress", "收货地址"}};
            for (String[] f : fields) {
                if (p.getOrDefault(f[0], "").trim().isEmpty()) {
                    return refuse("请填写" + f[1]);
                }
            }
            if (!r.get("ReutenOrderStatusId").equals(1)) {
                return refuse("该退货单已处理");
            }
            r.put("ReceiveName", p.get("ReceiveName"));
            r.put("ReturnPhone", p.get("ReturnPhone"));
            r.put("ReturnAddress", p.get("ReturnAddress"));
            r.put("ReutenOrderStatusId", 2);
            return StubServer.reply("1", "已同意退货", null);
        });
        server.route("SJNatProductOrder/SjNatRefuseReturnOrder", p -> {
            Map<String, Object> r = returns.get(intParam(p, "NatReturnOrderId", 0));
            if (r == null) {
                return refuse("退货单不存在");
            }
            if (!r.get("ReutenOrderStatusId").equals(1)) {
                return refuse("该退货单已处理");
            }
            String reason = reason(p);
            if (reason.isEmpty()) {
                return refuse("请填写拒绝原因");
            }
            r.put("ReutenOrderStatusId", 7);
            r.put("RefuseReason", reason);
            return StubServer.reply("1", "已拒绝退货", null);
        });
        server.route("SJNatProductOrder/SjNatConfirmReturn", p -> {
            Map<String, Object> r = returns.get(intParam(p, "NatReturnOrderId", 0));
            if (r == null) {
                return refuse("退货单不存在");
            }
            if (!r.get("ReutenOrderStatusId").equals(2)) {
                return refuse("该退货单不在退货中");
            }
            r.put("ReutenOrderStatusId", 3);
            return StubServer.reply("1", "已确认收货", null);
        });

        server.route("Location/SelectProvinces", p -> ok(areas(provinces)));
        server.route("Location/SelectAreaByCode", p -> {
            Map<String, String> cityNames = cities.get(p.getOrDefault("AreaCode", ""));
            return cityNames == null ? refuse("暂无数据") : ok(areas(cityNames));
        });
    }

    /** A new refund record in the given state for the whole of one of OrderRoutes' orders; returns it. */
    public Map<String, Object> addRefund(int shopOrderState, int orderId) {
        Map<String, Object> o = server.orders.orders.get(orderId);
        int id = nextRefundId++;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("RecordId", id);
        r.put("RefundSn", "TK" + String.format("%08d", 20240500 + id));
        r.put("OrderSN", o.get("OrderSn"));
        r.put("OrderId", orderId);
        r.put("OrderAmount", o.get("OrderAmount"));
        r.put("RefundsAmount", o.get("PayFee"));
        r.put("ShopUserId", o.get("BusAccountId"));
        r.put("CreateTime", o.get("CreateTime"));
        r.put("ShopOrderState", shopOrderState);
        refunds.put(id, r);
        return r;
    }

    /**
     * A new return order with the given status of count pieces of one product of one of
     * OrderRoutes' orders; returns it.
     */
    public Map<String, Object> addReturn(int status, int orderId, int productId, int count, int isSettlement) {
        Map<String, Object> o = server.orders.orders.get(orderId);
        Map<?, ?> item = null;
        for (Object row : (List<?>) o.get("Products")) {
            if (((Map<?, ?>) row).get("ProductId").equals(productId)) {
                item = (Map<?, ?>) row;
            }
        }
        int id = nextReturnId++;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("NatReturnOrderId", id);
        r.put("ReturnOrderSn", "TH" + String.format("%08d", 20240500 + id));
        r.put("OrderId", orderId);
        r.put("OrderSn", o.get("OrderSn"));
        r.put("OrderStatusId", o.get("OrderStatusId"));
        r.put("ShopUserId", o.get("BusAccountId"));
        r.put("ReutenOrderStatusId", status);
        r.put("CreateTime", o.get("CreateTime"));
        r.put("ProductId", productId);
        r.put("ProuductName", item.get("ProductName"));
        r.put("ProductCount", count);
        r.put("ProductPrice", item.get("ProductPrice"));
        r.put("ThumbnailsUrl", item.get("ThumbnailsUrl"));
        r.put("OrderPrice", o.get("OrderAmount"));
        r.put("IsSettlement", isSettlement);
        r.put("ProblemName", "质量问题");
        r.put("ProblemDescription", "收到的商品有破损");
        r.put("Photos", new ArrayList<String>());
        returns.put(id, r);
        return r;
    }

    /** Return orders waiting for the shop (status 1). */
    public int pendingReturns() {
        return (int) returns.values().stream().filter(r -> r.get("ReutenOrderStatusId").equals(1)).count();
    }

    /** A reply's copy of an item: a picture stored as a path on this server goes out as an address. */
    private Map<String, Object> shown(Map<String, Object> r) {
        Map<String, Object> copy = new LinkedHashMap<>(r);
        Object pic = r.get("ThumbnailsUrl");
        if (pic != null && !String.valueOf(pic).startsWith("http")) {
            copy.put("ThumbnailsUrl", server.baseUrl() + pic);
        }
        return copy;
    }

    /** The return list's tab for a return order's status. */
    static int tabOf(int status) {
        if (status >= 3 && status <= 6) {
            return 3;
        }
        return status == 7 ? 4 : status;
    }

    /**
     * One page (PageNo from 1, PageSize) of the shop's items that match, newest first. With
     * emptyRefused a shop that has no matching item at all gets Result 2 (the return lists clear
     * on it); a page past the end is an empty page.
     */
    private Map<String, Object> page(Map<String, String> p, Map<Integer, Map<String, Object>> all,
                                     Predicate<Map<String, Object>> match, boolean emptyRefused) {
        int shop = intParam(p, "BusAccountId", 0);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : all.values()) {
            if (r.get("ShopUserId").equals(shop) && match.test(r)) {
                found.add(0, shown(r));
            }
        }
        if (emptyRefused && found.isEmpty()) {
            return refuse("暂无数据");
        }
        int no = Math.max(1, intParam(p, "PageNo", 1));
        int size = Math.max(1, intParam(p, "PageSize", 10));
        int from = Math.min(found.size(), (no - 1) * size);
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("Total", found.size());
        paging.put("PageIndex", no);
        paging.put("PageSize", size);
        paging.put("Pages", (found.size() + size - 1) / size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Paging", paging);
        data.put("Records", new ArrayList<>(found.subList(from, Math.min(found.size(), from + size))));
        return ok(data);
    }

    /** The refusal reason the refusing screen typed. */
    private static String reason(Map<String, String> p) {
        return p.getOrDefault("RefuseReason", "").trim();
    }

    private void area(String code, String name, String... cityCodesAndNames) {
        provinces.put(code, name);
        Map<String, String> cityNames = new LinkedHashMap<>();
        for (int i = 0; i + 1 < cityCodesAndNames.length; i += 2) {
            cityNames.put(cityCodesAndNames[i], cityCodesAndNames[i + 1]);
        }
        cities.put(code, cityNames);
    }

    private static List<Map<String, Object>> areas(Map<String, String> codesAndNames) {
        List<Map<String, Object>> list = new ArrayList<>();
        codesAndNames.forEach((code, name) -> {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("AreaCode", code);
            a.put("AreaName", name);
            list.add(a);
        });
        return list;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
