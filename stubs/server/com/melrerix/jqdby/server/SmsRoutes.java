/* Part of the stand-in for the shop platform's back end (not the real service), used by the tests and the start command. */
package com.melrerix.jqdby.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static com.melrerix.jqdby.server.StubServer.refuse;
import static com.melrerix.jqdby.server.StubServer.reply;

/**
 * The stand-in back end's SMS codes and password reset. Stands in for the platform's SMS gateway
 * and account service: a sent code is kept per phone (an SMS would carry it; the reply does not),
 * checked for match and age, and a valid code lets the account's password be reset
 * (server.account.password).
 */
public class SmsRoutes {

    /** A code sent to a phone and when. */
    public static class Sent {
        public final String code;
        public final long at;

        Sent(String code, long at) {
            this.code = code;
            this.at = at;
        }
    }

    /** Phone -> the last code sent to it. */
    public final Map<String, Sent> sent = new LinkedHashMap<>();
    /** The last code sent, as the phone would receive it. */
    public String lastCode;
    /** How long a code stays valid. */
    public long lifeMillis = 5 * 60 * 1000;
    private final Random random = new Random();

    private final StubServer server;

    SmsRoutes(StubServer server) {
        this.server = server;

        server.route("SMS/SendSMSCode", p -> {
            String phone = p.get("Phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return refuse("手机号格式不正确");
            }
            lastCode = String.format("%06d", random.nextInt(1000000));
            sent.put(phone, new Sent(lastCode, System.currentTimeMillis()));
            return reply("1", "验证码已发送", null);
        });
        server.route("SMS/CodeIsTimeOut", p -> {
            String wrong = check(p);
            return wrong != null ? refuse(wrong) : reply("1", "验证码正确", null);
        });
        server.route("SJNatShopAccount/NatAccountResetPassword", p -> {
            String wrong = check(p);
            if (wrong != null) {
                return refuse(wrong);
            }
            if (!p.get("Phone").equals(server.account.phone)) {
                return refuse("该手机号未注册");
            }
            String password = p.get("PassWord");
            if (password == null || password.isEmpty()) {
                return refuse("请输入新密码");
            }
            server.account.password = password;
            sent.remove(p.get("Phone"));
            return reply("1", "密码重置成功", null);
        });
    }

    /** Null when the request's Code is the one last sent to its Phone and still valid. */
    private String check(Map<String, String> p) {
        Sent s = sent.get(p.get("Phone"));
        if (s == null || !s.code.equals(p.get("Code"))) {
            return "验证码错误";
        }
        if (System.currentTimeMillis() - s.at >= lifeMillis) {
            return "验证码已过期";
        }
        return null;
    }
}
