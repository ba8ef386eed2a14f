/*
 * Stores and reads lists as JSON files under the cache directory's json_cache folder. Each file is
 * named from a hash of its key, or from the key's hashCode in hex when that hash is empty. put
 * writes a .tmp file and renames it over the target, so the target is only ever replaced by a
 * completely written file. get deletes a file it cannot read or parse and returns null. Both
 * methods synchronize on the class, so reads and writes in this process never interleave. Without
 * an app context or with a null key, get returns null and put does nothing.
 */
package com.quaronia.accurate.weather.util;

import com.google.gson.Gson;
import com.quaronia.accurate.weather.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists kept as JSON files in the app's cache directory, one file per key. */
public final class JsonFileCache {

    private static final String CACHE_DIR = "json_cache";
    private static final Gson GSON = new Gson();

    private JsonFileCache() {
    }

    /** The list stored under the key, or null when there is none (or it cannot be read). */
    public static synchronized <T> List<T> get(String key, Class<T[]> arrayType) {
        File file = fileFor(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            T[] items = GSON.fromJson(reader, arrayType);
            // The array is copied into an ArrayList, so callers get a list they can add to or
            // remove from.
            return items == null ? null : new ArrayList<>(Arrays.asList(items));
        } catch (Exception e) {
            e.printStackTrace();
            // The unreadable file is removed, so the next get finds nothing instead of failing the
            // same way again.
            file.delete();
            return null;
        }
    }

    public static synchronized void put(String key, List<?> items) {
        File file = fileFor(key);
        if (file == null) {
            return;
        }
        File parent = file.getParentFile();
        // The folder is created on the first put, and if it cannot be created nothing is written.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return;
        }
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            GSON.toJson(items, writer);
        } catch (IOException e) {
            e.printStackTrace();
            temp.delete();
            return;
        }
        // If the rename fails, the old file stays as it was and the temporary file is removed.
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    private static File fileFor(String key) {
        if (App.context() == null || key == null) {
            return null;
        }
        String name = Hashing.hashString(key);
        if (StringListUtils.isEmpty(name)) {
            name = Integer.toHexString(key.hashCode());
        }
        return new File(new File(App.context().getCacheDir(), CACHE_DIR), name + ".json");
    }
}
