/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's shop account: login, the shop's info (ShopInfoBean.DataBean's field
 * names) and Home's counts, computed from the products, orders and returns state.
 */
public class AccountRoutes {

    public final int busAccountId = 1001;
    public String phone = "13800138000";
    public String password = "123456";
    public final Map<String, Object> shop = new LinkedHashMap<>();

    private final StubServer server;

    AccountRoutes(StubServer server) {
        this.server = server;
        shop.put("ShopInfoId", 1);
        shop.put("ShopName", "邻里生鲜便利店");
        shop.put("BusAccountId", busAccountId);
        shop.put("BusinessHours", "08:00-22:00");
        shop.put("ContactTelephone", phone);
        shop.put("ContactUserName", "王店长");
        shop.put("ShopAddress", "幸福路88号");
        shop.put("ServiceRadiusKm", 3);
        shop.put("ShopIntroduction", "新鲜蔬果，送货上门");
        shop.put("ShopLogo", "logo/shop1.png");
        server.pictures.put("logo/shop1.png", StubServer.PLACEHOLDER);
        shop.put("DeliveryMode", 1);
        shop.put("MinDelivery", "20");
        shop.put("MaxDelivery", "5");

        server.route("SJNatShopAccount/NatAccountLogin", p -> {
            if (!phone.equals(p.get("Phone"))) {
                return refuse("账号不存在");
            }
            if (!password.equals(p.get("PassWord"))) {
                return refuse("密码错误");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("BusAccountId", busAccountId);
            data.put("ShopName", shop.get("ShopName"));
            return ok(data);
        });
        server.route("SJNatShopAccount/NatShopInfoById", p -> intParam(p, "BusAccountId", 0) == busAccountId
                ? ok(withLogoUrl()) : refuse("店铺不存在"));
        server.route("SJNatShopAccount/NatShopGetIndexCount", p -> intParam(p, "BusAccountId", 0) == busAccountId
                ? ok(indexCount()) : refuse("店铺不存在"));
    }

    /** The logo is stored as a path on this server and handed out as a full address. */
    private Map<String, Object> withLogoUrl() {
        Map<String, Object> data = new LinkedHashMap<>(shop);
        String logo = String.valueOf(shop.get("ShopLogo"));
        data.put("ShopLogo", logo.startsWith("http") ? logo : server.baseUrl() + logo);
        return data;
    }

    private Map<String, Object> indexCount() {
        Map<String, Object> c = new LinkedHashMap<>();
        ProductRoutes products = server.products;
        c.put("ProductAllCount", products.count(0));
        c.put("PutawayCount", products.count(1));
        c.put("SoldOutCount", products.count(2));
        c.put("UnreviewedCount", products.count(3));
        c.put("NotPassCount", products.count(4));
        c.put("ShortOfStockCount", products.count(5));
        c.put("UnclassifiedCount", products.count(6));
        c.put("HasclassifiedCount", products.count(7));
        OrderRoutes orders = server.orders;
        c.put("OrderAllCount", orders.countAll());
        c.put("OrderUnpaidCount", orders.count(1));
        c.put("OrderUnfilledCount", orders.count(2));
        c.put("OrderDeliverCount", orders.count(3));
        c.put("OrderNotReceiveCount", orders.count(3));
        c.put("OrderOverCount", orders.count(4));
        c.put("OrderCloseCount", orders.count(5));
        c.put("RecordPendingCount", orders.count(6));
        c.put("OrdeRuntreatedCount", server.returns.pendingReturns());
        return c;
    }
}
