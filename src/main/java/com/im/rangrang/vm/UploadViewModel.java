/*
 * Uploads local images to Alibaba Cloud OSS and downloads remote files through HttpUtil. Uploads
 * use temporary STS credentials fetched from the app server and cached in a static field. Each
 * upload entry point builds an object key under a dated folder, checks that credentials exist,
 * wraps the source in a PutObjectRequest and hands it to doUpload. doUpload attaches progress and
 * completion callbacks and posts results to the main thread. uploadBatch fans a list of LocalMedia
 * out to single uploads and reports the results in input order once all of them finish.
 */
package com.im.rangrang.vm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.im.rangrang.base.BaseNetView;
import com.im.rangrang.base.BaseViewModel;
import com.im.rangrang.model.BaseModel;
import com.im.rangrang.model.StsModel;
import com.im.rangrang.model.UploadResultModel;
import com.im.rangrang.util.JsonUtil;
import com.im.rangrang.util.ThreadManager;
import com.im.rangrang.util.ToastUtil;
import com.im.rangrang.util.ViewUtil;
import com.im.rangrang.util.http.HttpUtil;
import com.im.rangrang.util.http.MyRequestListener;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import sdt.library.common.util.DateUtil;
import sdt.library.common.util.FileUtil;

public class UploadViewModel extends BaseViewModel<BaseNetView> {
    /**
     * OSS completion callbacks and worker-thread code post through this main-looper handler, so
     * listeners and toasts run on the UI thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Refetches credentials synchronously when none are cached or the current epoch millis is past
     * the stored expiration, otherwise it reuses the cache. Because the HTTP call blocks, the
     * path, bytes and batch uploads call this from executor threads. If the response does not
     * parse into a BaseModel, the cached value stays as it was.
     */
    public static StsModel getSts() {
        if (stsModel == null || System.currentTimeMillis() > stsModel.getExpiration()) {
            String result = HttpUtil.getSync("https://api.app.example/api/common/oss/getStsToken");
            BaseModel base = JsonUtil.fromString(result, BaseModel.class);
            if (base != null) {
                stsModel = JsonUtil.fromBaseData(base, StsModel.class);
            }
        }
        // A null result means no credentials. The toast is posted because this can run on a worker
        // thread.
        if (stsModel == null)
            handler.post(() -> ToastUtil.showToast("网络错误"));

        return stsModel;
    }

