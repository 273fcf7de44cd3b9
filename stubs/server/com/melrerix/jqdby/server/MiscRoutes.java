/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.reply;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's paths that the app's presenters offer but no screen calls: a new shop's
 * registration (phones that applied with the SMS code last sent to them; the seeded account's
 * phone counts as existing), platform users by id, the push device and alias of an account, the
 * IM token, SKU codes, the platform's category tree by parent (read from
 * server.products.systemCategories), and comment reports (a reported comment, OrderId + ProductId,
 * gets its ReportContent in server.orders.comments). Created by CategoryRoutes
 * (server.categories.misc).
 */
public class MiscRoutes {

    private final StubServer server;
    /** Registered phones -> the application's parameters. */
    public final Map<String, Map<String, String>> registered = new LinkedHashMap<>();
    /** Platform users by UserID, with UserInforByIdBean.DataBean's field names. */
    public final Map<Integer, Map<String, Object>> users = new LinkedHashMap<>();
    /** Account id -> its push device token. */
    public final Map<Integer, String> devices = new LinkedHashMap<>();
    /** Account ids whose push alias is registered. */
    public final Map<Integer, Integer> aliases = new LinkedHashMap<>();
    /** SKU codes by SkuId. */
    public final Map<Integer, String> skus = new LinkedHashMap<>();

    MiscRoutes(StubServer server) {
        this.server = server;
        user(2001, "李阿姨", "13900000001");
        user(2002, "小张", "13900000002");
        skus.put(1, "SKU-0001");
        skus.put(2, "SKU-0002");

        server.route("OfficialWebsite/SelectNatShopCountIsExist", p -> exists(p.get("Phone"))
                ? reply("1", "该手机号已入驻", 1) : reply("2", "该手机号未入驻", 0));
        server.route("OfficialWebsite/AddNatShop", p -> {
            String phone = p.getOrDefault("Phone", "").trim();
            if (phone.isEmpty()) {
                return refuse("请填写手机号");
            }
            if (exists(phone)) {
                return refuse("该手机号已入驻");
            }
            SmsRoutes.Sent sent = server.templates.sms.sent.get(phone);
            if (sent == null || !sent.code.equals(p.get("Code"))) {
                return refuse("验证码错误");
            }
            registered.put(phone, new LinkedHashMap<>(p));
            return reply("1", "申请入驻成功", registered.size());
        });
        server.route("User/SelectUserById", p -> {
            Map<String, Object> u = users.get(intParam(p, "UserId", 0));
            return u == null ? refuse("用户不存在") : ok(u);
        });
        server.route("UMDevice/UpdateUserDevice", p -> {
            int account = intParam(p, "BusAccountId", 0);
            String token = p.getOrDefault("DeviceToken", "");
            if (account != server.account.busAccountId) {
                return refuse("店铺不存在");
            }
            if (token.isEmpty()) {
                return refuse("设备号为空");
            }
            devices.put(account, token);
            return ok(token);
        });
        server.route("SJComShopAccount/UpdateShopIsRegistym", p -> {
            int account = intParam(p, "BusAccountId", 0);
            if (account != server.account.busAccountId) {
                return refuse("店铺不存在");
            }
            aliases.put(account, 1);
            return ok(1);
        });
        server.route("IM/GetToken", p -> {
            int account = intParam(p, "BusAccountId", 0);
            return account == server.account.busAccountId ? ok("im-token-" + account) : refuse("店铺不存在");
        });
        server.route("ComShop/GetCategoryListByParentCode", p -> {
            String parent = p.getOrDefault("ParentCode", "0");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : server.products.systemCategories) {
                if (parent.equals(c.get("ParentCode"))) {
                    list.add(c);
                }
            }
            return list.isEmpty() ? reply("2", "暂无分类", list) : ok(list);
        });
        server.route("NatProduct/AddNatProductCommentReport", p -> {
            int order = intParam(p, "OrderId", 0);
            int product = intParam(p, "ProductId", 0);
            for (Map<String, Object> c : server.orders.comments) {
                if (((Number) c.get("OrderId")).intValue() == order && ((Number) c.get("ProductId")).intValue() == product) {
                    if (c.containsKey("ReportContent")) {
                        return refuse("该评论已举报");
                    }
                    c.put("ReportContent", p.getOrDefault("ReportContent", ""));
                    return reply("1", "举报成功", null);
                }
            }
            return refuse("评论不存在");
        });
        server.route("SjNatProduct/SjDeleteNatProductCode", p -> skus.remove(intParam(p, "SkuId", 0)) == null
                ? refuse("编码不存在") : reply("1", "删除成功", skus.size()));
    }

    /** Whether a shop with this phone exists: the seeded account's or a registered one. */
    public boolean exists(String phone) {
        return phone != null && (phone.equals(server.account.phone) || registered.containsKey(phone));
    }

    private void user(int id, String nickName, String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("UserID", id);
        u.put("UserLevel", 1);
        u.put("HeadPortrait", "");
        u.put("RegisterPhone", phone);
        u.put("NickName", nickName);
        users.put(id, u);
    }
}
