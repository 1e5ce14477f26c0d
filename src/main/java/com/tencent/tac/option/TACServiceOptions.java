/*
 * Base class for per-service options that reads typed settings either from Android string
 * resources or from a JSON object, falling back to caller-supplied defaults. Subclasses pass their
 * service name to the constructor and call the load methods, each of which delegates to
 * resolveValue. autoStart starts as true and only subclasses can change it.
 */
package com.tencent.tac.option;

import android.content.res.Resources;

import org.json.JSONObject;

public abstract class TACServiceOptions {

    private String serviceName;
    private boolean autoStart = true;

    public TACServiceOptions(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @param autoStart If auto start after initialized, default value is true.
     */
    protected void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    protected String loadStringValue(Resources resources, JSONObject configJson, String name, String defaultValue) {
        return resolveValue(resources, configJson, serviceName, name, defaultValue, String.class);
    }

    protected boolean loadBooleanValue(Resources resources, JSONObject configJson, String name, boolean defaultValue) {
        return resolveValue(resources, configJson, serviceName, name, defaultValue, Boolean.class);
    }

    protected int loadIntegerValue(Resources resources, JSONObject configJson, String name, int defaultValue) {
        return resolveValue(resources, configJson, serviceName, name, defaultValue, Integer.class);
    }

    protected long loadLongValue(Resources resources, JSONObject configJson, String name, long defaultValue) {
        return resolveValue(resources, configJson, serviceName, name, defaultValue, Long.class);
    }

    /**
     * Resources take precedence: when resources is non-null, the JSON is never consulted, even if
     * the resource is missing. Resource keys are prefixed, so service "push" with name "timeout"
     * looks up tac_push_timeout, while the JSON uses the bare name "timeout".
     */
    @SuppressWarnings("unchecked")
    private <T> T resolveValue(Resources resources, JSONObject configJson, String serviceName, String name, T defaultValue, Class<T> clazz) {
        Object resultValue = null;
        Object tempValue = null;
        if (resources != null) {
            tempValue = ResourcesLoader.getString(resources, "tac_" + serviceName + "_" + name);
        } else if (configJson != null) {
            tempValue = configJson.opt(name);
        }

        // A value of an unhandled type, such as a JSON Double requested as Long, yields the
        // default. A non-numeric string requested as Long or Integer makes valueOf throw
        // NumberFormatException.
        if (tempValue != null) {
            if (clazz.equals(Long.class)) {
                if (tempValue instanceof String) {
                    resultValue = Long.valueOf((String) tempValue);
                } else if (tempValue instanceof Integer) {
                    // org.json stores numbers that fit in an int as Integer, so they are widened
                    // here.
                    resultValue = Long.valueOf(((Integer) tempValue).longValue());
                } else if (tempValue instanceof Long) {
                    resultValue = tempValue;
                }
            } else if (clazz.equals(Integer.class)) {
                if (tempValue instanceof String) {
                    resultValue = Integer.valueOf((String) tempValue);
                } else if (tempValue instanceof Integer) {
                    resultValue = tempValue;
                }
            } else if (clazz.equals(Boolean.class)) {
                if (tempValue instanceof String) {
                    // Boolean.valueOf gives false for any string other than a case-insensitive
                    // "true", so a malformed value does not fall back to the default.
                    resultValue = Boolean.valueOf((String) tempValue);
                } else if (tempValue instanceof Boolean) {
                    resultValue = tempValue;
                }
            } else if (clazz.equals(String.class)) {
                if (tempValue instanceof String) {
                    resultValue = tempValue;
                }
            }
        }

        // The unchecked cast holds because each branch stores only a value of clazz's type.
        return resultValue == null ? defaultValue : (T) resultValue;
    }
}
