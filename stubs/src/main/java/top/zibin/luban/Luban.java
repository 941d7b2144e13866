// Stand-in for the Luban image compressor (top.zibin:Luban, not served by Maven Central): decodes
// each picture scaled down to about 1280 px on its long side and writes it as a JPEG into the
// target directory.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private final Context context;
    private final List<Uri> uris = new ArrayList<>();
    private String targetDir;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(Uri uri) {
        uris.add(uri);
        return this;
    }

    /** Kept for the caller's chain: every picture is compressed. */
    public Luban ignoreBy(int sizeKb) {
        // The real Luban leaves pictures under this many kilobytes uncompressed; this stub drops
        // the value.
        return this;
    }

    public Luban setTargetDir(String dir) {
        targetDir = dir;
        return this;
    }

    public List<File> get() throws IOException {
        List<File> files = new ArrayList<>();
        File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
        dir.mkdirs();
        for (Uri uri : uris) {
            File out = new File(dir, System.currentTimeMillis() + "_" + files.size() + ".jpg");
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            options.inSampleSize = 1;
            while (longSide / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Not a picture: " + uri);
            }
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            files.add(out);
        }
        return files;
    }
}
