/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.melrerix.jqdby.server.StubServer.intParam;
import static com.melrerix.jqdby.server.StubServer.ok;
import static com.melrerix.jqdby.server.StubServer.reply;
import static com.melrerix.jqdby.server.StubServer.refuse;

/**
 * The stand-in back end's the shop's product categories: state and paths. Stands in for the
 * platform's shop-defined category tree (top categories with ParentCode "0" and their children);
 * a product's ProductCategoryCode points at one of these (see exists / nameOf).
 */
public class CategoryRoutes {

    /** One category, with the field names of ParentCategoryBean.DataBean. */
    public static class Category {
        public int ProductCategoryId;
        public String ProductCategoryCode;
        public String ProductCategoryName;
        public String ShortName;
        public String ParentCode;
        public String Sort;
        public int IsDisplay;
        public int BusAccountId;
    }

    private final StubServer server;
    /** All shops' categories by code. */
    public final Map<String, Category> byCode = new LinkedHashMap<>();
    /** Paths of the presenter calls that no screen makes. */
    public final MiscRoutes misc;
    private int nextId = 1;

    CategoryRoutes(StubServer server) {
        this.server = server;
        int shopId = server.account.busAccountId;
        add(shopId, "0", "蔬菜水果", "果蔬", "1");
        add(shopId, "01", "新鲜蔬菜", "蔬菜", "1");
        add(shopId, "01", "时令水果", "水果", "2");
        add(shopId, "0", "粮油调味", "粮油", "2");
        add(shopId, "02", "食用油", "油", "1");

        server.route("SjNatProduct/SjGetNatProductCategoryCodeList", p -> {
            String parent = p.getOrDefault("ParentCode", "0");
            int shop = intParam(p, "BusAccountId", 0);
            List<Category> list = new ArrayList<>();
            for (Category c : byCode.values()) {
                if (c.ParentCode.equals(parent) && (shop == 0 || c.BusAccountId == shop)) {
                    list.add(c);
                }
            }
            list.sort(Comparator.comparingInt((Category c) -> sortValue(c.Sort)).thenComparingInt(c -> c.ProductCategoryId));
            return list.isEmpty() ? reply("2", "暂无分类", list) : ok(list);
        });
        server.route("SjNatProduct/SjGetNatProductCategoryById", p -> {
            Category c = byId(intParam(p, "ProductCategoryId", 0));
            return c == null ? refuse("分类不存在") : ok(c);
        });
        server.route("SjNatProduct/SjNatProductCategoryAdd", p -> {
            String name = p.getOrDefault("ProductCategoryName", "").trim();
            String parent = p.getOrDefault("ParentCode", "0");
            if (name.isEmpty()) {
                return refuse("请填写分类名称");
            }
            if (!"0".equals(parent) && !byCode.containsKey(parent)) {
                return refuse("上级分类不存在");
            }
            Category c = add(intParam(p, "BusAccountId", 0), parent, name, p.get("ShortName"), p.getOrDefault("Sort", ""));
            c.IsDisplay = intParam(p, "IsDisplay", 1);
            return reply("1", "添加成功", c.ProductCategoryCode);
        });
        server.route("SjNatProduct/SjNatProductCategoryUpdate", p -> {
            Category c = byId(intParam(p, "ProductCategoryId", 0));
            String name = p.getOrDefault("ProductCategoryName", "").trim();
            if (c == null) {
                return refuse("分类不存在");
            }
            if (name.isEmpty()) {
                return refuse("请填写分类名称");
            }
            c.ProductCategoryName = name;
            c.ShortName = p.get("ShortName");
            c.Sort = p.getOrDefault("Sort", "");
            c.IsDisplay = intParam(p, "IsDisplay", c.IsDisplay);
            return reply("1", "修改成功", c.ProductCategoryCode);
        });
        misc = new MiscRoutes(server);
    }

    /** Whether a category with this code exists (a product with another code is unclassified). */
    public boolean exists(String code) {
        return code != null && byCode.containsKey(code);
    }

    /** The category's name, or "" for an unknown code. */
    public String nameOf(String code) {
        Category c = code == null ? null : byCode.get(code);
        return c == null ? "" : c.ProductCategoryName;
    }

    private Category add(int shop, String parent, String name, String shortName, String sort) {
        Category c = new Category();
        c.ProductCategoryId = nextId++;
        c.BusAccountId = shop;
        c.ParentCode = parent;
        int n = 1;
        String prefix = "0".equals(parent) ? "" : parent;
        while (byCode.containsKey(prefix + String.format("%02d", n))) {
            n++;
        }
        c.ProductCategoryCode = prefix + String.format("%02d", n);
        c.ProductCategoryName = name;
        c.ShortName = shortName;
        c.Sort = sort;
        c.IsDisplay = 1;
        byCode.put(c.ProductCategoryCode, c);
        return c;
    }

    private Category byId(int id) {
        for (Category c : byCode.values()) {
            if (c.ProductCategoryId == id) {
                return c;
            }
        }
        return null;
    }

    private static int sortValue(String sort) {
        try {
            return Integer.parseInt(sort.trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
