/*
 * Converts between JSON and objects with one shared Gson. Server replies are first read as
 * BaseModel, whose payload comes back as untyped maps and lists. fromBaseData then turns that
 * payload into the wanted type by writing it to a JSON tree and reading it again.
 */
package com.im.rangrang.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.im.rangrang.model.BaseModel;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson helpers. Numbers inside untyped values (Map, BaseModel.data) keep their text, so an id or a
 * count read back as String or sent again stays "12", not "12.0". Parse failures give null.
 */
public class JsonUtil {

    private static final Gson gson = new GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LAZILY_PARSED_NUMBER)
            .create();

    /**
     * 取出返回体中的数据，按 data、page、list 的顺序取第一个不为空的
     */
    private static Object getPayload(BaseModel<?> base) {
        if (base == null) {
            return null;
        }
        // data wins over page and list; if all three are null, the parsers below return null.
        if (base.getData() != null) {
            return base.getData();
        }
        if (base.getPage() != null) {
            return base.getPage();
        }
        return base.getList();
    }

    /**
     * 按泛型类型解析返回体中的数据，如 BasePageBean&lt;T&gt;
     */
    public static <T> T fromBaseData(BaseModel<?> base, Type type) {
        Object payload = getPayload(base);
        if (payload == null) {
            return null;
        }
        try {
            // The tree round trip re-reads untyped maps as the target type; Gson skips keys that
            // have no matching field.
            return gson.fromJson(gson.toJsonTree(payload), type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T fromBaseData(BaseModel<?> base, Class<T> clazz) {
        return fromBaseData(base, (Type) clazz);
    }

    public static <T> List<T> fromJsonList(BaseModel<?> base, Class<T> clazz) {
        // TypeToken.getParameterized builds List of clazz at run time, since a generic type cannot
        // be named through a Class.
        return fromBaseData(base, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> T fromString(String json, Class<T> clazz) {
        return parse(json, clazz);
    }

    private static <T> T parse(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解析接口返回体
     */
    public static BaseModel<?> fromString(String json) {
        // Parsed as a raw BaseModel, so its data is left as Gson's untyped maps, lists, strings
        // and numbers.
        return fromString(json, BaseModel.class);
    }

    public static <T> List<T> listFromString(String json, Class<T> clazz) {
        return parse(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String jsonToString(Object obj) {
        return gson.toJson(obj);
    }
}
