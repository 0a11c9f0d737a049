/*
 * Unlike the library, whose picker shows scrolling wheels in a popup and reads region data bundled
 * with it, this stub shows an AlertDialog of three single-choice lists. It reads
 * citypicker/regions.json from the class path once and keeps the result for the whole process.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for citypickerview's (com.lljjcoder) province-city-district picker: a dialog of three
 * lists side by side. Picking a province fills the cities, picking a city fills the districts;
 * 确定 reports the three picked beans. The regions are read from the class path resource
 * citypicker/regions.json ([{name, code, cities: [{name, code, districts: [{name, code}]}]}]).
 */
public class CityPickerView {

    private static final String REGIONS = "citypicker/regions.json";
    private static final int LIST_HEIGHT_DP = 280;

    private static List<ProvinceBean> regions;

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    public void init(Context context) {
        this.context = context;
        loadRegions();
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        List<ProvinceBean> provinces = loadRegions();
        provinceIndex = 0;
        cityIndex = 0;
        districtIndex = 0;
        // Only a default province is applied here, matched by exact name; with no match the first
        // province is shown. The library's config also takes default city and district names.
        if (config != null && config.getDefaultProvinceName() != null) {
            for (int i = 0; i < provinces.size(); i++) {
                if (provinces.get(i).getName().equals(config.getDefaultProvinceName())) {
                    provinceIndex = i;
                    break;
                }
            }
        }

        ListView provinceList = newList();
        ListView cityList = newList();
        ListView districtList = newList();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (LIST_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        root.addView(provinceList, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(cityList, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(districtList, new LinearLayout.LayoutParams(0, height, 1));

        fill(provinceList, provinces, provinceIndex);
        fill(cityList, cities(), cityIndex);
        fill(districtList, districts(), districtIndex);
        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            provinceIndex = position;
            cityIndex = 0;
            districtIndex = 0;
            fill(cityList, cities(), cityIndex);
            fill(districtList, districts(), districtIndex);
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            cityIndex = position;
            districtIndex = 0;
            fill(districtList, districts(), districtIndex);
        });
        districtList.setOnItemClickListener((parent, view, position, id) -> districtIndex = position);

        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(root)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        listener.onSelected(pick(provinces, provinceIndex), pick(cities(), cityIndex),
                                pick(districts(), districtIndex));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private ListView newList() {
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        return list;
    }

    private void fill(ListView list, List<?> items, int checked) {
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<Object>(items)));
        if (checked < items.size()) {
            list.setItemChecked(checked, true);
            list.setSelection(checked);
        }
    }

    private List<CityBean> cities() {
        ProvinceBean province = pick(loadRegions(), provinceIndex);
        return province != null ? province.getCities() : Collections.emptyList();
    }

    private List<DistrictBean> districts() {
        CityBean city = pick(cities(), cityIndex);
        return city != null ? city.getDistricts() : Collections.emptyList();
    }

    private static <T> T pick(List<T> items, int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    private static synchronized List<ProvinceBean> loadRegions() {
        if (regions != null) {
            return regions;
        }
        try (InputStream in = CityPickerView.class.getClassLoader().getResourceAsStream(REGIONS)) {
            if (in == null) {
                throw new IllegalStateException("缺少地区数据 " + REGIONS);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, read);
            }
            JSONArray provinceArray = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> provinces = new ArrayList<>();
            for (int p = 0; p < provinceArray.length(); p++) {
                JSONObject province = provinceArray.getJSONObject(p);
                JSONArray cityArray = province.getJSONArray("cities");
                List<CityBean> cities = new ArrayList<>();
                for (int c = 0; c < cityArray.length(); c++) {
                    JSONObject city = cityArray.getJSONObject(c);
                    JSONArray districtArray = city.getJSONArray("districts");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int d = 0; d < districtArray.length(); d++) {
                        JSONObject district = districtArray.getJSONObject(d);
                        districts.add(new DistrictBean(district.getString("name"), district.getString("code")));
                    }
                    cities.add(new CityBean(city.getString("name"), city.getString("code"), districts));
                }
                provinces.add(new ProvinceBean(province.getString("name"), province.getString("code"), cities));
            }
            regions = provinces;
            return regions;
        } catch (Exception e) {
            throw new IllegalStateException("地区数据读取失败", e);
        }
    }
}
