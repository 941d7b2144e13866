/*
 * Gson adapter that writes integers as JSON strings and reads them from either JSON numbers or
 * numeric strings, keeping JSON null as null.
 */
package com.smart.sdk.iowner.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 字条串转int
 */
public class IntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // 42 is written as "42" in quotes, so readers of this output must accept the string
            // form.
            out.value(String.valueOf(value));
        }
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL -> {
                in.nextNull();
                return null;
            }
            case NUMBER -> {
                // nextInt throws for a number that is not a whole int, such as 1.5.
                return in.nextInt();
            }
            case STRING -> {
                try {
                    // A string that does not parse, such as "" or "12a", becomes 0 rather than
                    // null, unlike a JSON null.
                    return Integer.parseInt(in.nextString());
                } catch (Exception ignore) {
                    return 0;
                }
            }
            default -> {
                return null;
            }
        }
    }
}
