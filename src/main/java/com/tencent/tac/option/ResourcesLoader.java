/*
 * Builds a TAC configuration JSON object from Android string and string-array resources that are
 * looked up by name at runtime. buildConfigJson reads every value through getString and
 * getStringArray. Both resolve identifiers in the package that holds
 * R.string.tac_default_application_name.
 */
package com.tencent.tac.option;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.tencent.tac.analytics.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcesLoader {

    @Nullable
    static JSONObject buildConfigJson(@NonNull final Context context) throws JSONException {
        JSONObject configJson = null;
        final Resources resources = context.getResources();

        // No config is built without tac_application_id, and null is returned then. A full result
        // looks like
        // {"project":{"projectId":"p"},"application":{"appId":"a"},"debug":false,"services":{"s":{}}}.
        if (getString(resources, "tac_application_id") != null) {
            configJson = new JSONObject();

            final JSONObject project = new JSONObject();
            // If tac_project_id is missing, put with a null value stores nothing, so project stays
            // an empty object.
            project.put("projectId", getString(resources, "tac_project_id"));
            configJson.put("project", project);

            final JSONObject application = new JSONObject();
            application.put("appId", getString(resources, "tac_application_id"));
            configJson.put("application", application);

            // parseBoolean gives false for a missing (null) string and for anything other than a
            // case-insensitive "true".
            configJson.put("debug", Boolean.parseBoolean(getString(resources, "tencent_tac_services_debug")));

            JSONObject services = new JSONObject();

            String[] serviceOptions = getStringArray(resources, "tencent_tac_services");
            // Without the tencent_tac_services array, the services key is left out entirely rather
            // than set to an empty object.
            if (serviceOptions != null) {
                for (String service : serviceOptions) {
                    //每个服务项直接put一个空的JSONObject（内容设置为{}）
                    services.put(service, new JSONObject());
                }
                configJson.put("services", services);
            }
        }

        return configJson;
    }

    @Nullable
    public static String getString(@NonNull Resources resoures, @NonNull String name) {
        String str = null;
        // getIdentifier returns 0 when no resource matches, so the method returns null in that
        // case.
        int resId = resoures.getIdentifier(name, "string",
                resoures.getResourcePackageName(R.string.tac_default_application_name));
        if (resId > 0) {
            str = resoures.getString(resId);
        }
        return str;
    }

    @Nullable
    public static String[] getStringArray(@NonNull Resources resources,
                                          @NonNull String name) {
        String[] strArray = null;
        int resId = resources.getIdentifier(name, "array",
                resources.getResourcePackageName(R.string.tac_default_application_name));
        if (resId > 0) {
            strArray = resources.getStringArray(resId);
        }
        return strArray;
    }
}
