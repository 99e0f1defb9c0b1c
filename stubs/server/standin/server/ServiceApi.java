/*
 * Stand-in for the app's API server (the real one can't be had): services — membership, benefits,
 * contracts and orders (/api/member-vip-service/...: orders are created unpaid; benefits, contracts,
 * membership and payment change only through StandInServer's static methods), the services home's
 * categories / report hall / scroll tips / risk checks / config pages (small stand-in data kept in
 * code), bill inquiry (OCR reads the fields of the uploaded object or of its URL's query, quotes are
 * computed from kept rates), the calculator, the bank lookup, the app version and OSS STS answers.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Api.bad;
import static standin.server.Api.fail;
import static standin.server.Api.obj;

final class ServiceApi {

    private static final String V = "/api/member-vip-service/";

    /** categories: businessType, name */
    static final String[][] CATEGORIES = {
            {"BILL_DRAFT_SERVICES", "票据服务"}, {"FINANCING_SERVICES", "融资服务"}, {"LEGAL_SERVICE", "法律服务"},
            {"FINANCING_TAX_SERVICES", "财税服务"}, {"HUMAN_RESOURCES_SERVICES", "人力资源"},
            {"TECHNICAL_SERVICES", "技术服务"}, {"VALUE_ADDED_SERVICES", "增值服务"},
            {"AI_INTELLIGENCE_QUESTION_ANSWERING", "AI问答"}};
    /** single-purchase goods: goodsId, serviceBusinessType, name, price */
    static final String[][] GOODS = {
            {"G1001", "BILL_DRAFT_FINANCING_APPLY", "票据询价（单次）", "19.90"},
            {"G1002", "BILL_DRAFT_BARGAINING", "票据议价（单次）", "9.90"},
            {"G1003", "FINANCING_ADVISER", "融资顾问（单次）", "49.00"},
            {"G2001", "REPORT_HALL_SERVICES", "企业信用报告", "99.00"},
            {"G2002", "REPORT_HALL_SERVICES", "企业税务报告", "199.00"}};
    /** quote rates (annual %): bank name, bank code, rate */
    static final String[][] BANK_RATES = {
            {"中国工商银行", "102", "1.35"}, {"中国建设银行", "105", "1.38"}, {"招商银行", "308", "1.42"},
            {"兴业银行", "309", "1.55"}, {"平安银行", "307", "1.60"}};
    static final String[][] INSTITUTIONS = {{"票据经纪服务商", "1.90"}, {"商业保理公司", "2.30"}, {"供应链金融平台", "2.65"}};
    /** bank branches: name, CNAPS code */
    static final String[][] BRANCHES = {
            {"中国工商银行股份有限公司北京市分行营业部", "102100099996"},
            {"中国工商银行股份有限公司上海市分行营业部", "102290099998"},
            {"中国工商银行股份有限公司深圳市分行营业部", "102584099993"},
            {"中国建设银行股份有限公司北京市分行营业部", "105100000017"},
            {"中国建设银行股份有限公司上海市分行营业部", "105290000013"},
            {"中国农业银行股份有限公司北京市分行营业部", "103100000026"},
            {"中国银行股份有限公司北京市分行营业部", "104100000004"},
            {"招商银行股份有限公司北京分行营业部", "308100005019"},
            {"招商银行股份有限公司深圳分行营业部", "308584000013"},
            {"兴业银行股份有限公司上海分行营业部", "309290000107"},
            {"平安银行股份有限公司深圳分行营业部", "307584007998"},
            {"交通银行股份有限公司上海市分行营业部", "301290000007"}};
    static final String[] OCR_FIELDS = {"draftNo", "cdRange", "draftAmount", "maturityDate", "accepterName",
            "accepterBank", "accepterAccount", "drawerBankName"};

    private ServiceApi() {
    }

    static void register(StandInServer s) {
        Store st = s.store;

        // ---- membership, benefits, contracts, orders
        s.on(V + "user/member/getUserMemberVip", r -> {
            Store.User u = r.me();
            boolean valid = u.vipLevel >= 0 && u.vipExpiredTime > System.currentTimeMillis();
            return obj("userId", u.id, "vipLevel", u.vipLevel, "vipName", u.vipName,
                    "expiredTime", u.vipLevel >= 0 ? String.valueOf(u.vipExpiredTime) : null, "status", valid ? 0 : 1);
        });
        s.on(V + "user/member/getUserMemberVipRule", r -> {
            String type = r.need("serviceBusinessType", "参数错误");
            Store.Benefit b = r.me().benefits.get(type);
            if (b == null) return obj("limitType", 1, "serviceType", type, "status", 1, "availableNum", 0);
            return obj("limitType", b.limitType, "serviceType", type, "status", b.status, "availableNum", b.availableNum);
        });
        s.on(V + "goods/queryVipPrivilegeGoods", r -> {
            String type = r.need("serviceBusinessType", "参数错误");
            for (String[] g : GOODS) if (g[1].equals(type)) return goods(g);
            return null;
        });
        s.on(V + "v1/contract/querySignContractRecord", r -> {
            Store.User u = r.me();
            int status = u.contractSigned ? 2 : 0;
            return obj("contractName", "企服会员服务协议", "contractSignStatus", status, "contractExecuteStatus", status,
                    "personRealNameAuthStatus", u.personStatus, "corpRealNameAuthStatus", u.corpStatus);
        });
        s.on(V + "v1/contract/signContract", r -> {
            Store.User u = r.me();
            if (u.contractSigned) throw fail("您已签署服务协议");
            st.requests.add(obj("kind", "signContract", "userId", u.id, "body", r.body.toString(), "time", st.now()));
            return obj("url", st.baseUrl + "/__standin/page/contract?userId=" + u.id + "&contractType=" + r.integer("contractType", 0));
        });
        s.on(V + "order/createOrder", r -> {
            Store.User u = r.me();
            String goodsId = r.need("goodsId", "请选择商品");
            String[] g = null;
            for (String[] x : GOODS) if (x[0].equals(goodsId)) g = x;
            if (g == null) throw fail("商品不存在");
            if (!u.contractSigned) throw fail("请先签署服务协议");
            int num = r.integer("goodsNum", 1);
            if (num < 1 || num > 99) throw bad("购买数量有误");
            BigDecimal amt = new BigDecimal(g[3]).multiply(BigDecimal.valueOf(num)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal sent = r.dec("payAmt");
            if (sent != null && sent.compareTo(amt) != 0) throw fail("订单金额有误，请重新下单");
            Store.Order o = new Store.Order();
            o.orderNo = "SO" + st.now() + (st.orders.size() + 1);
            o.userId = u.id;
            o.goodsId = g[0];
            o.serviceType = g[1];
            o.goodsName = g[2];
            o.goodsNum = num;
            o.payAmt = amt.toPlainString();
            o.time = st.now();
            st.orders.put(o.orderNo, o);
            return obj("orderNo", o.orderNo);
        });
        s.on("/api/message/serve/contactAssistant", r -> {
            Store.User u = r.me();
            use(u, r.need("service", "参数错误"));
            st.requests.add(obj("kind", "contactAssistant", "userId", u.id, "body", r.body.toString(), "time", st.now()));
            r.msg = "提交成功，顾问将尽快与您联系";
            return null;
        });

        // ---- services home
        s.on(V + "category/getCategoryList", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < CATEGORIES.length; i++) out.add(category(i));
            return out;
        });
        s.on(V + "goods/miniApp/queryGoodsListByReportGoods", r -> {
            String type = r.need("categoryBusinessType", "参数错误");
            List<Object> out = new ArrayList<>();
            for (String[] g : GOODS) {
                if (!g[1].equals(type)) continue;
                out.add(obj("goodsId", g[0], "goodsName", g[2], "goodsType", 1, "price", g[3], "giftMemberLevel", 1,
                        "giftShowFlag", true, "giftDesc", "会员赠送", "memberVipServices", category(0)));
            }
            return out;
        });
        s.on(V + "scrolling/tips/queryScrollingTipsList", r -> List.of(
                obj("corpName", "深圳某科技有限公司", "content", "完成票据贴现", "amt", "100万"),
                obj("corpName", "上海某贸易有限公司", "content", "获得融资授信", "amt", "500万"),
                obj("corpName", "北京某制造有限公司", "content", "完成票据贴现", "amt", "80万")));
        s.on(V + "corp/risk/check/consulting/list", r -> {
            if ("true".equals(r.str("isAdvertisement")))
                return List.of(obj("id", "11", "title", "企业风险综合检测", "type", 6, "advertisementType", 1, "extra", "risk-check/home"));
            String[] titles = {"中投信用检测咨询", "工商风险检测咨询", "税务统计检测咨询", "企业画像检测咨询", "信用评级检测咨询"};
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < titles.length; i++) out.add(obj("id", String.valueOf(i + 1), "title", titles[i], "type", i + 1));
            return out;
        });
        s.on(V + "sys/config/getReportCheckFrontPageConfig", r -> List.of(
                obj("name", "企业信用报告", "type", 1), obj("name", "工商风险报告", "type", 2),
                obj("name", "税务统计报告", "type", 3), obj("name", "企业画像报告", "type", 4)));
        s.on(V + "member/channel/getChannelsByUser", r -> null);
        s.on(V + "sys/config/getCustomerConfig", r -> obj("userId", String.valueOf(r.me().id), "customerMobile", "0",
                "mobileDescribe", "0", "customerService", "1"));
        s.on(V + "sys/config/getNoticeConfig", r -> List.of(obj("id", 1, "title", "企服会员权益升级",
                "content", "会员可享受票据询价、融资顾问等多项服务权益。")));

        // ---- bill inquiry
        s.on(V + "product/tool/ocr", r -> ocr(st, r));
        s.on(V + "product/quickDiscount/inquiry", r -> {
            use(r.me(), "BILL_DRAFT_FINANCING_APPLY");
            BigDecimal yuan = positive(r.dec("faceAmt"), "请输入票面金额").multiply(BigDecimal.valueOf(10_000));
            long days = daysUntil(date(r.need("expiryDate", "请选择到期日期")));
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < BANK_RATES.length; i++) {
                BigDecimal rate = new BigDecimal(BANK_RATES[i][2]);
                BigDecimal interest = interest(yuan, rate, days);
                list.add(obj("bankName", BANK_RATES[i][0], "bankCode", BANK_RATES[i][1], "bankDesc", "线上贴现，当日到账",
                        "discountRate", rate.toPlainString(), "interest", interest.toPlainString(),
                        "discountAmt", yuan.subtract(interest).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "tenAmount", interest(BigDecimal.valueOf(100_000), rate, days).toPlainString(),
                        "offerInfo", "计息" + days + "天", "creditStatus", "可贴现", "bestPrice", i == 0));
            }
            return obj("list", list);
        });
        s.on(V + "product/commBillDiscount/inquiry", r -> {
            use(r.me(), "BILL_DRAFT_FINANCING_APPLY");
            r.need("acceptor", "请输入承兑人");
            BigDecimal yuan = positive(r.dec("counterfoilAmt"), "请输入票面金额");
            long days = daysUntil(Instant.ofEpochMilli(r.lng("expiryDate", 0)).atZone(ZoneId.systemDefault()).toLocalDate());
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < INSTITUTIONS.length; i++) {
                BigDecimal rate = new BigDecimal(INSTITUTIONS[i][1]);
                BigDecimal interest = interest(yuan, rate, days);
                list.add(obj("name", INSTITUTIONS[i][0], "rate", rate.doubleValue(), "bestPrice", i == 0,
                        "inquiryDesc", "年化" + rate.toPlainString() + "%，计息" + days + "天", "characts", List.of("放款快", "手续简便"),
                        "contents", List.of(obj("desc", "贴现利息", "value", interest.toPlainString(), "explain", "票面金额×年化利率×天数/360"),
                                obj("desc", "到账金额", "value", yuan.subtract(interest).setScale(2, RoundingMode.HALF_UP).toPlainString(), "explain", "票面金额-贴现利息")),
                        "transactionDesc", obj("billLimit", "单张1000万以内")));
            }
            return list;
        });
        s.on(V + "product/tool/bankDetail", r -> {
            String key = r.need("acceptance", "请输入承兑人名称");
            List<Object> out = new ArrayList<>();
            for (String[] b : BRANCHES) if (b[0].contains(key)) out.add(obj("bankNo", b[1], "bankName", b[0]));
            return out;
        });

        // ---- tools
        s.on("/api/common/calculator/changeDays", r -> String.valueOf(Math.max(0,
                ChronoUnit.DAYS.between(LocalDate.now(), date(r.need("expiredDate", "请选择到期日期"))))));
        s.on("/api/common/calculator/calculate", r -> calculate(r));
        s.on("/api/common/bank/list", r -> {
            String key = r.need("searchKey", "请输入银行名称或行号");
            List<Object> out = new ArrayList<>();
            for (String[] b : BRANCHES)
                if (b[0].contains(key) || b[1].startsWith(key)) out.add(obj("branchName", b[0], "branchCnaps", b[1]));
            return out;
        });

        // ---- app version and object storage
        s.onPrefix("/api/common/noauth/app/version/", r -> obj("version", st.version, "lowestVersion", st.lowestVersion,
                "versionName", st.versionName, "content", st.versionContent, "downloadUrl", st.downloadUrl));
        s.on("/api/common/oss/getStsToken", r -> {
            String key = "STS." + st.randomHex(8);
            st.stsKeys.add(key);
            return obj("accessKeyId", key, "accessKeySecret", st.randomHex(16), "securityToken", st.randomHex(24),
                    "endPoint", st.baseUrl, "bucketName", StandInServer.BUCKET, "baseUrl", st.baseUrl + "/" + StandInServer.BUCKET,
                    "expiration", System.currentTimeMillis() + 3_600_000L);
        });
    }

    private static Map<String, Object> goods(String[] g) {
        return obj("goodsId", g[0], "serviceBusinessType", g[1], "goodsName", g[2], "price", g[3], "goodsNum", "1");
    }

    private static Map<String, Object> category(int i) {
        return obj("id", i + 1, "categoryName", CATEGORIES[i][1], "businessType", CATEGORIES[i][0], "sortValue", i + 1,
                "serviceName", CATEGORIES[i][1]);
    }

    /** the benefit gate: a usable benefit of the type, one use taken from a counted one */
    private static void use(Store.User u, String type) {
        Store.Benefit b = u.benefits.get(type);
        if (b == null || b.status == 1 || (b.limitType != 0 && b.availableNum <= 0)) throw fail("您的会员权益剩余额度不足");
        if (b.limitType != 0) b.availableNum--;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            throw bad("日期格式错误");
        }
    }

    private static long daysUntil(LocalDate end) {
        long days = ChronoUnit.DAYS.between(LocalDate.now(), end);
        if (days <= 0) throw fail("票据已到期");
        return days;
    }

    private static BigDecimal positive(BigDecimal v, String msg) {
        if (v == null || v.signum() <= 0) throw bad(msg);
        return v;
    }

    /** amount × rate% × days / 360, two decimals */
    private static BigDecimal interest(BigDecimal amount, BigDecimal ratePercent, long days) {
        return amount.multiply(ratePercent).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36_000), 2, RoundingMode.HALF_UP);
    }

    /**
     * The bill calculator (CalculatorActivity): amount in 万元, rate = annual %, fee = 元 per 100,000.
     * interest = amount × rate × days / 360 + fee × amount / 100,000; resAmount = amount - interest;
     * resFee = the deduction per 100,000; resRate = the annual rate the interest comes to.
     */
    private static Object calculate(Api.Req r) {
        BigDecimal yuan = positive(r.dec("amount"), "请输入票面金额").multiply(BigDecimal.valueOf(10_000));
        BigDecimal rate = r.dec("rate"), fee = r.dec("fee");
        if (rate == null && fee == null) throw bad("年利率和每十万扣款不能同时为空");
        long days;
        if (r.has("dayNum")) {
            days = r.lng("dayNum", 0);
        } else {
            days = ChronoUnit.DAYS.between(date(r.need("startDate", "请选择贴现日期")), date(r.need("endDate", "请选择到期日期")));
        }
        if (days <= 0) throw bad("到期日期需大于贴现日期");
        BigDecimal interest = BigDecimal.ZERO;
        if (rate != null) interest = interest.add(yuan.multiply(rate).multiply(BigDecimal.valueOf(days)).divide(BigDecimal.valueOf(36_000), 10, RoundingMode.HALF_UP));
        if (fee != null) interest = interest.add(fee.multiply(yuan).divide(BigDecimal.valueOf(100_000), 10, RoundingMode.HALF_UP));
        BigDecimal per100k = interest.multiply(BigDecimal.valueOf(100_000)).divide(yuan, 2, RoundingMode.HALF_UP);
        BigDecimal annual = interest.multiply(BigDecimal.valueOf(36_000)).divide(yuan.multiply(BigDecimal.valueOf(days)), 4, RoundingMode.HALF_UP);
        return obj("resAmount", yuan.subtract(interest).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "resRate", annual.stripTrailingZeros().toPlainString(), "resFee", per100k.toPlainString(),
                "resFeeAmount", interest.setScale(2, RoundingMode.HALF_UP).toPlainString(), "resDayNum", String.valueOf(days));
    }

    /** OCR stand-in: the draft fields come from the request, the uploaded object (JSON) or its URL's query */
    private static Object ocr(Store st, Api.Req r) {
        String url = r.need("url", "请上传票据图片");
        JsonObject found = new JsonObject();
        URI uri;
        try {
            uri = URI.create(url.trim());
        } catch (IllegalArgumentException e) {
            throw bad("图片地址有误");
        }
        byte[] bytes = uri.getPath() == null ? null : st.files.get(uri.getPath());
        if (bytes == null) throw fail("图片不存在，请重新上传");
        try {
            JsonElement e = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (e.isJsonObject()) found = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // an image, not text: only the URL's query and the request can carry fields
        }
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) found.addProperty(java.net.URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> out = obj();
        for (String k : OCR_FIELDS) {
            if (r.text(k) != null) out.put(k, r.text(k));
            else if (found.has(k) && !found.get(k).isJsonNull()) out.put(k, found.get(k).getAsString());
        }
        if (out.isEmpty()) throw fail("未识别到票据信息，请上传清晰的票据图片");
        return out;
    }
}
