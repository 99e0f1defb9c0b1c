/*
 * Static helpers that save a bitmap or a video file into the shared gallery through MediaStore,
 * read an asset as UTF-8 text, hand an APK to the installer, and capture a view or a video frame
 * as a Bitmap. Both gallery savers first create the media row with insertIntoAlbum and then stream
 * the content into the returned Uri. IO failures are printed and swallowed, so callers see a null
 * result or a missing file, never an exception.
 */
package sdt.library.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * 保存图片到相册（Pictures目录），以JPEG格式写入
     */
    public static void saveBitmapToAlbum(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insertIntoAlbum(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_PICTURES, ".jpg", "image/jpeg");
        // insert returns null when the row cannot be created; nothing is written then.
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparent
            // pixels are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在相册目录（图片 Pictures、视频 Movies）新建一条以当前时间命名的媒体记录，返回写入地址
     */
    private static Uri insertIntoAlbum(ContentResolver resolver, Uri collection, String dirName, String suffix, String mime) {
        // The name is the epoch milliseconds plus the suffix, e.g. 12345 ms gives 12345.jpg; two
        // saves in the same millisecond get the same name.
        String fileName = System.currentTimeMillis() + suffix;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        // From Android 10 (Q) the relative path places the item under Pictures or Movies. Earlier
        // versions need an absolute path in DATA, so the public directory is created first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dirName);
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(dirName);
            dir.mkdirs();
            values.put(MediaStore.MediaColumns.DATA, new File(dir, fileName).getAbsolutePath());
        }
        return resolver.insert(collection, values);
    }

    /**
     * 复制本地视频文件到相册（Movies目录）
     */
    public static void saveVideoToAlbum(Context context, String path) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = insertIntoAlbum(resolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, ".mp4", "video/mp4");
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(path);
             OutputStream out = resolver.openOutputStream(uri)) {
            // Copies in 8 KB chunks. read returns -1 at end of file and may fill less than the
            // buffer, so only len bytes are written each time.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // 复制失败时删除已插入的空记录
            resolver.delete(uri, null, null);
        }
    }

    /**
     * 读取assets中的文本文件，读取失败返回null
     */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // All bytes are gathered before decoding, so a multi-byte UTF-8 character split across
            // two chunks stays intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 安装apk，7.0及以上通过FileProvider提供文件
     *
     * @param authority FileProvider的authority
     */
    public static void installApk(Context context, File file, String authority) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start from a non-Activity context such as the Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 获取控件截图
     *
     * @param useCache true时复制控件已开启的绘制缓存，false时在白色底上重新绘制控件
     */
    public static Bitmap loadBitmapFromView(View view, boolean useCache) {
        if (useCache) {
            view.buildDrawingCache();
            // createBitmap copies the cache bitmap, so the result stays valid after the view
            // rebuilds or drops its cache.
            return Bitmap.createBitmap(view.getDrawingCache());
        }
        // The view must already be laid out; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 获取本地视频的第一帧，失败返回null
     */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // release runs in finally, so the retriever is freed on both the success and the
            // failure path.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
