/*
 * Sends every request through one shared OkHttp client and delivers the results to a
 * RequestListener on the main thread. GET and POST build a Request with realUrl and newRequest.
 * enqueue then reads the reply off the main thread, parses it as BaseModel and picks one callback:
 * onFailed for network or HTTP errors, onSuccess for a successful reply, onNetError for a server
 * error code. downloadList records the urls still being downloaded.
 */
package com.im.rangrang.util.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.im.rangrang.constant.UserData;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.MMKVUtil;
import com.im.rangrang.vm.LoginViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import sdt.library.common.util.EventBusUtil;

/**
 * All server calls. Every callback runs on the main thread and gets back the url exactly as it was
 * passed in (query maps are not added to it), so listeners can switch on it.
 * <p>
 * When the system property "rangrang.api.base" is set (e.g. "http://127.0.0.1:18080"), every
 * request goes to that scheme, host and port instead, keeping the path and the query.
 */
public class HttpUtil {

    /**
     * 接口地址的替换设置（系统属性）
     */
    public static final String BASE_PROPERTY = "rangrang.api.base";

    /**
     * Content type of every POST body; the JSON text is encoded as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Page size sent with page-number paging when the body does not give one.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 主线程 Handler
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 正在下载的地址
     */
    public static List<String> downloadList = Collections.synchronizedList(new ArrayList<>());

