/*
 * JSON helpers built on two libraries. Gson parses the HttpResult wrapper and arrays of objects,
 * and fastjson parses and serializes single objects. The fastjson helpers swallow every exception
 * and return null or an empty string instead.
 */
package com.galtazo.smartpos.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.melvetix.http.entity.HttpResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public class GsonUtil {

    /**
     * Parses into an HttpResult whose data type is String; the TypeToken keeps the generic
     * argument that a plain class literal would lose.
     */
    public static HttpResult<String> jsonToObject(String json) {
        Gson gson = new Gson();
        Type objectType = new TypeToken<HttpResult<String>>() {
        }.getType();
        HttpResult<String> result = gson.fromJson(json, objectType);
        return result;
    }

    public static <T> ArrayList<T> getObjectList(String json, Class<T> clazz) {
        // Null or empty input returns null rather than an empty list.
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = null;
        // Date fields are read as epoch milliseconds; a non-numeric date value throws.
        gson = new GsonBuilder().registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {

            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return parseDate(json, typeOfT, context);
            }

            private Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }

        }).create();
        ArrayList<T> lists = new ArrayList<>();
        // The top level must be a JSON array; each element is converted separately to the given
        // class.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            lists.add(gson.fromJson(elem, clazz));
        }
        return lists;
    }

    public static <T> T getObject(String pojo, Class<T> toClass) {
        T t = null;
        try {
            // Any parse failure returns null, so callers cannot tell bad input from a null result.
            t = JSONObject.parseObject(pojo, toClass);
        } catch (Exception e) {
        }
        return t;
    }

    public static <T> String getJson(T tResponse) {
        String sJson = "";
        try {
            // Returns an empty string if serialization throws.
            sJson = JSONObject.toJSONString(tResponse);
        } catch (Exception e) {
        }
        return sJson;
    }
}
