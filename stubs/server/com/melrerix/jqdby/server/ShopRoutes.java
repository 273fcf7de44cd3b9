/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * The stand-in back end's shop info and settings, bank account, settlements, bills: state and
 * paths. Stands in for the platform's shop account service: shop edits change AccountRoutes' shop
 * (server.account.shop), logo uploads are kept in server.pictures, each shop has one collection
 * account chosen from a bank list, and its settlements gather its order bills (a settlement's
 * amount is the sum of its bills').
 */
public class ShopRoutes {

    /** A bank of the bank list (BankBean.DataBean's names). */
    public static class Bank {
        public int BankId;
        public String BankName;
    }

    /** A shop's collection account (MAkeCollectionInfoBean.DataBean's names). */
    public static class BankAccount {
        public int BankId;
        public String BankName;
        public String BankAccountName;
        public String BankAccount;
        public String BankBranch;
    }

    /** One settlement (SettleOrderDetailBean.DataBean's names); state 1 not settled, 2 settled. */
    public static class Settlement {
        public int SettleMentId;
        public String NSettlementSN;
        public String CSettlementSN;
        public int ShopUserID;
        public int SettleMentState;
        public String ShopPrice;
        public String CreateTime;
        public String POBPic;
        public int POBSettlementType;
        public String PaymentDays;
    }

    /** One order bill (VerifyAccountDetailBean.DataBean's names); POBState 1 not credited, 2 credited. */
    public static class Bill {
        public int POrderBillId;
        public String OrderSn;
        public int POBType = 1;
        public String CreateOrderTime;
        public String EndOrderTime;
        public String ShopPrice;
        public String PayFee;
        public String OrderPrice;
        public String ProductPrice;
        public String ShipFee;
        public String POBBackPrice;
        public int POBState;
        public String WaitPOBEditDate;
        public String PaymentDays = "7";
        public String CSettlementSN;
        public int SettleMentState;
        public String SMPOBEditDate;
        public String POBPic;
        public String OrderType = "普通订单";
        public int DeliveryMode = 1;
        public int PayId;
        public String NSettlementSN;
        public String ShippingName = "商家配送";
        public String ShopName;
        public int ShopUserID;
    }

    /** The shop fields UpdateNatShop may change. */
    static final List<String> EDITABLE = Arrays.asList("ShopName", "ShopLogo", "ShopIntroduction", "BusinessHours",
            "ContactUserName", "ContactTelephone", "ServiceRadiusKm", "MinDelivery", "MaxDelivery");

    private final StubServer server;
    public final List<Bank> banks = new ArrayList<>();
    /** Collection accounts by BusAccountId. */
    public final Map<Integer, BankAccount> bankAccounts = new LinkedHashMap<>();
    public final List<Settlement> settlements = new ArrayList<>();
    public final List<Bill> bills = new ArrayList<>();
    /** How many logos were uploaded; each is kept in server.pictures. */
    private int logoCount;

    ShopRoutes(StubServer server) {
        this.server = server;
        String[] names = {"中国工商银行", "中国农业银行", "中国建设银行", "中国银行"};
        for (String name : names) {
            Bank b = new Bank();
            b.BankId = banks.size() + 1;
            b.BankName = name;
            banks.add(b);
        }
        BankAccount a = new BankAccount();
        a.BankId = 1;
        a.BankName = names[0];
        a.BankAccountName = "李明";
        a.BankAccount = "6222020200112233445";
        a.BankBranch = "城关支行";
        int shopId = server.account.busAccountId;
        bankAccounts.put(shopId, a);
        settlement(shopId, "JS20240105001", 2, "2024-01-05 10:00:00");
        settlement(shopId, "JS20240112002", 2, "2024-01-12 10:00:00");
        settlement(shopId, "JS20240119003", 1, "2024-01-19 10:00:00");
        bill(shopId, "DD20240101001", "JS20240105001", 2, "2024-01-01 09:12:00", "95.00", "5.00", "0.00");
        bill(shopId, "DD20240103002", "JS20240105001", 2, "2024-01-03 15:40:00", "38.50", "0.00", "10.00");
        bill(shopId, "DD20240108003", "JS20240112002", 2, "2024-01-08 11:05:00", "120.00", "6.00", "0.00");
        bill(shopId, "DD20240115004", "JS20240119003", 2, "2024-01-15 18:30:00", "66.00", "4.00", "0.00");
        bill(shopId, "DD20240121005", null, 1, "2024-01-21 08:20:00", "49.90", "5.00", "0.00");

        server.route("SJNatShopAccount/UpdateNatShop", p -> {
            Map<String, Object> shop = server.account.shop;
            if (intParam(p, "BusAccountId", 0) != ((Number) shop.get("BusAccountId")).intValue()) {
                return refuse("店铺不存在");
            }
            if (p.containsKey("ShopName") && p.get("ShopName").trim().isEmpty()) {
                return refuse("店铺名称不能为空");
            }
            // The radius is an int of the shop: whole kilometres only.
            if (p.containsKey("ServiceRadiusKm") && !p.get("ServiceRadiusKm").matches("\\d{1,4}")) {
                return refuse("服务半径须为整公里数");
            }
            for (String key : EDITABLE) {
                if (p.containsKey(key)) {
                    shop.put(key, key.equals("ServiceRadiusKm") ? Integer.valueOf(p.get(key)) : p.get(key).trim());
                }
            }
            return reply("1", "修改成功", null);
        });
        server.route("Upload/UploadNatShopLogoPhoto",
                server.upload(bytes -> "Upload/NatShopLogo/" + (++logoCount) + ".png"));
        server.route("SJComShopAccount/ComBankList", p -> ok(banks));
        server.route("SJNatShopAccount/NatBankByBusAccountId", p -> {
            BankAccount account = bankAccounts.get(intParam(p, "BusAccountId", 0));
            return account == null ? reply("2", "暂未设置收款账户", null) : ok(account);
        });
        server.route("SJNatShopAccount/UpdateNatShopBank", p -> {
            Bank bank = bank(intParam(p, "BankId", 0));
            String number = p.getOrDefault("BankAccount", "").trim();
            if (bank == null) {
                return refuse("请选择开户银行");
            }
            if (number.isEmpty()) {
                return refuse("请填写银行账号");
            }
            BankAccount account = new BankAccount();
            account.BankId = bank.BankId;
            account.BankName = bank.BankName;
            account.BankAccountName = p.getOrDefault("BankAccountName", "").trim();
            account.BankAccount = number;
            account.BankBranch = p.getOrDefault("BankBranch", "").trim();
            bankAccounts.put(intParam(p, "BusAccountId", 0), account);
            return reply("1", "保存成功", null);
        });
        server.route("SJNatProductOrder/SjGetNatSettleMentList", p -> settlementPage(p, 0));
        server.route("SJNatProductOrder/SjGetNatSettleMentListByCondition", p -> settlementPage(p, intParam(p, "SettleMentState", 0)));
        server.route("SJNatProductOrder/SjGetNatSettleMenById", p -> {
            for (Settlement s : settlements) {
                if (s.SettleMentId == intParam(p, "SettleMentId", 0)) {
                    s.ShopPrice = total(s.NSettlementSN).toPlainString();
                    return ok(s);
                }
            }
            return refuse("结算单不存在");
        });
        server.route("SJNatProductOrder/SjGetNatPOrderBillList", p -> billPage(p, 0));
        server.route("SJNatProductOrder/SjGetNatPOrderBillListByCondition", p -> billPage(p, intParam(p, "POBState", 0)));
        server.route("SJNatProductOrder/SjGetNatPOrderBillById", p -> {
            for (Bill b : bills) {
                if (b.POrderBillId == intParam(p, "POrderBillId", 0)) {
                    b.ShopName = (String) server.account.shop.get("ShopName");
                    return ok(b);
                }
            }
            return refuse("对账单不存在");
        });
    }

    /** The account's settlements, newest first, in the given state (0 any), one page of them. */
    private Map<String, Object> settlementPage(Map<String, String> p, int state) {
        List<Object> rows = new ArrayList<>();
        for (int i = settlements.size() - 1; i >= 0; i--) {
            Settlement s = settlements.get(i);
            if (s.ShopUserID == intParam(p, "BusAccountId", 0) && (state == 0 || s.SettleMentState == state)) {
                s.ShopPrice = total(s.NSettlementSN).toPlainString();
                rows.add(s);
            }
        }
        return page(p, rows);
    }

    /** The account's bills, newest first, in the given POBState (0 any), one page of them. */
    private Map<String, Object> billPage(Map<String, String> p, int state) {
        List<Object> rows = new ArrayList<>();
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (b.ShopUserID == intParam(p, "BusAccountId", 0) && (state == 0 || b.POBState == state)) {
                rows.add(b);
            }
        }
        return page(p, rows);
    }

    /** Page PageNo (from 1) of PageSize rows; an empty page answers "2". */
    private static Map<String, Object> page(Map<String, String> p, List<Object> rows) {
        int size = Math.max(1, intParam(p, "PageSize", 10));
        int from = Math.max(0, (intParam(p, "PageNo", 1) - 1) * size);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Records", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size)));
        return from >= rows.size() ? reply("2", "暂无数据", data) : ok(data);
    }

    private void settlement(int shop, String sn, int state, String time) {
        Settlement s = new Settlement();
        s.SettleMentId = settlements.size() + 1;
        s.NSettlementSN = sn;
        s.CSettlementSN = "C" + sn;
        s.ShopUserID = shop;
        s.SettleMentState = state;
        s.CreateTime = time;
        s.POBSettlementType = 1;
        s.PaymentDays = "7";
        settlements.add(s);
    }

    /** A bill of a settlement (or of none yet): the shop gets the order price less the fee (2%) and refund. */
    private void bill(int shop, String orderSn, String settlementSn, int state, String time, String product, String ship, String back) {
        Bill b = new Bill();
        b.POrderBillId = bills.size() + 1;
        b.OrderSn = orderSn;
        b.ShopUserID = shop;
        b.CreateOrderTime = time;
        b.EndOrderTime = time;
        b.ProductPrice = product;
        b.ShipFee = ship;
        BigDecimal order = new BigDecimal(product).add(new BigDecimal(ship));
        BigDecimal fee = order.multiply(new BigDecimal("0.02")).setScale(2, RoundingMode.HALF_UP);
        b.OrderPrice = order.toPlainString();
        b.PayFee = fee.toPlainString();
        b.POBBackPrice = back;
        b.ShopPrice = order.subtract(fee).subtract(new BigDecimal(back)).toPlainString();
        b.POBState = state;
        b.WaitPOBEditDate = time;
        b.PayId = b.POrderBillId;
        for (Settlement s : settlements) {
            if (s.NSettlementSN.equals(settlementSn)) {
                b.NSettlementSN = s.NSettlementSN;
                b.CSettlementSN = s.CSettlementSN;
                b.SettleMentState = s.SettleMentState;
                b.SMPOBEditDate = s.SettleMentState == 2 ? s.CreateTime : null;
            }
        }
        bills.add(b);
    }

    /** The sum of ShopPrice of the bills in a settlement. */
    public BigDecimal total(String settlementSn) {
        BigDecimal sum = new BigDecimal("0.00");
        for (Bill b : bills) {
            if (settlementSn.equals(b.NSettlementSN)) {
                sum = sum.add(new BigDecimal(b.ShopPrice));
            }
        }
        return sum;
    }

    private Bank bank(int id) {
        for (Bank b : banks) {
            if (b.BankId == id) {
                return b;
            }
        }
        return null;
    }
}
