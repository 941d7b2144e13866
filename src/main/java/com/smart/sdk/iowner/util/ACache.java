package com.smart.sdk.iowner.util;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ACache. 缓存数据在数据目录<br/>
 */
public final class ACache {

    private static final Logger LOGGER = LoggerFactory.getLogger(ACache.class);

    private final File cacheDir;

    /**
     * Returns ACache instance ,set cache path .
     *
     * @param path path.
     */
    public static ACache get(File path) {
        if (!path.exists()) {
            //noinspection ResultOfMethodCallIgnored
            path.mkdirs();
        }
        return new ACache(path);
    }

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    // =======================================
    // =============  ***** 值  ***** =========
    // =======================================

    /**
     * 缓存 <tt> Object </ tt> 关联 <tt> key </ tt>中缓存.
     *
     * @param key   key.
     * @param value value.
     */
    public <T> void put(String key, T value) {
        if (value == null) {
            remove(key);
            return;
        }
        put(key, new Gson().toJson(value));
    }

    /**
     * 获取 <tt>Object </ tt>关联{@link #put(String, T)} 中存储的 <tt> key </ tt>.
     *
     * @param key        key.
     * @param returnType returnType.
     */
    @SuppressWarnings("unused")
    private <T> T getObject(String key, Type returnType) {
        try {
            String JSONString = getString(key);
            if (JSONString != null && JSONString.length() > 0) {
                return new Gson().fromJson(JSONString, returnType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 获取 <tt>Object </ tt>关联{@link #put(String, T)} 中存储的 <tt> key </ tt>.
     *
     * @param key key.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        try {
            String JSONString = getString(key);
            if (JSONString == null) {
                JSONString = getString(clazz.getName());
            }
            if (JSONString != null && JSONString.length() > 0) {
                return new Gson().fromJson(JSONString, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取缓存的<tt> String </ tt>值
     *
     * @param key key.
     */
    public String getString(String key) {
        File f = newFile(key);
        return read(f);
    }

    /**
     * 缓存 <tt> String </ tt>值与 <tt> key </ tt>.
     *
     * @param key   key.
     * @param value value.
     */
    public void put(String key, String value) {
        write(newFile(key), value);
    }


    /**
     * 删除缓存
     *
     * @param key key.
     */
    public boolean remove(String key) {
        File f = newFile(key);
        return !f.exists() || f.delete();
    }

    /**
     * 创建文件
     */
    public File newFile(String key) {
        return new File(cacheDir, key);
    }

    /**
     * 写缓存
     *
     * @param file  file
     * @param value value
     */
    public static void write(File file, String value) {
        String base64Value = android.util.Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), android.util.Base64.DEFAULT);
        try {
            if (file.exists() || file.createNewFile()) {
                var fileOutputStream = new FileOutputStream(file);
                var out = new BufferedWriter(new OutputStreamWriter(fileOutputStream));
                out.write(base64Value);
                out.flush();
                out.close();
                fileOutputStream.close();
            }
        } catch (IOException e) {
            LOGGER.warn("an exception occurred on write", e);
        }
    }

    /**
     * 读取缓存
     *
     * @param file file
     * @return String value
     */
    public static String read(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            var fis = new FileInputStream(file);
            var br = new BufferedReader(new InputStreamReader(fis));
            var sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            fis.close();
            byte[] bytes = android.util.Base64.decode(sb.toString(), android.util.Base64.DEFAULT);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOGGER.warn("an exception occurred on read", e);
        }
        return "";
    }
}
