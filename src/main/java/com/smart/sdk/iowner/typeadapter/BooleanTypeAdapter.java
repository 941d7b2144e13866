/*
 * Gson adapter that writes booleans as the strings "1" and "0" and reads them back from JSON
 * strings, numbers or booleans, keeping JSON null as null.
 */
package com.smart.sdk.iowner.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 字符串转Boolean
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // True is written as "1" and false as "0", as JSON strings rather than JSON booleans.
            out.value(Boolean.TRUE.equals(value) ? "1" : "0");
        }
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case NULL -> {
                in.nextNull();
                return null;
            }
            case STRING, NUMBER -> {
                String value = in.nextString();
                // Only "1" or any casing of "true" gives true, so "0", "yes", "1.0" or an empty
                // string all give false.
                return "true".equalsIgnoreCase(value) || "1".equals(value);
            }
            case BOOLEAN -> {
                return in.nextBoolean();
            }
            default -> {
                return null;
            }
        }
    }
}