    /**
     * Builds a new client on every call and reads getSts four times. Callers check getSts for null
     * before reaching here.
     */
    private static OSS getClient(Context context) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(getSts().getAccessKeyId(),
                        getSts().getAccessKeySecret(), getSts().getSecurityToken());
        return new OSSClient(context, getSts().getEndPoint(), credentialProvider);
    }

    /**
     * Work runs on the file executor. The key looks like "userUpload/" + date + "/" + UUID + a
     * random 0–9998 + suffix. The suffix is taken from the last dot, so "photo.png" gives ".png",
     * and a path with no dot falls back to ".jpg".
     */
    public static void uploadOss(Context context, String imgPath, UploadListener listener) {
        ThreadManager.getFile().execute(() -> {
            String imgType = imgPath.contains(".") ? imgPath.substring(imgPath.lastIndexOf(".")) : ".jpg";
            String key = IMG_FILE + DateUtil.getNormalDate(System.currentTimeMillis());
            String objectKey = key + "/" + UUID.randomUUID().toString() + new Random().nextInt(9999) + imgType;
            if (getSts() == null) {
                listener.onUploadFail();
                return;
            }
            PutObjectRequest put = new PutObjectRequest(getSts().getBucketName(), objectKey, imgPath);
            doUpload(context, put, listener);
        });
    }

    /**
     * Unlike the other overloads, this runs on the caller's thread, so getSts may block there. It
     * returns the task so the upload can be cancelled, or null when there are no credentials. The
     * key embeds the size, e.g. "...imgW1080imgH1920imgE.jpg".
     */
    public static OSSAsyncTask<PutObjectResult> uploadOss(Context context, LocalMedia localMedia, UploadListener listener) {
        String imgPath = localMedia.getAvailablePath();
        String imgType = imgPath.contains(".") ? imgPath.substring(imgPath.lastIndexOf(".")) : ".jpg";
        String key = IMG_FILE + DateUtil.getNormalDate(System.currentTimeMillis());
        String objectKey = key + "/" + UUID.randomUUID().toString() +
                new Random().nextInt(9999) + "imgW" + localMedia.getWidth() + "imgH" + localMedia.getHeight() + "imgE" + imgType;
        if (getSts() == null) {
            listener.onUploadFail();
            return null;
        }
        PutObjectRequest put = new PutObjectRequest(getSts().getBucketName(), objectKey, imgPath);
        return doUpload(context, put, localMedia.getWidth(), localMedia.getHeight(), listener);
    }

    public static void uploadOss(Context context, byte[] bytes, UploadListener listener) {
        // Without the flag, the key gets a ".png" suffix.
        uploadOss(context, bytes, false, listener);
    }

    /**
     * isJpg only picks the key suffix; the bytes are uploaded unchanged.
     */
    public static void uploadOss(Context context, byte[] bytes, boolean isJpg, UploadListener listener) {
        ThreadManager.getFile().execute(() -> {
            String key = IMG_FILE + DateUtil.getNormalDate(System.currentTimeMillis());
            String objectKey = key + "/" + UUID.randomUUID().toString() +
                    new Random().nextInt(9999) + (isJpg ? ".jpg" : ".png");
            if (getSts() == null) {
                listener.onUploadFail();
                return;
            }
            PutObjectRequest put = new PutObjectRequest(getSts().getBucketName(), objectKey, bytes);
            doUpload(context, put, listener);
        });
    }


    private static void doUpload(Context context, PutObjectRequest put, UploadListener listener) {
        // Path and byte uploads report width and height as 0.
        doUpload(context, put, 0, 0, listener);
    }

    private static OSSAsyncTask<PutObjectResult> doUpload(Context context, PutObjectRequest put,
                                                          int imgWidth, int imgHeight, UploadListener listener) {
        // 异步上传时可以设置进度回调
        put.setProgressCallback((request, currentSize, totalSize) -> {
            if (listener != null) {
                // The fraction runs from 0 to 1: 512 of 2048 bytes gives 0.25. It is called on the
                // SDK thread, not posted to the main thread.
                listener.onProgress(1.0f * currentSize / totalSize);
            }
        });
        // asyncPutObject returns at once; onSuccess and onFailure arrive later on SDK threads.
        OSSAsyncTask task = getClient(context).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                UploadResultModel resultModel = new UploadResultModel();
                // With a server-supplied baseUrl the URL is baseUrl + "/" + object key. Otherwise
                // it asks a fresh client for the bucket's public object URL.
                if (getSts().getBaseUrl() != null)
                    resultModel.setImgUrl(getSts().getBaseUrl() + File.separator + request.getObjectKey());
                else {
                    resultModel.setImgUrl(getClient(context).presignPublicObjectURL(getSts().getBucketName(), request.getObjectKey()));
                }
                // Holds the object key; uploadBatch overwrites it with the item index.
                resultModel.setKey(put.getObjectKey());
                resultModel.setImgWidth(imgWidth);
                resultModel.setImgHeight(imgHeight);
                if (listener != null) {
                    handler.post(() -> listener.onUploadSuccess(List.of(resultModel)));
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    // A cancelled upload returns here, so neither the listener nor a toast is
                    // told.
                    if (clientException.isCanceledException()) {
                        return;
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // The listener is notified before the toast is shown.
                handler.post(() -> {
                    if (listener != null) {
                        listener.onUploadFail();
                    }
                    ToastUtil.showToast("网络错误");
                });
            }
        });
        return task;
    }

    /**
     * An empty or null list reports an empty success immediately on the caller's thread. Otherwise
     * credentials are checked once on the calculator executor, and each item is measured and
     * queued for its own upload.
     */
    public static void uploadBatch(Context context, List<LocalMedia> list, UploadListener resultListener) {
        if (list == null || list.isEmpty()) {
            resultListener.onUploadSuccess(new ArrayList<>());
            return;
        }
        ThreadManager.getCalculator().execute(() -> {
            if (getSts() == null) {
                if (resultListener != null) {
                    resultListener.onUploadFail();
                }
                return;
            }
            List<UploadResultModel> resultList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LocalMedia l = list.get(i);
                // Measures the image first so its width and height reach the object key and the
                // result.
                ViewUtil.recognizeImgSize(l);
                int finalI = i;
                // Success callbacks arrive through the main-thread handler, so additions to
                // resultList happen one at a time. Each result is tagged with its index. When the
                // count reaches the list size, results are sorted by that index, so completions in
                // order 2, 0, 1 are delivered as 0, 1, 2.
                UploadViewModel.UploadListener listener = new UploadViewModel.UploadListener() {
                    @Override
                    public void onUploadSuccess(List<UploadResultModel> result) {
                        UploadResultModel m = result.get(0);
                        m.setKey(String.valueOf(finalI));
                        resultList.add(m);
                        if (resultList.size() == list.size()) {
                            if (resultListener != null) {
                                resultList.sort((o1, o2) -> Integer.valueOf(Integer.parseInt(o1.getKey())).
                                        compareTo(Integer.parseInt(o2.getKey())));
                                resultListener.onUploadSuccess(resultList);
                            }
                        }
                    }

                    // Each failed item forwards a failure, so several failures mean several
                    // onUploadFail calls. Because the count never reaches the list size, success
                    // is then never reported.
                    @Override
                    public void onUploadFail() {
                        if (resultListener != null) {
                            resultListener.onUploadFail();
                        }
                    }

                    @Override
                    public void onProgress(float v) {
                    }
                };
                // Each item goes to the file executor, so the LocalMedia overload's blocking
                // credential fetch stays off the calculator thread.
                ThreadManager.getFile().execute(() -> {
                    uploadOss(context, l, listener);
                });
            }
        });
    }

    public static void downloadFile(Context context, String url, String fileName, UploadListener listener) {
        // The file lands in the app cache directory under fileName.
        downloadFileWithPath(url, context.getCacheDir() + File.separator + fileName, listener);
    }

    /**
     * Adapts HttpUtil's download listener to UploadListener. Progress is passed as a whole percent
     * (45, not 0.45), unlike the 0–1 upload fraction.
     */
    public static void downloadFileWithPath(String url, String path, UploadListener listener) {
        HttpUtil.download(url, path, new MyRequestListener() {
            @Override
            public void onProgress(int percent) {
                super.onProgress(percent);
                if (listener != null) {
                    listener.onProgress(percent);
                }
            }

            @Override
            public void onSuccess(String url, String filePath, BaseModel result, String key) {
                super.onSuccess(url, filePath, result, key);
                if (listener != null) {
                    List<UploadResultModel> list = new ArrayList<>();
                    UploadResultModel resultModel = new UploadResultModel();
                    // imgUrl carries the local file path here, not a remote URL.
                    resultModel.setImgUrl(filePath);
                    list.add(resultModel);
                    listener.onUploadSuccess(list);
                }
            }

            @Override
            public void onFailed(String url, int httpCode, String msg, IOException e) {
                super.onFailed(url, httpCode, msg, e);
                if (listener != null) {
                    listener.onUploadFail();
                }
            }
        });
    }

    public static void saveNetVideo(final Context context, String videoUrl, String videoName) {
        // A URL still in HttpUtil.downloadList is treated as already downloading, so only a toast
        // is shown.
        if (HttpUtil.downloadList.contains(videoUrl)) {
            ToastUtil.showToast("视频下载中,请稍候...");
            return;
        }
        downloadFile(context, videoUrl, videoName, new UploadListener() {
            @Override
            public void onUploadSuccess(List<UploadResultModel> result) {
                // Copying to the album happens on a file-executor thread named "saveVideo". A
                // failed download is silently ignored.
                ThreadManager.getFile().setName("saveVideo").execute(() -> {
                    String path = result.get(0).getImgUrl();
                    FileUtil.saveVideoToAlbum(context, path);
                });
            }

            @Override
            public void onUploadFail() {
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * Single uploads and downloads deliver a one-item list; uploadBatch delivers one item per
     * input.
     */
    public interface UploadListener {
        void onUploadSuccess(List<UploadResultModel> result);

        void onUploadFail();

        void onProgress(float v);
    }

    /**
     * Credential cache shared by every call; getSts reads and replaces it from whichever thread
     * calls it.
     */
    private static StsModel stsModel;

    /**
     * Root folder for every uploaded object key.
     */
    private static final String IMG_FILE = "userUpload/";

}
