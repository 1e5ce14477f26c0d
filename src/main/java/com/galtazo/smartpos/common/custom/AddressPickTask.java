/*
 * The work runs in two phases. doInBackground stores up to three default names and parses the
 * asset on a worker thread. onPostExecute then runs on the main thread and either reports failure
 * or builds the pickers and shows the dialog. The province list and the three picker fields are
 * set only there, and the positive button handler reads them back, using each wheel's value
 * directly as an index into the province, city and county lists. The hide flags and the callback
 * are read only at that point, so setting them before execute is enough.
 */
package com.galtazo.smartpos.common.custom;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the region list (assets/city.json: provinces with their cities and counties) off the main
 * thread, then shows a province / city / county picker inside the given dialog. execute takes the
 * names to select first, e.g. execute("广东", "广州", "天河"); a name matches a region whose name
 * starts with it, so short and full names both work. The dialog's positive button reports the
 * choice to the callback and closes the dialog.
 */
public class AddressPickTask extends AsyncTask<String, Void, ArrayList<Province>> {

    /**
     * Opened through the activity's AssetManager, so the file must sit at the root of the assets
     * folder.
     */
    private static final String REGION_FILE = "city.json";

    private final Activity activity;
    /**
     * onPostExecute replaces this dialog's content and shows it.
     */
    private final SampleDialogFragment dialog;
    /**
     * May stay null; a failure or a pick is then simply not reported.
     */
    private Callback callback;
    private boolean hideProvince = false;
    private boolean hideCounty = false;
    /**
     * An empty default makes indexOfName select the first entry of that column.
     */
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";

    /**
     * Set only after a non-empty load; every picker value is an index into this list or into its
     * nested city and county lists.
     */
    private ArrayList<Province> provinces;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker countyPicker;

