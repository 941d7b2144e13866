// Stand-in for the platform's Archer list framework: reads a list config from the app's assets,
// a JSON array of groups {"name", "items": [{"cellType"}]}, at the top or under a key.
package com.calverex.smart.archer.api.loader;

import android.text.TextUtils;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.archer.api.bean.ArcherConfigGroupData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ArcherConfigJsonLoader {
    private final String fileName;
    private final String key;

    public ArcherConfigJsonLoader(String fileName) {
        this(fileName, "");
    }

    public ArcherConfigJsonLoader(String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
    }

    public List<ArcherConfigGroupData> readJsonConfig() {
        try (InputStream in = MicroContext.getApplication().getAssets().open(fileName)) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONArray groups = TextUtils.isEmpty(key) ? new JSONArray(text) : new JSONObject(text).getJSONArray(key);
            List<ArcherConfigGroupData> list = new ArrayList<>();
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                ArcherConfigGroupData data = new ArcherConfigGroupData();
                data.setName(group.optString("name"));
                JSONArray items = group.getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    ArcherConfigGroupData.Items item = new ArcherConfigGroupData.Items();
                    item.setCellType(items.getJSONObject(j).getString("cellType"));
                    data.getItems().add(item);
                }
                list.add(data);
            }
            return list;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("archer config " + fileName, e);
        }
    }
}
