// Stand-in for the app's VIP purchase backend (POST api/pay/member), written for local runs and tests; not the
// real service. Each request creates an order for the token's user at the price of the plan that api/config
// lists, and answers the fields both pay channels need (WeChat Pay's PayReq fields, Alipay's order string).
// Payment is not rebuilt: an order stays unpaid until a test's own call to markPaid pays it, which makes the
// user VIP in api/userinfo.
package backend;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class VipApi {
    private static final Map<BackendServer, VipApi> BY_SERVER = Collections.synchronizedMap(new WeakHashMap<>());
    /** The stand-in merchant: WeChat app id and merchant id, Alipay app id, signing key. */
    static final String WX_APP_ID = "wx00000000standin", ALI_APP_ID = "2021000000000000", SIGN_KEY = "stand-in-key";
    static final int WX_PARTNER_ID = 1900000001;

    private final BackendServer server;
    private final Map<String, Map<String, Object>> orders = Collections.synchronizedMap(new LinkedHashMap<>());

    private VipApi(BackendServer server) { this.server = server; }

    public static void register(BackendServer s) {
        VipApi api = new VipApi(s);
        BY_SERVER.put(s, api);
        s.api("POST", "/api/pay/member", api::payMember);
    }

    /** The plan of this type in api/config's vip_type list, or null. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> plan(String type) {
        Map<String, Object> vipType = (Map<String, Object>) Catalog.config(server.baseUrl()).get("vip_type");
        for (Object p : (List<Object>) vipType.get("config"))
            if (type.equals(((Map<String, Object>) p).get("type"))) return (Map<String, Object>) p;
        return null;
    }

    /** Fields: member_type (a plan's type), amount (its price in fen), pay_method ("wx" or "ali"). */
    private Object payMember(BackendServer.Req r) throws Exception {
        BackendServer.User u = server.auth(r);
        String type = r.param("member_type"), amount = r.param("amount"), method = r.param("pay_method");
        Map<String, Object> plan = plan(type);
        if (plan == null) throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "没有这种会员类型");
        BigDecimal yuan = new BigDecimal((String) plan.get("amount"));
        BigDecimal fen;
        try {
            fen = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            fen = null;
        }
        if (fen == null || fen.compareTo(yuan.movePointRight(2)) != 0)
            throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "金额与会员类型不符");
        if (!method.equals("wx") && !method.equals("ali"))
            throw new BackendServer.ApiError(BackendServer.BAD_INPUT, "不支持的支付方式");

        String orderNo = "VIP" + System.currentTimeMillis() + server.newToken().substring(0, 6);
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", orderNo);
        order.put("user_id", u.id);
        order.put("member_type", type);
        order.put("amount", amount);
        order.put("pay_method", method);
        order.put("days", Integer.parseInt((String) plan.get("day")));
        order.put("paid", false);
        orders.put(orderNo, order);

        String nonce = server.newToken(), prepayId = "wx" + server.newToken().substring(0, 28);
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", WX_APP_ID);
        m.put("noncestr", nonce);
        m.put("order_no", orderNo);
        m.put("partnerid", WX_PARTNER_ID);
        m.put("prepayid", prepayId);
        m.put("sign", md5("appid=" + WX_APP_ID + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + WX_PARTNER_ID
                + "&prepayid=" + prepayId + "&timestamp=" + timestamp + "&key=" + SIGN_KEY).toUpperCase());
        m.put("timestamp", timestamp);
        String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + yuan.toPlainString()
                + "\",\"subject\":\"" + plan.get("name") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String aliOrder = "app_id=" + ALI_APP_ID + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&version=1.0&timestamp=" + timestamp;
        m.put("alipay", aliOrder + "&sign=" + md5(aliOrder + SIGN_KEY));
        return m;
    }

    static String md5(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- for tests only ----
    /** The orders this server created, oldest first (copies). */
    public static List<Map<String, Object>> orders(BackendServer s) {
        VipApi api = BY_SERVER.get(s);
        synchronized (api.orders) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : api.orders.values()) list.add(new LinkedHashMap<>(o));
            return list;
        }
    }

    /** Pays the order, as the payment channel would: its user becomes VIP for the plan's days from today. */
    public static void markPaid(BackendServer s, String orderNo) {
        VipApi api = BY_SERVER.get(s);
        Map<String, Object> order = api.orders.get(orderNo);
        if (order == null) throw new IllegalArgumentException("no order " + orderNo);
        order.put("paid", true);
        BackendServer.User u = api.server.users.get((String) order.get("user_id"));
        u.vipEnd = LocalDate.now().plusDays((Integer) order.get("days")).toString();
        u.vip = true;
    }
}