    public AddressPickTask(Activity activity, SampleDialogFragment dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Hides the province column; the province still follows the default given to execute.
     */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /**
     * Hides the county column; the callback then gets a null county.
     */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<Province> doInBackground(String... params) {
        // Any parameters past the third are ignored, and missing ones keep the empty default.
        if (params != null) {
            if (params.length > 0) {
                selectedProvince = params[0];
            }
            if (params.length > 1) {
                selectedCity = params[1];
            }
            if (params.length > 2) {
                selectedCounty = params[2];
            }
        }
        ArrayList<Province> data = new ArrayList<>();
        try {
            // parseProvinces builds the whole list before addAll runs, so a failure partway
            // through the JSON adds nothing partial.
            data.addAll(parseProvinces(readAsset(REGION_FILE)));
        } catch (IOException | JSONException e) {
            // An unreadable file leaves the list empty, which onPostExecute reports as a failure.
            e.printStackTrace();
            data.clear();
        }
        return data;
    }

    @Override
    protected void onPostExecute(ArrayList<Province> result) {
        // Once the activity is finishing, no dialog is shown and the callback is not told
        // anything.
        if (activity.isFinishing()) {
            return;
        }
        // An empty list also covers a file that parses but holds only "[]".
        if (result == null || result.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        provinces = result;
        dialog.setContentView(createPickerView());
        dialog.setOnClickPositiveButton(new SampleDialogFragment.onClickPositiveButton() {
            @Override
            public void onClick() {
                // A hidden province column still holds the index that matched the default, so the
                // default province is reported.
                Province province = provinces.get(provincePicker.getValue());
                City city = province.getCities().get(cityPicker.getValue());
                // With the county column hidden, its wheel is ignored and null is reported.
                County county = hideCounty ? null : city.getCounties().get(countyPicker.getValue());
                if (callback != null) {
                    callback.onAddressPicked(province, city, county);
                }
                dialog.dismiss();
            }
        });
        try {
            // The dialog is removed first, so a copy left attached by an earlier run does not
            // block show. commitAllowingStateLoss lets the removal go through even after the
            // activity state is saved. show commits normally and throws in that case; the
            // exception is logged and the dialog is not shown.
            activity.getFragmentManager().beginTransaction().remove(dialog).commitAllowingStateLoss();
            dialog.show(activity.getFragmentManager(), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three wheels side by side; changing a province refills the cities, changing a city refills
     * the counties.
     */
    private View createPickerView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        provincePicker = createPicker();
        cityPicker = createPicker();
        countyPicker = createPicker();
        layout.addView(provincePicker, columnParams());
        layout.addView(cityPicker, columnParams());
        layout.addView(countyPicker, columnParams());
        // GONE rather than INVISIBLE, so the columns left share the whole width between them.
        provincePicker.setVisibility(hideProvince ? View.GONE : View.VISIBLE);
        countyPicker.setVisibility(hideCounty ? View.GONE : View.VISIBLE);

        List<String> provinceNames = new ArrayList<>();
        for (Province province : provinces) {
            provinceNames.add(province.getAreaName());
        }
        // For example, a default of "广东" matches "广东省" and selects it; no match gives index 0.
        int provinceIndex = indexOfName(provinceNames, selectedProvince);
        fillPicker(provincePicker, provinceNames, provinceIndex);
        // fillCities also fills the counties, so all three defaults are applied in order.
        fillCities(provinceIndex, selectedCity, selectedCounty);

        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new province resets the city and county columns to their first entries.
                fillCities(newVal, "", "");
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The province wheel's current value picks the city list that newVal indexes into.
                fillCounties(provinces.get(provincePicker.getValue()).getCities().get(newVal), "");
            }
        });
        return layout;
    }

    private void fillCities(int provinceIndex, String cityName, String countyName) {
        List<City> cities = provinces.get(provinceIndex).getCities();
        List<String> names = new ArrayList<>();
        for (City city : cities) {
            names.add(city.getAreaName());
        }
        int cityIndex = indexOfName(names, cityName);
        fillPicker(cityPicker, names, cityIndex);
        // Counties follow the selected city, with the default county name applied to that city's
        // list.
        fillCounties(cities.get(cityIndex), countyName);
    }

    private void fillCounties(City city, String countyName) {
        List<String> names = new ArrayList<>();
        for (County county : city.getCounties()) {
            names.add(county.getAreaName());
        }
        fillPicker(countyPicker, names, indexOfName(names, countyName));
    }

    private NumberPicker createPicker() {
        NumberPicker picker = new NumberPicker(activity);
        // Only the wheel is used; the text field inside must not take focus or open a keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private LinearLayout.LayoutParams columnParams() {
        // Width 0 with weight 1 makes the three columns share the width equally.
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    }

    private void fillPicker(NumberPicker picker, List<String> names, int selectedIndex) {
        // The displayed values are cleared first: NumberPicker rejects a max value beyond the
        // current array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // For example, 3 names give a range of 0 to 2, one value per displayed name.
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[names.size()]));
        // selectedIndex is always inside the range, because indexOfName returns either a valid
        // index or 0.
        picker.setValue(selectedIndex);
        // Set after the range and values, so scrolling stops at the last entry instead of wrapping
        // back to the first.
        picker.setWrapSelectorWheel(false);
    }

    /**
     * Index of the first name starting with text (or that text starts with), 0 if none matches.
     */
    private static int indexOfName(List<String> names, String text) {
        if (text != null && text.length() > 0) {
            for (int i = 0; i < names.size(); i++) {
                String name = names.get(i);
                // The match works both ways, so "广东" and "广东省" find each other; the first name
                // that matches wins.
                if (name.startsWith(text) || text.startsWith(name)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private String readAsset(String fileName) throws IOException {
        // An open failure propagates to doInBackground, which treats it as an empty list.
        InputStream in = activity.getAssets().open(fileName);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // The bytes are decoded only after the whole file is read, so a multi-byte character
            // split across two reads stays intact.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Format: [{"areaId":"440000","areaName":"广东省","cities":[{"areaId":"440100",
     * "areaName":"广州市","counties":[{"areaId":"440106","areaName":"天河区"}]}]}]; ids are
     * administrative division codes, numeric strings.
     */
    private static List<Province> parseProvinces(String json) throws JSONException {
        List<Province> provinces = new ArrayList<>();
        // getString and getJSONArray throw on any missing key, which makes the whole load fail
        // instead of skipping the bad entry.
        JSONArray provinceArray = new JSONArray(json);
        for (int i = 0; i < provinceArray.length(); i++) {
            JSONObject provinceObject = provinceArray.getJSONObject(i);
            Province province = new Province();
            province.setAreaId(provinceObject.getString("areaId"));
            province.setAreaName(provinceObject.getString("areaName"));
            List<City> cities = new ArrayList<>();
            JSONArray cityArray = provinceObject.getJSONArray("cities");
            for (int j = 0; j < cityArray.length(); j++) {
                JSONObject cityObject = cityArray.getJSONObject(j);
                City city = new City();
                city.setAreaId(cityObject.getString("areaId"));
                city.setAreaName(cityObject.getString("areaName"));
                List<County> counties = new ArrayList<>();
                JSONArray countyArray = cityObject.getJSONArray("counties");
                for (int k = 0; k < countyArray.length(); k++) {
                    JSONObject countyObject = countyArray.getJSONObject(k);
                    County county = new County();
                    county.setAreaId(countyObject.getString("areaId"));
                    county.setAreaName(countyObject.getString("areaName"));
                    counties.add(county);
                }
                city.setCounties(counties);
                cities.add(city);
            }
            province.setCities(cities);
            provinces.add(province);
        }
        return provinces;
    }

    /**
     * Both methods are called on the main thread, from onPostExecute or from the dialog's button.
     */
    public interface Callback {
        void onAddressInitFailed();

        void onAddressPicked(Province province, City city, County county);
    }
}
