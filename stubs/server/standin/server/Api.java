/*
 * Stand-in for the app's API server (the real one can't be had): the request, the error and the
 * handler types shared by the areas (AccountApi, UserApi, MomentApi, ServiceApi). Plain Java 17 + Gson.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Api {

    private Api() {
    }

    /** One endpoint: returns the envelope's data (may be null). */
    interface Handler {
        Object handle(Req r);
    }

    /** A refusal: the envelope carries this code and msg (HTTP 200, as the app expects). */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static ApiError fail(String msg) {
        return new ApiError(500, msg);
    }

    static ApiError bad(String msg) {
        return new ApiError(400, msg);
    }

    /** A parsed request: JSON body fields first, then query parameters. */
    static final class Req {
        final String method;
        final String path;
        /** what follows the registered prefix ("/{id}" endpoints), else null */
        String tail;
        final Map<String, String> query;
        final JsonObject body;
        final String token;
        Store.User user;
        /** the envelope's msg on success */
        String msg = "操作成功";

        Req(String method, String path, Map<String, String> query, JsonObject body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        JsonElement get(String k) {
            JsonElement e = body.get(k);
            if (e != null && !e.isJsonNull()) return e;
            String q = query.get(k);
            return q == null ? null : new JsonPrimitive(q);
        }

        boolean has(String k) {
            String s = str(k);
            return s != null && !s.isBlank();
        }

        String str(String k) {
            JsonElement e = get(k);
            if (e == null) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** trimmed text, null when absent or blank */
        String text(String k) {
            String s = str(k);
            return s == null || s.isBlank() ? null : s.trim();
        }

        String need(String k, String msg) {
            String s = text(k);
            if (s == null) throw bad(msg);
            return s;
        }

        long lng(String k, long def) {
            String s = str(k);
            if (s == null || s.isBlank()) return def;
            try {
                return new BigDecimal(s.trim()).longValue();
            } catch (NumberFormatException e) {
                throw bad("参数格式错误：" + k);
            }
        }

        int integer(String k, int def) {
            return (int) lng(k, def);
        }

        long id(String k, String msg) {
            long v = lng(k, -1);
            if (v < 0) throw bad(msg);
            return v;
        }

        /** the "/{id}" suffix as a number */
        long tailId() {
            try {
                return Long.parseLong(tail.replace("/", ""));
            } catch (RuntimeException e) {
                throw bad("参数格式错误");
            }
        }

        BigDecimal dec(String k) {
            String s = text(k);
            if (s == null) return null;
            try {
                return new BigDecimal(s);
            } catch (NumberFormatException e) {
                throw bad("参数格式错误：" + k);
            }
        }

        List<String> strList(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = get(k);
            if (e == null) return out;
            if (e.isJsonArray()) {
                for (JsonElement x : (JsonArray) e) if (!x.isJsonNull()) out.add(x.getAsString());
            } else if (!e.getAsString().isBlank()) {
                for (String s : e.getAsString().split(",")) if (!s.isBlank()) out.add(s.trim());
            }
            return out;
        }

        List<Long> longList(String k) {
            List<Long> out = new ArrayList<>();
            try {
                for (String s : strList(k)) out.add(new BigDecimal(s).longValue());
            } catch (NumberFormatException e) {
                throw bad("参数格式错误：" + k);
            }
            return out;
        }

        int pageNum() {
            return Math.max(1, integer("pageNum", 1));
        }

        int pageSize() {
            return Math.min(100, Math.max(1, integer("pageSize", 10)));
        }

        Store.User me() {
            if (user == null) throw new ApiError(3005, "登录已失效，请重新登录");
            return user;
        }
    }

    /** A JSON object in field order: obj("a", 1, "b", "x"). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