    /**
     * One client serves all calls, so its connection pool and threads are reused; a call fails
     * after 15 s without a connection or 30 s without data moving.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * The url the request really goes to: the setting's scheme, host and port with the url's path
     * and query, or the url itself when the setting is absent.
     */
    private static HttpUrl realUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed url, on the caller's thread,
        // before anything is queued.
        HttpUrl httpUrl = HttpUrl.get(url);
        // The property is read on every request, so setting or clearing it takes effect from the
        // next call.
        String base = System.getProperty(BASE_PROPERTY);
        if (TextUtils.isEmpty(base)) {
            return httpUrl;
        }
        HttpUrl baseUrl = HttpUrl.get(base);
        // Only scheme, host and port come from the setting; a path in the setting is ignored, and
        // the url's own path and query stay.
        return httpUrl.newBuilder()
                .scheme(baseUrl.scheme())
                .host(baseUrl.host())
                .port(baseUrl.port())
                .build();
    }

    /**
     * 登录票据和设备ID放在请求头
     */
    private static Request.Builder newRequest(HttpUrl url) {
        Request.Builder builder = new Request.Builder().url(url);
        String token = UserData.getInstance().getToken();
        // Headers are added only when non-empty, so without a token the header is left out rather
        // than sent empty.
        if (!TextUtils.isEmpty(token)) {
            builder.header("token", token);
        }
        String deviceId = UserData.getDeviceId();
        if (!TextUtils.isEmpty(deviceId)) {
            builder.header("deviceId", deviceId);
        }
        return builder;
    }

    public static void getRequest(String url, Map<String, Object> query, RequestListener listener) {
        getRequest(url, query, null, listener);
    }

    public static void getRequest(String url, Map<String, Object> query, String tag, RequestListener listener) {
        HttpUrl.Builder urlBuilder = realUrl(url).newBuilder();
        if (query != null) {
            for (Map.Entry<String, Object> entry : query.entrySet()) {
                // Every value goes through String.valueOf, so a null value is sent as the text
                // null; entries follow the map's own iteration order.
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // submitData is handed back only in failure callbacks, as the JSON of the query map.
        String submitData = query == null ? null : JsonUtil.jsonToString(query);
        Request request = newRequest(urlBuilder.build()).get().build();
        enqueue(request, url, tag, submitData, false, false, listener);
    }

    public static void postJson(String url, Map<String, Object> body, RequestListener listener) {
        postJson(url, body, null, listener);
    }

    /**
     * 页码分页：pageNum/pageSize 放在请求体，第1页时 onRefreshData(true)
     */
    public static void postJson(String url, Map<String, Object> body, int page, RequestListener listener) {
        // Works on a copy, so the caller's map is left unchanged and can be reused for the next
        // page.
        Map<String, Object> map = body == null ? new LinkedHashMap<>() : new LinkedHashMap<>(body);
        // pageNum is always overwritten, but a caller's pageSize is kept; for example, page 3 with
        // an empty body sends pageNum 3 and pageSize 20 and calls onRefreshData(false).
        map.put("pageNum", page);
        if (!map.containsKey("pageSize")) {
            map.put("pageSize", PAGE_SIZE);
        }
        post(url, map, null, true, page == 1, listener);
    }

    public static void postJson(String url, Map<String, Object> body, String tag, RequestListener listener) {
        post(url, body, tag, false, false, listener);
    }

    /**
     * 游标分页：isFirstPage 由调用方给出（lastId 等已在请求体中）
     */
    public static void postJson(String url, Map<String, Object> body, String tag, boolean isFirstPage, RequestListener listener) {
        post(url, body, tag, true, isFirstPage, listener);
    }

    private static void post(String url, Map<String, Object> body, String tag, boolean paging, boolean isFirstPage, RequestListener listener) {
        // A null body is sent as an empty object {} rather than no body; the same JSON text
        // becomes submitData.
        String json = JsonUtil.jsonToString(body == null ? new LinkedHashMap<>() : body);
        Request request = newRequest(realUrl(url)).post(RequestBody.create(json, JSON)).build();
        enqueue(request, url, tag, json, paging, isFirstPage, listener);
    }

    private static void enqueue(Request request, String url, String tag, String submitData,
                                boolean paging, boolean isFirstPage, RequestListener listener) {
        // OkHttp calls back on its own threads; every listener call below is posted to the main
        // thread through handler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.post(() -> {
                    if (listener != null) {
                        // Code -1 marks a failure with no usable HTTP reply: a connection error, a
                        // timeout, or a failed read of the body.
                        listener.onFailed(url, -1, "网络错误", submitData, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                int httpCode = response.code();
                String result;
                // The body is read in full here, off the main thread, and try-with-resources
                // closes it so the connection can be reused.
                try (ResponseBody responseBody = response.body()) {
                    result = responseBody == null ? null : responseBody.string();
                } catch (IOException e) {
                    // A failed read is reported like a network failure, so the listener sees code
                    // -1.
                    onFailure(call, e);
                    return;
                }
                // Non-2xx replies are not parsed, and a 2xx reply that is not valid BaseModel JSON
                // also leaves base null; both end in onFailed with the HTTP code and the raw text.
                BaseModel<?> base = response.isSuccessful() ? JsonUtil.fromString(result) : null;
                handler.post(() -> {
                    if (base == null) {
                        if (listener != null) {
                            listener.onFailed(url, httpCode, "网络错误", submitData, new IOException("HTTP " + httpCode + ": " + result));
                        }
                    } else if (base.isSuccess()) {
                        if (listener != null) {
                            // For paging calls, onRefreshData comes first, so the listener knows
                            // whether this is the first page before onSuccess delivers the data.
                            if (paging) {
                                listener.onRefreshData(isFirstPage);
                            }
                            listener.onSuccess(url, base.getMsg(), base, tag);
                        }
                    } else {
                        // Token expiry is handled before the listener runs, even when listener is
                        // null.
                        if (base.isOutToken()) {
                            onTokenExpire();
                        }
                        if (listener != null) {
                            listener.onNetError(url, base.getCode(), base.getMsg(), submitData);
                        }
                    }
                });
            }
        });
    }

    /**
     * 登录过期：清除登录信息并通知 MainActivity 重新登录（只通知一次）
     */
    private static void onTokenExpire() {
        // Does nothing when MMKVUtil.isLogin() is false, so a later expired reply posts no second
        // event as long as clearUser ends the login state.
        if (MMKVUtil.isLogin()) {
            LoginViewModel.clearUser();
            EventBusUtil.postString("TOKEN_EXPIRE");
        }
    }

    /**
     * 同步 GET，返回原始返回体；失败返回 null，不能在主线程调用
     */
    public static String getSync(String url) {
        Request request = newRequest(realUrl(url)).get().build();
        // execute blocks the calling thread until the reply or a timeout; try-with-resources
        // closes the response.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return null;
            }
            return body.string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 下载文件到 path；onProgress 为 0-100，成功时 onSuccess 的 msg 为文件路径
     */
    public static void download(String url, String path, RequestListener listener) {
        // The url is listed before the call is queued and removed on every ending path below.
        downloadList.add(url);
        // Built without newRequest, so downloads carry no token or deviceId header.
        Request request = new Request.Builder().url(realUrl(url)).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                downloadList.remove(url);
                handler.post(() -> {
                    if (listener != null) {
                        listener.onFailed(url, -1, "下载失败", null, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                int httpCode = response.code();
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply is thrown into the catch below, so it takes the same cleanup
                    // path as an I/O error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + httpCode);
                    }
                    File parent = file.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // contentLength is -1 when the server gives no length; then no progress is
                    // reported, only the final result.
                    long total = body.contentLength();
                    long current = 0;
                    int lastPercent = -1;
                    // FileOutputStream replaces any existing file at path; both streams close
                    // before the success callback.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            if (total > 0) {
                                // Progress is posted only when the whole percent changes, not once
                                // per buffer; for example, a total of 100000 after 8192 bytes
                                // gives 819200 / 100000 = 8.
                                int percent = (int) (current * 100 / total);
                                if (percent != lastPercent) {
                                    lastPercent = percent;
                                    handler.post(() -> {
                                        if (listener != null) {
                                            listener.onProgress(percent);
                                        }
                                    });
                                }
                            }
                        }
                        out.flush();
                    }
                    downloadList.remove(url);
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(url, path, null, null);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    // Deletes the partly written file at path.
                    file.delete();
                    downloadList.remove(url);
                    handler.post(() -> {
                        if (listener != null) {
                            listener.onFailed(url, httpCode, "下载失败", null, e);
                        }
                    });
                }
            }
        });
    }
}
