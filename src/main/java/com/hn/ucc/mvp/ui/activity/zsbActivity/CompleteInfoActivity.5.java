package com.hn.ucc.mvp.ui.activity.zsbActivity;
import android.widget.TextView;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetDictional;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMajor;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesLevel;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesList;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetRacesOption;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetSchools;
import com.hn.ucc.utils.CommonUtils;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity for a form of option and date pickers. It registers itself as the listener for every
 * picker, so the fields below record which picker is open.
 */
public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener, OnOptionPickedListener {

    @BindView(R.id.csrq)
    TextView csrq;
    @BindView(R.id.hjsj)
    TextView hjsj;
    @BindView(R.id.rxsj)
    TextView rxsj;
    @BindView(R.id.bysj)
    TextView bysj;

    @BindView(R.id.rwsj)
    TextView rwsj;

    @BindView(R.id.lgsj)
    TextView lgsj;
    @BindView(R.id.tysj)
    TextView tysj;


    private CompleteInfo completeInfoUpload;
    /**
     * Holds the key of the date field being edited, from showSelectDate until onDatePicked. It is
     * reset to an empty string so that a later date callback matches no field.
     */
    String option = "";
    /**
     * Tells the shared option callback which list a pick came from. Each picker sets its own code
     * before showing: 1 sex, 2 races, 3 race level, 4 race option, 5 schools, 6 majors, 7 yes/no,
     * 8 ID type, 9 zzmm, 10 mz, 11 xz, 12 lgdj, 13 rwlx. Codes must stay distinct.
     */
    public int currentSelect;

    public List<GetSchools> getSchoolsArrayList = new ArrayList<>();
    public List<GetMajor> getMajorList = new ArrayList<>();
    public List<GetRacesList> getRacesListList = new ArrayList<>();
    public List<GetRacesLevel> getRacesLevels = new ArrayList<>();
    public List<GetRacesOption> getRacesOptionList = new ArrayList<>();
    public List<GetDictional> getZZMMLIST = new ArrayList<>();
    public List<GetDictional> getRWLXLIST = new ArrayList<>();
    public List<GetDictional> getMzList = new ArrayList<>();
    public List<GetDictional> getXzList = new ArrayList<>();
    public List<GetDictional> getLgdjList = new ArrayList<>();

    /**
     * Fetches the dictionary for dctype and opens the mz picker only after a successful reply.
     * Each call makes a new request and shows a new picker.
     */
    public void getMz(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    // The list is cleared before the reply is checked, so a rejected reply leaves
                    // it empty rather than stale. A network failure goes to onFailure and keeps
                    // the old contents.
                    getMzList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        // A null data list makes addAll throw NullPointerException. The catch
                        // below turns that into a toast, and no picker opens.
                        getMzList.addAll(response.body().getData());
                        showMz();
                    } else {
                        // A successful HTTP reply with a null body matches neither branch and
                        // shows nothing.
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取民族类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("获取证件类型未知错误，请检查网络连接！");
            }
        });
    }


    /**
     * Same flow as getMz, filling getLgdjList and opening the lgdj picker.
     */
    public void getlgdj(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getLgdjList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        getLgdjList.addAll(response.body().getData());
                        showLgdj();
                    } else {
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取立功等级类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("获取立功等级未知错误，请检查网络连接！");
            }
        });
    }

    public void selectRaces() {
        currentSelect = 2;
        // A raw list lets the entity objects go to the picker as they are. Copying means a later
        // clear() on the field does not change the list this picker holds.
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesListList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }

    /**
     * Same flow as getMz, filling getXzList and opening the xz picker.
     */
    public void getXz(String dctype) {
        ApiManagerZsb.getInstance().commonService().getDictional(dctype).enqueue(new Callback<BaseResponseZsb<List<GetDictional>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetDictional>>> call, Response<BaseResponseZsb<List<GetDictional>>> response) {
                try {
                    getXzList.clear();
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        getXzList.addAll(response.body().getData());
                        showXz();
                    } else {
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else if (response.body() != null && !response.body().isSuccess()) {
                            CommonUtils.toast(response.body().getMsg());
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取民族类型数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetDictional>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }


    /**
     * The two labels are fixed, so the handler can map the picked position straight to a value.
     */
    public void onZJLXOptionBean() {
        currentSelect = 1;

        List<String> newStr = new ArrayList<>();
        newStr.add("男");
        newStr.add("女");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }


    public void onLgOptionBean() {
        currentSelect = 7;
        List<String> newStr = new ArrayList<>();
        newStr.add("是");
        newStr.add("否");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }


    public void selectRacesLevel() {
        currentSelect = 3;
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesLevels);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();

    }


    public void selectRacesOption() {
        currentSelect = 4;
        List newStr = new ArrayList<>();
        newStr.addAll(getRacesOptionList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();

    }

    public void showSchools() {
        currentSelect = 5;
        List newStr = new ArrayList<>();
        newStr.addAll(getSchoolsArrayList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    /**
     * Fixed two-entry list; position 0 is the default.
     */
    public void showZjlx() {
        currentSelect = 8;
        List<String> newStr = new ArrayList<>();
        newStr.add("居民身份证");
        newStr.add("港澳台、华侨、外侨身份证件");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }


    public void showRwlx() {
        currentSelect = 13;
        List newStr = new ArrayList<>();
        newStr.addAll(getRWLXLIST);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }

    public void showZzmm() {
        currentSelect = 9;
        List newStr = new ArrayList<>();
        newStr.addAll(getZZMMLIST);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    public void showXz() {
        currentSelect = 11;
        List newStr = new ArrayList<>();
        newStr.addAll(getXzList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }

    public void showMz() {
        currentSelect = 10;
        List newStr = new ArrayList<>();
        newStr.addAll(getMzList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }


    public void showLgdj() {
        currentSelect = 12;
        List newStr = new ArrayList<>();
        newStr.addAll(getLgdjList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }




    public void showMajors() {
        currentSelect = 6;
        List newStr = new ArrayList<>();
        newStr.addAll(getMajorList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(newStr);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }



    /**
     * The option key decides which field onDatePicked writes. It must be one of the keys tested
     * there, or the pick is dropped.
     */
    private void showSelectDate(String option) {
        this.option = option;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // default selection: the next June 30th
        DateEntity endDateEntity;
        // Calendar.MONTH counts from 0, hence the +1. A month of 7 or later moves the default to
        // June 30 of next year, while June itself keeps this year.
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 > 6) {
            endDateEntity = DateEntity.target(year + 1, 6, 30);
        } else {
            endDateEntity = DateEntity.target(year, 6, 30);
        }

        DatePicker picker = new DatePicker(this);
        picker.setOnDatePickedListener(this);
        picker.getWheelLayout().setDateMode(0);
        picker.getWheelLayout().setDateLabel("年", "月", "日");
        // Selectable range is 1980-01-01 to 2099-12-31. The default date must fall inside it.
        picker.getWheelLayout().setRange(DateEntity.target(1980, 1, 1), DateEntity.target(2099, 12, 31), endDateEntity);
        picker.show();
    }


    @Override
    public void onDatePicked(int year, int month, int day) {
        if (option.equals("csrq")) {
            // Dates are stored as yyyy-MM-dd with zero padding. For example, 2001, 3, 7 becomes
            // "2001-03-07".
            csrq.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            // completeInfoUpload must be assigned before a csrq, rxsj or bysj pick, or this call
            // throws NullPointerException.
            completeInfoUpload.setCsrq(csrq.getText().toString());
        } else if (option.equals("hjsj")) {
            // hjsj, rwsj, lgsj and tysj are only shown on screen here; nothing in this method
            // copies them into completeInfoUpload.
            hjsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("rxsj")) {
            rxsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            // The same date is written to both rxrq and rxsj.
            completeInfoUpload.setRxrq(rxsj.getText().toString());
            completeInfoUpload.setRxsj(rxsj.getText().toString());
        } else if (option.equals("bysj")) {
            bysj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
            completeInfoUpload.setBysj(bysj.getText().toString());
        } else if (option.equals("rwsj")) {
            rwsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("lgsj")) {
            lgsj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        } else if (option.equals("tysj")) {
            tysj.setText(year + String.format("-%02d", month) + String.format("-%02d", day));
        }
        // Clearing the key means each date pick applies to exactly one field.
        option = "";
    }
}
