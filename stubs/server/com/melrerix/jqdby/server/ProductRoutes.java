/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.ArrayList;
import java.util.Arrays;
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
 * The stand-in back end's products, their lists by state, row actions, detail, comments, search, add and edit: state and paths.
 * Stands in for the platform's product service (not the real one). Each product is a map with
 * the app's bean field names (ProductItemBean / GoodsDetailBean): ProductState 1 on shelf, 0 off;
 * IsCheck 1 audit passed, 0 not audited yet, 2 not passed; IsRecommend 1/0; ProductCategoryCode
 * the shop's own category (CategoryRoutes; any other code is unclassified);
 * SystemProductCategoryCode a node of the platform's category tree kept here. A product's
 * comments are the buyers' comments on it in OrderRoutes.
 */
public class ProductRoutes {

    /** At or below this stock a product is in the low-stock list. */
    public static final int LOW_STOCK = 10;

    private final StubServer server;
    /** All products, in the order they were added. */
    public final List<Map<String, Object>> items = new ArrayList<>();
    public int nextId = 1;
    /** The platform's category tree (code, name, parent code), three levels under "0". */
    public final List<Map<String, Object>> systemCategories = new ArrayList<>();

    ProductRoutes(StubServer server) {
        this.server = server;
        seedSystemCategories();
        seedProducts();

        server.route("SjNatProduct/SjGetNatProductListByState", p -> page(p, listFilter(intParam(p, "State", 0))));
        server.route("SjNatProduct/SjGetNatProductUnclassifiedList", p -> page(p, listFilter(6)));
        server.route("SjNatProduct/SjGetNatProductHasclassifiedList", p -> page(p, listFilter(7)));
        server.route("SjNatProduct/SjGetNatProductListByByCondition", p -> page(p, conditionFilter(p)));
        server.route("SjNatProduct/SjNatProductIsPutaway", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            int state = intParam(p, "State", -1);
            if (item == null) {
                return refuse("商品不存在");
            }
            if (state != 0 && state != 1) {
                return refuse("状态有误");
            }
            if (state == 1 && num(item, "IsCheck") != 1) {
                return refuse("商品未通过审核，不能上架");
            }
            item.put("ProductState", state);
            return reply("1", state == 1 ? "上架成功" : "下架成功", null);
        });
        server.route("SjNatProduct/SjNatProductIsRecommend", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            int state = intParam(p, "State", -1);
            if (item == null) {
                return refuse("商品不存在");
            }
            if (state != 0 && state != 1) {
                return refuse("状态有误");
            }
            item.put("IsRecommend", state);
            return reply("1", state == 1 ? "已设为推荐" : "已取消推荐", null);
        });
        server.route("SjNatProduct/SjNatProductDelete", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            if (item == null) {
                return refuse("商品不存在");
            }
            items.remove(item);
            return reply("1", "删除成功", null);
        });
        server.route("SjNatProduct/SjNatProductUpdateCategoryCode", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            String code = p.get("ProductCategoryCode");
            if (item == null) {
                return refuse("商品不存在");
            }
            if (!server.categories.exists(code)) {
                return refuse("分类不存在");
            }
            item.put("ProductCategoryCode", code);
            return reply("1", "分类已保存", null);
        });
        server.route("NatProduct/GetNatProductById", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            return item == null ? refuse("商品不存在") : ok(detail(item));
        });
        server.route("NatProduct/GetNatProductCommentList", p -> {
            List<Map<String, Object>> list = comments(intParam(p, "ProductId", 0));
            return list.isEmpty() ? reply("2", "暂无评价", list) : ok(list);
        });
        server.route("NatProduct/GetCategoryListByParentCode", p -> {
            String parent = p.getOrDefault("ParentCode", "0");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> c : systemCategories) {
                if (parent.equals(c.get("ParentCode"))) {
                    list.add(c);
                }
            }
            return list.isEmpty() ? reply("2", "暂无分类", list) : ok(list);
        });
        addEditRoutes();
    }

    /** How many products the list for state 0..7 holds (all, on shelf, off shelf, unaudited, not passed, low stock, unclassified, classified). */
    public int count(int listState) {
        int n = 0;
        for (Map<String, Object> item : items) {
            if (listFilter(listState).test(item)) {
                n++;
            }
        }
        return n;
    }

    public Map<String, Object> byId(int productId) {
        for (Map<String, Object> item : items) {
            if (num(item, "ProductId") == productId) {
                return item;
            }
        }
        return null;
    }

    /** The rule of each list on the products screen, by the State the app sends. */
    private Predicate<Map<String, Object>> listFilter(int state) {
        switch (state) {
            case 1:
                return i -> num(i, "IsCheck") == 1 && num(i, "ProductState") == 1;
            case 2:
                return i -> num(i, "IsCheck") == 1 && num(i, "ProductState") == 0;
            case 3:
                return i -> num(i, "IsCheck") == 0;
            case 4:
                return i -> num(i, "IsCheck") == 2;
            case 5:
                return i -> num(i, "ProductStock") <= LOW_STOCK;
            case 6:
                return i -> !server.categories.exists((String) i.get("ProductCategoryCode"));
            case 7:
                return i -> server.categories.exists((String) i.get("ProductCategoryCode"));
            default:
                return i -> true;
        }
    }

    /**
     * The search: State 2 on shelf, 3 off shelf, else all; ProductName a part of the name ("no"
     * for any); ProductId 0 for any; ProductCategoryCode a category (shop's or platform's) the
     * product is in or under; SystemProductCategoryCode likewise for the platform's tree.
     */
    private Predicate<Map<String, Object>> conditionFilter(Map<String, String> p) {
        int state = intParam(p, "State", 0);
        int productId = intParam(p, "ProductId", 0);
        String name = given(p.get("ProductName"));
        String category = given(p.get("ProductCategoryCode"));
        String system = given(p.get("SystemProductCategoryCode"));
        return i -> (state != 2 || num(i, "ProductState") == 1)
                && (state != 3 || num(i, "ProductState") == 0)
                && (productId == 0 || num(i, "ProductId") == productId)
                && (name == null || ((String) i.get("ProductName")).toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
                && (category == null || under(i.get("ProductCategoryCode"), category) || under(i.get("SystemProductCategoryCode"), category))
                && (system == null || under(i.get("SystemProductCategoryCode"), system));
    }

    /**
     * One page (PageNo, PageSize) of the shop's products that pass the filter, newest first.
     * Result "2" when the list holds none at all; a page past the end is Result "1" with no rows.
     */
    private Map<String, Object> page(Map<String, String> p, Predicate<Map<String, Object>> filter) {
        int shop = intParam(p, "BusAccountId", 0);
        int pageNo = Math.max(1, intParam(p, "PageNo", 1));
        int pageSize = Math.max(1, intParam(p, "PageSize", 10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (int k = items.size() - 1; k >= 0; k--) {
            Map<String, Object> item = items.get(k);
            if ((shop == 0 || num(item, "ShopUserId") == shop) && filter.test(item)) {
                all.add(row(item));
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int k = (pageNo - 1) * pageSize; k < Math.min(all.size(), pageNo * pageSize); k++) {
            records.add(all.get(k));
        }
        Map<String, Object> paging = new LinkedHashMap<>();
        paging.put("Total", all.size());
        paging.put("PageIndex", pageNo);
        paging.put("PageSize", pageSize);
        paging.put("Pages", (all.size() + pageSize - 1) / pageSize);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Paging", paging);
        data.put("Records", records);
        return all.isEmpty() ? reply("2", "暂无商品", data) : ok(data);
    }

    /** A list row: the product with its category names and its pictures' full addresses. */
    private Map<String, Object> row(Map<String, Object> item) {
        Map<String, Object> row = new LinkedHashMap<>(item);
        row.put("ProductPic", url(item.get("ProductPic")));
        if (item.get("Photos") instanceof List) {
            List<String> photos = new ArrayList<>();
            for (Object photo : (List<?>) item.get("Photos")) {
                photos.add(url(photo));
            }
            row.put("Photos", photos);
        }
        row.put("ProductCategoryCodeName", server.categories.nameOf((String) item.get("ProductCategoryCode")));
        row.put("SystemProductCategoryCodeName", systemName((String) item.get("SystemProductCategoryCode")));
        return row;
    }

    /** The detail screen's product (GoodsDetailBean.DataBean): IsRecommend as a boolean, comment count. */
    private Map<String, Object> detail(Map<String, Object> item) {
        Map<String, Object> d = row(item);
        d.put("IsRecommend", num(item, "IsRecommend") == 1);
        d.put("NatProductCommentCount", comments(num(item, "ProductId")).size());
        return d;
    }

    /** The buyers' comments on this product, over all orders (OrderRoutes keeps them), newest first. */
    private List<Map<String, Object>> comments(int productId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : server.orders.comments) {
            if (num(c, "ProductId") == productId) {
                list.add(0, c);
            }
        }
        return list;
    }

    private String systemName(String code) {
        for (Map<String, Object> c : systemCategories) {
            if (c.get("ProductCategoryCode").equals(code)) {
                return (String) c.get("ProductCategoryName");
            }
        }
        return "";
    }

    /** A picture stored by its path on this server, as a full address. */
    private String url(Object path) {
        return path == null || String.valueOf(path).startsWith("http") ? (String) path : server.baseUrl() + path;
    }

    private static boolean under(Object code, String prefix) {
        return code instanceof String && ((String) code).startsWith(prefix);
    }

    /** A filter value, or null for the app's "no filter" ("no", "" or none). */
    private static String given(String v) {
        return v == null || v.isEmpty() || "no".equals(v) ? null : v;
    }

    static int num(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private void seedSystemCategories() {
        String[][] tree = {
                {"S01", "生鲜果蔬", "0"}, {"S0101", "蔬菜", "S01"}, {"S010101", "叶菜类", "S0101"},
                {"S010102", "根茎类", "S0101"}, {"S0102", "水果", "S01"}, {"S010201", "苹果梨类", "S0102"},
                {"S010202", "香蕉", "S0102"}, {"S02", "粮油副食", "0"}, {"S0201", "米面杂粮", "S02"},
                {"S020101", "大米", "S0201"}, {"S020102", "面粉", "S0201"}, {"S020103", "杂粮", "S0201"},
                {"S0202", "食用油", "S02"}, {"S020201", "花生油", "S0202"}};
        for (String[] c : tree) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ProductCategoryCode", c[0]);
            m.put("ProductCategoryName", c[1]);
            m.put("ParentCode", c[2]);
            systemCategories.add(m);
        }
    }

    /** name, price, stock, sold, on shelf, audit, recommend, shop category, platform category */
    private void seedProducts() {
        Object[][] seed = {
                {"红富士苹果", "6.80", 120, 35, 1, 1, 1, "0102", "S010201"},
                {"有机菠菜", "4.50", 8, 60, 1, 1, 0, "0101", "S010101"},
                {"东北大米", "59.00", 60, 12, 0, 1, 0, null, "S020101"},
                {"胡萝卜", "2.50", 40, 0, 0, 0, 0, "0101", "S010102"},
                {"砀山香梨", "5.20", 30, 0, 0, 2, 0, null, "S010201"},
                {"压榨花生油", "79.90", 5, 18, 1, 1, 0, "0201", "S020201"},
                {"黄心土豆", "1.80", 200, 90, 1, 1, 0, null, "S010102"},
                {"西红柿", "3.60", 3, 41, 0, 1, 0, "0101", "S010101"},
                {"香蕉", "4.20", 80, 55, 1, 1, 1, "0102", "S010202"},
                {"黄小米", "12.00", 50, 0, 0, 0, 0, null, "S020103"},
                {"黄瓜", "3.00", 90, 27, 1, 1, 0, "0101", "S010101"},
                {"高筋面粉", "18.50", 0, 9, 0, 1, 0, null, "S020102"}};
        for (Object[] s : seed) {
            Map<String, Object> m = new LinkedHashMap<>();
            int id = nextId++;
            m.put("ProductId", id);
            m.put("ProductName", s[0]);
            m.put("ProucutNo", String.format("P%06d", id));
            m.put("ItemNo", String.format("I%04d", id));
            m.put("SalestPrice", s[1]);
            m.put("MarketPrice", String.format(Locale.ROOT, "%.2f", Double.parseDouble((String) s[1]) * 1.2));
            m.put("ProductStock", s[2]);
            m.put("SellCount", s[3]);
            m.put("ProductPic", "ProductPhoto/" + id + ".png");
            server.pictures.put("ProductPhoto/" + id + ".png", StubServer.PLACEHOLDER);
            server.pictures.put("ProductPhoto/" + id + "b.png", StubServer.PLACEHOLDER);
            m.put("Photos", new ArrayList<>(Arrays.asList("ProductPhoto/" + id + ".png", "ProductPhoto/" + id + "b.png")));
            m.put("ProductDesc", "<p>" + s[0] + "，产地直供。</p>");
            m.put("ShopUserId", server.account.busAccountId);
            m.put("ProductState", s[4]);
            m.put("IsCheck", s[5]);
            m.put("IsRecommend", s[6]);
            m.put("ProductCategoryCode", s[7]);
            m.put("SystemProductCategoryCode", s[8]);
            List<Map<String, Object>> services = new ArrayList<>();
            services.add(service(1, "正品保障"));
            services.add(service(2, "七天退换"));
            m.put("ServiceAssurances", services);
            items.add(m);
        }
    }

    private static Map<String, Object> service(int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ServiceAssuranceId", id);
        m.put("ServiceAssuranceType", 1);
        m.put("ServiceAssuranceName", name);
        return m;
    }


    // ---- add and edit a product, its detail for editing, service assurances, photo upload ----

    /** The platform's service assurances (id, name); products keep the ones they offer. */
    public final List<Map<String, Object>> assurances = new ArrayList<>(Arrays.asList(
            service(1, "正品保障"), service(2, "七天退换"), service(3, "无忧退货"), service(4, "快速退款"), service(5, "免费包邮")));

    private void addEditRoutes() {
        for (Map<String, Object> item : items) {
            item.putIfAbsent("FreightTemplateId", 1);
            item.putIfAbsent("UnitsId", 1);
            item.putIfAbsent("StocksForewarn", LOW_STOCK);
            item.putIfAbsent("CommodityWeight", "0.5");
            item.putIfAbsent("EANCode", "");
        }
        server.route("SjNatProduct/SjGetNatServiceAssuranceList", p -> ok(assurances));
        server.route("SjNatProduct/SjPublishNatProduct", p -> {
            Map<String, Object> item = new LinkedHashMap<>();
            String wrong = fillProduct(item, p);
            if (wrong != null) {
                return refuse(wrong);
            }
            int id = nextId++;
            item.put("ProductId", id);
            item.put("ProucutNo", p.getOrDefault("ProucutNo", "").isEmpty() ? String.format("P%06d", id) : p.get("ProucutNo"));
            item.put("SellCount", 0);
            item.put("IsCheck", 0);
            // Off shelf until the audit passes, as the shelve path requires; the 上架 tick is kept for then.
            item.put("ShelveAfterAudit", item.get("ProductState"));
            item.put("ProductState", 0);
            item.put("ProductCategoryCode", null);
            items.add(item);
            return reply("1", "发布成功，等待平台审核", id);
        });
        server.route("SjNatProduct/SjGetNatProductById", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            return item == null ? refuse("商品不存在") : ok(editDetail(item));
        });
        server.route("SjNatProduct/SjUpDateNatProduct", p -> {
            Map<String, Object> item = byId(intParam(p, "ProductId", 0));
            if (item == null) {
                return refuse("商品不存在");
            }
            Map<String, Object> edited = new LinkedHashMap<>(item);
            String wrong = fillProduct(edited, p);
            if (wrong != null) {
                return refuse(wrong);
            }
            edited.put("ProucutNo", p.getOrDefault("ProucutNo", ""));
            item.putAll(edited);
            return reply("1", "修改成功", item.get("ProductId"));
        });
        server.route("Upload/UploadProductPhoto", server.upload(bytes -> {
            boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
            return "ProductPhoto/" + sha1Hex(bytes).substring(0, 20) + (png ? ".png" : ".jpg");
        }));
    }

    /**
     * Copies the form's fields into a product; returns the refusal for the first missing or wrong
     * one. Shelf state and recommend come as 1/0 or true/false.
     */
    private String fillProduct(Map<String, Object> item, Map<String, String> p) {
        String name = p.getOrDefault("ProductName", "").trim();
        if (name.isEmpty()) {
            return "请填写商品名称";
        }
        String category = p.get("SystemProductCategoryCode");
        if (category == null || category.length() != 7 || systemName(category).isEmpty()) {
            return "请选择商品分类";
        }
        String price = p.getOrDefault("SalestPrice", "").trim();
        if (!price.matches("\\d+(\\.\\d{1,2})?")) {
            return "商品售价有误";
        }
        if (!p.getOrDefault("ProductStock", "").matches("\\d+")) {
            return "商品库存有误";
        }
        int template = intParam(p, "FreightTemplateId", 0);
        if (!server.templates.templates.containsKey(template)) {
            return "请选择运费模板";
        }
        List<String> photos = "no".equals(p.get("Photos")) || p.get("Photos") == null ? new ArrayList<>()
                : new com.google.gson.Gson().fromJson(p.get("Photos"), new com.google.gson.reflect.TypeToken<List<String>>() {
                }.getType());
        String pic = p.getOrDefault("ProductPic", "");
        if (pic.isEmpty() && photos.isEmpty()) {
            return "请上传商品图片";
        }
        if (p.getOrDefault("ProductDesc", "").isEmpty()) {
            return "请上传商品详情";
        }
        List<Map<String, Object>> services = new ArrayList<>();
        for (String id : new com.google.gson.Gson().fromJson(p.getOrDefault("ServiceAssurances", "[]"), String[].class)) {
            for (Map<String, Object> s : assurances) {
                if (String.valueOf(s.get("ServiceAssuranceId")).equals(id)) {
                    services.add(s);
                }
            }
        }
        item.put("ProductName", name);
        item.put("ItemNo", p.getOrDefault("ItemNo", ""));
        item.put("EANCode", p.getOrDefault("EANCode", ""));
        item.put("SalestPrice", price);
        item.put("MarketPrice", p.getOrDefault("MarketPrice", ""));
        item.put("ProductStock", Integer.parseInt(p.get("ProductStock")));
        item.put("StocksForewarn", intParam(p, "StocksForewarn", 0));
        item.put("UnitsId", intParam(p, "UnitsId", 0));
        item.put("CommodityWeight", p.getOrDefault("CommodityWeight", ""));
        item.put("ProductPic", pic.isEmpty() ? photos.get(0) : pic);
        item.put("Photos", photos.isEmpty() ? new ArrayList<>(List.of(pic)) : photos);
        item.put("ProductDesc", p.get("ProductDesc"));
        item.put("ShopUserId", intParam(p, "ShopUserId", 0));
        item.put("ProductState", flag(p.get("ProductState")));
        item.put("IsRecommend", flag(p.get("IsRecommend")));
        item.put("SystemProductCategoryCode", category);
        item.put("FreightTemplateId", template);
        item.put("ServiceAssurances", services);
        return null;
    }

    /** The edit screen's product (EditGoodsDetailBean.DataBean): names of its category levels, unit and template. */
    private Map<String, Object> editDetail(Map<String, Object> item) {
        Map<String, Object> d = row(item);
        d.put("IsRecommend", num(item, "IsRecommend") == 1);
        String code = (String) item.get("SystemProductCategoryCode");
        d.put("ProductFirstCodeName", code == null ? "" : systemName(code.substring(0, 3)));
        d.put("ProductSecondCodeName", code == null ? "" : systemName(code.substring(0, 5)));
        d.put("ProductThreeCodeName", code == null ? "" : systemName(code));
        d.put("UnitsName", "");
        for (Map<String, Object> u : server.templates.units) {
            if (num(u, "UnitsId") == num(item, "UnitsId")) {
                d.put("UnitsName", u.get("UnitsName"));
            }
        }
        TemplateRoutes.Template t = server.templates.templates.get(num(item, "FreightTemplateId"));
        d.put("FreightTemplateName", t == null ? "" : t.FreightTemplateName);
        return d;
    }

    private static int flag(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v) ? 1 : 0;
    }

    private static String sha1Hex(byte[] bytes) throws java.security.NoSuchAlgorithmException {
        return String.format("%040x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-1").digest(bytes)));
    }
}
