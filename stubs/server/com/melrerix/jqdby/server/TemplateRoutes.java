/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.refuse;
import static com.melrerix.jqdby.server.StubServer.reply;

/**
 * The stand-in back end's freight templates, product units and Dada relation: state and paths.
 * Stands in for the platform's template service: each shop account keeps its templates (first
 * piece count and freight, continuous count and freight), lists them paged or whole, adds and
 * updates them; a shop related to Dada gets a Dada shop number. Also starts SmsRoutes (SMS codes
 * and password reset).
 */
public class TemplateRoutes {

    /** One freight template (TemplateDetailBean.DataBean's names). */
    public static class Template {
        public int FreightTemplateId;
        public String FreightTemplateName;
        public int BusAccountId;
        public int FirstPieceCount;
        public String FirstPiecFreitht;
        public int ContinuousCount;
        public String ContinuousFreitht;
        public String CreateTime;
        public boolean IsDisplay = true;
    }

    /** Dada's business type codes. */
    private static final List<Integer> BUSINESS = Arrays.asList(1, 2, 3, 5, 8, 9, 13, 19, 20, 21, 24, 25, 26, 27, 28, 29);

    public final Map<Integer, Template> templates = new LinkedHashMap<>();
    public final List<Map<String, Object>> units = new ArrayList<>();
    /** BusAccountId -> Dada shop number, for related shops. */
    public final Map<Integer, Integer> dadaShopNo = new LinkedHashMap<>();
    /** BusAccountId -> the business type given when relating. */
    public final Map<Integer, Integer> dadaBusiness = new LinkedHashMap<>();
    public final SmsRoutes sms;
    private int nextId = 1;

    private final StubServer server;

    TemplateRoutes(StubServer server) {
        this.server = server;
        sms = new SmsRoutes(server);
        seed("同城配送", 1, "5", 1, "2");
        seed("大件商品", 1, "10", 1, "6");
        String[] names = {"件", "斤", "箱", "袋", "盒"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("UnitsId", i + 1);
            u.put("UnitsName", names[i]);
            units.add(u);
        }

        server.route("SJNatShopAccount/SjGetNatFreightTemplateList", p -> {
            List<Template> all = ofAccount(intParam(p, "BusAccountId", 0));
            int size = intParam(p, "PageSize", 10);
            int from = (intParam(p, "PageNo", 1) - 1) * size;
            if (from < 0 || from >= all.size()) {
                return refuse("暂无数据");
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("Records", all.subList(from, Math.min(all.size(), from + size)));
            page.put("Total", all.size());
            return ok(page);
        });
        server.route("SjNatProduct/SjGetNatFreightTemplateList", p -> ok(ofAccount(intParam(p, "BusAccountId", 0))));
        server.route("SJNatShopAccount/SjGetNatFreightTemplateById", p -> {
            Template t = templates.get(intParam(p, "FreightTemplateId", 0));
            return t == null ? refuse("运费模板不存在") : ok(t);
        });
        server.route("SJNatShopAccount/SjAddNatFreightTemplate", p -> {
            int account = intParam(p, "BusAccountId", 0);
            if (account != server.account.busAccountId) {
                return refuse("店铺不存在");
            }
            Template t = new Template();
            String wrong = fill(t, p);
            if (wrong != null) {
                return refuse(wrong);
            }
            t.FreightTemplateId = nextId++;
            t.BusAccountId = account;
            t.CreateTime = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            templates.put(t.FreightTemplateId, t);
            return reply("1", "添加成功", t.FreightTemplateId);
        });
        server.route("SJNatShopAccount/SjUpdateNatFreightTemplate", p -> {
            Template t = templates.get(intParam(p, "FreightTemplateId", 0));
            if (t == null) {
                return refuse("运费模板不存在");
            }
            String wrong = fill(t, p);
            if (wrong != null) {
                return refuse(wrong);
            }
            return reply("1", "修改成功", t.FreightTemplateId);
        });
        server.route("SjNatProduct/SjGetNatUnitsList", p -> ok(units));

        server.route("SJComShopAccount/ShopRelationDaDad", p -> {
            int account = intParam(p, "BusAccountId", 0);
            if (account != server.account.busAccountId) {
                return refuse("店铺不存在");
            }
            if (!BUSINESS.contains(intParam(p, "Business", 0))) {
                return refuse("业务类型不正确");
            }
            if (dadaShopNo.containsKey(account)) {
                return refuse("该店铺已关联达达");
            }
            dadaShopNo.put(account, 70000 + account);
            dadaBusiness.put(account, intParam(p, "Business", 0));
            return reply("1", "关联成功", dadaShopNo.get(account));
        });
        server.route("SJComShopAccount/GetDaDaShopNoByBusAccountId",
                p -> ok(dadaShopNo.getOrDefault(intParam(p, "BusAccountId", 0), 0)));
    }

    private void seed(String name, int first, String firstFreight, int continuous, String continuousFreight) {
        Template t = new Template();
        t.FreightTemplateId = nextId++;
        t.FreightTemplateName = name;
        t.BusAccountId = server.account.busAccountId;
        t.FirstPieceCount = first;
        t.FirstPiecFreitht = firstFreight;
        t.ContinuousCount = continuous;
        t.ContinuousFreitht = continuousFreight;
        t.CreateTime = "2020-06-01 10:00:00";
        templates.put(t.FreightTemplateId, t);
    }

    private List<Template> ofAccount(int busAccountId) {
        List<Template> list = new ArrayList<>();
        for (Template t : templates.values()) {
            if (t.BusAccountId == busAccountId) {
                list.add(t);
            }
        }
        return list;
    }

    /**
     * Copies the request's fields into t when all are given and right; else leaves t as it was and
     * returns the refusal for the first missing or wrong one.
     */
    private static String fill(Template t, Map<String, String> p) {
        String name = p.get("FreightTemplateName");
        if (name == null || name.trim().isEmpty()) {
            return "请输入模板名称";
        }
        Integer first = count(p.get("FirstPieceCount"));
        if (first == null) {
            return "请输入首件数量";
        }
        String firstFreight = money(p.get("FirstPiecFreitht"));
        if (firstFreight == null) {
            return "请输入首件运费";
        }
        Integer continuous = count(p.get("ContinuousCount"));
        if (continuous == null) {
            return "请输入续件数量";
        }
        String continuousFreight = money(p.get("ContinuousFreitht"));
        if (continuousFreight == null) {
            return "请输入续件运费";
        }
        t.FreightTemplateName = name.trim();
        t.FirstPieceCount = first;
        t.FirstPiecFreitht = firstFreight;
        t.ContinuousCount = continuous;
        t.ContinuousFreitht = continuousFreight;
        return null;
    }

    private static Integer count(String v) {
        try {
            int n = Integer.parseInt(v.trim());
            return n > 0 ? n : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String money(String v) {
        try {
            BigDecimal m = new BigDecimal(v.trim());
            return m.signum() < 0 ? null : m.stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
