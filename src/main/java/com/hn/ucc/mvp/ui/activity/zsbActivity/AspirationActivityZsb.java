/*
 * Lets the user fill in and save one admission intention, a school plus a major, picked in either
 * order after choosing a fill mode. initData loads the saved intention through initAspiration,
 * which sets how much of the form shows and can prefill the selection fields. Taps open bottom
 * dialogs whose lists load from the server into schoolList or majorList, and tapping a row writes
 * the selection fields. sendPost checks those fields and submits them. onOptionPicked, the
 * fill-mode switch, resets the selection and empties both lists so the next dialog fetches again.
 */
package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.GetMajorIntention;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionSchoolls;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionTb;
import com.hn.ucc.mvp.ui.adapter.adapterZsb.XxntentionAdapterZsb;
import com.hn.ucc.mvp.ui.adapter.adapterZsb.ZyntentionAdapterZsb;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This screen fills in one intention, a school (yxdm/yxmc) plus a major (zydm/zymc), chosen either
 * school first (fillType "0") or major first ("1"). Both modes share the selection fields and the
 * lists schoolList and majorList.
 */
public class AspirationActivityZsb extends CustomNormalBaseActivity implements OnOptionPickedListener {

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Shows the plan count (zsjhs) of the last picked row; ybmrs below shows its applyNum.
     */
    @BindView(R.id.jhzs)
    TextView jhzs;
    @BindView(R.id.ybmrs)
    TextView ybmrs;

    /**
     * Opens the fill-mode picker and shows the chosen mode's label.
     */
    @BindView(R.id.tbfs)
    TextView tbfs;
    @BindView(R.id.xueyuan)
    TextView xueyuan;
    @BindView(R.id.zhuanye)
    TextView zhuanye;
    /**
     * Row group used in school-first mode ("0"); xzyzxy below is the major-first group ("1"), and
     * only one of them is visible at a time.
     */
    @BindView(R.id.xxyzzhy)
    LinearLayout xxyzzhy;
    @BindView(R.id.xzyzxyzhuanye)
    TextView xzyzxyzhuanye;
    @BindView(R.id.xzyzxyxueyuan)
    TextView xzyzxyxueyuan;
    @BindView(R.id.xzyzxy)
    LinearLayout xzyzxy;
    @BindView(R.id.content_zytb)
    LinearLayout content;

    /**
     * Fill mode sent as fillType: "0" school first, "1" major first. It is set by onOptionPicked
     * or by a saved record, and sendPost refuses while it is empty.
     */
    String tbfsCode;
    /**
     * School code and name sent as yxdm and yxmc. They are filled by a school row tap or a saved
     * record, and cleared when the mode or, in major-first mode, the major changes.
     */
    String xueyuanCode;
    String xueyuanName;

    /**
     * Major code and name sent as zydm and zymc; showShcoolByZy also uses majorId to query the
     * schools that offer it.
     */
    public String majorId;
    private String majorname;
    /**
     * Plan id of the picked school, used by showZyBySchool to query that school's majors. It is
     * set only by a school row tap and is not sent by sendPost.
     */
    public String zsjhid;

    /**
     * Shown in place of the form when the loaded record's tbjd is "0".
     */
    @BindView(R.id.emptycontent)
    TextView emptycontent;


    /**
     * Sets up the title bar, then starts the asynchronous load of any saved intention.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initTitle();
        tvTitle.setText("志愿填报");
        ivRight.setVisibility(View.GONE);
        initAspiration();
    }


    /**
     * Routes each tappable view to its dialog, except tv_save, which submits.
     */
    @OnClick({R.id.tbfs, R.id.tv_save, R.id.xueyuan, R.id.zhuanye, R.id.xzyzxyzhuanye, R.id.xzyzxyxueyuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tbfs:
                showTbfs();
                break;
            case R.id.tv_save:
                sendPost();
                break;
            case R.id.xueyuan:

                showShcoolFirstDialog();

                break;
            case R.id.zhuanye:

                showZyBySchool();

                break;
            case R.id.xzyzxyzhuanye:
                showZyFirst();

                break;
            case R.id.xzyzxyxueyuan:
                showShcoolByZy();

                break;
            default:
                break;
        }
    }

    /**
     * Both school dialogs replace this adapter each time they open, so the fetch callbacks refresh
     * whichever dialog was built last.
     */
    public XxntentionAdapterZsb xxntentionAdapterZsb;
    public List<GetIntentionSchoolls> schoolList = new ArrayList<>();

    /**
     * School-first step one: lists every school and, on a tap, records that school and resets any
     * major chosen before.
     */
    private void showShcoolFirstDialog() {

        BottomDialog bottomDialog = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {

                LinearLayout root = new LinearLayout(activity);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                root.setPadding(0, 0, 0, 0);
                root.setBackgroundColor(Color.WHITE);

                View heder = View.inflate(activity, R.layout.xx_intention_header_zsb, null);

                View view = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                RecyclerView listView = view.findViewById(R.id.listView);

                // The adapter is built over the shared schoolList, so a later fetch that refills
                // that list shows up in this dialog.
                xxntentionAdapterZsb = new XxntentionAdapterZsb(AspirationActivityZsb.this, R.layout.xx_intention_zsb, schoolList);

                listView.setAdapter(xxntentionAdapterZsb);
                listView.setLayoutManager(new LinearLayoutManager(AspirationActivityZsb.this));//设置给recycler view 设置布局管理器
                listView.addItemDecoration(new DividerItemDecoration(AspirationActivityZsb
                        .this, DividerItemDecoration.VERTICAL));


                // Fetched only while the list is empty; the fill-mode switch or a new major
                // empties it, which makes the next opening fetch again.
                if (schoolList.size() <= 0) initXXXHZYData();
                else xxntentionAdapterZsb.notifyDataSetChanged();


                root.addView(heder);
                // Weight 1 with zero height lets the list take all space left under the header.
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

                return root;
            }
        };

        // The row listener is attached after show() to the adapter that createContentView stored
        // in the field.
        bottomDialog.show();

        //设置点击监听事件
        xxntentionAdapterZsb.setOnItemClickedListener(position -> {
            // Unchecks every row before checking the tapped one, so at most one row is marked.
            for (int i = 0; i < schoolList.size(); i++) {
                schoolList.get(i).setChecked(false);
            }
            schoolList.get(position).setChecked(true);
            xxntentionAdapterZsb.notifyDataSetChanged();

            // zsjhid is kept so the major dialog can query this school's majors.
            zsjhid = schoolList.get(position).getZsjhid();
            xueyuanCode = schoolList.get(position).getYxdm();
            xueyuanName = schoolList.get(position).getYxmc();

            if (bottomDialog != null) bottomDialog.dismiss();

            xueyuan.setText(schoolList.get(position).getYxmc());

            // A new school makes the old major meaningless, so the major fields and counts are
            // reset.
            cleanZyArea();

        });

    }

    /**
     * Empties the major selection in school-first mode. With majorId blank, sendPost stops at the
     * major check until a major is picked again.
     */
    private void cleanZyArea() {

        zhuanye.setText("请选择");

        majorId = "";
        majorname = "";
        jhzs.setText("");
        ybmrs.setText("");

    }

    /**
     * Kept in fields so the row listeners can dismiss the dialog that was opened.
     */
    private BottomDialog bottomDialogSchool;
    private BottomDialog bottomDialogZy;
    public ZyntentionAdapterZsb zyntentionAdapterZsb;
    /**
     * Majors shown by whichever major dialog is open; filled by initXZYHXXData or findZyByShcool.
     */
    public List<GetMajorIntention> majorList = new ArrayList<>();

    /**
     * Major-first step one: lists every major and, on a tap, records it and resets the school
     * step.
     */
    private void showZyFirst() {

        bottomDialogZy = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {

                LinearLayout root = new LinearLayout(activity);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                root.setPadding(0, 0, 0, 0);
                root.setBackgroundColor(Color.WHITE);

                View heder = View.inflate(activity, R.layout.xx_intention_header_xzy_header, null);

                View view = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                RecyclerView listView = view.findViewById(R.id.listView);

                zyntentionAdapterZsb = new ZyntentionAdapterZsb(AspirationActivityZsb.this, R.layout.xx_intention_zsb, majorList);

                listView.setAdapter(zyntentionAdapterZsb);
                listView.setLayoutManager(new LinearLayoutManager(AspirationActivityZsb.this));//设置给recycler view 设置布局管理器
                listView.addItemDecoration(new DividerItemDecoration(AspirationActivityZsb
                        .this, DividerItemDecoration.VERTICAL));


                // Like the school list, the full major list is fetched only while majorList is
                // empty.
                if (majorList.size() <= 0) initXZYHXXData();
                else zyntentionAdapterZsb.notifyDataSetChanged();


                root.addView(heder);
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

                return root;
            }
        };

        bottomDialogZy.show();

        //设置点击监听事件
        zyntentionAdapterZsb.setOnItemClickedListener(position -> {
            for (int i = 0; i < majorList.size(); i++) {
                majorList.get(i).setChecked(false);
            }
            majorList.get(position).setChecked(true);
            zyntentionAdapterZsb.notifyDataSetChanged();

            // The summary row shows code and name joined by a dash.
            zhuanye.setText(majorList.get(position).getZydm() + "-" + majorList.get(position).getZymc());

            majorId = majorList.get(position).getZydm();
            majorname = majorList.get(position).getZymc();

            xzyzxyzhuanye.setText(majorname + "");
            xzyzxyxueyuan.setText("请选择");
            // A new major invalidates the earlier school. With xueyuanCode empty, sendPost refuses
            // until a school is picked again, from a school list fetched anew for this major.
            xueyuanCode = "";
            schoolList.clear();
            jhzs.setText("");
            ybmrs.setText("");
            bottomDialogZy.dismiss();
        });

    }

    /**
     * Major-first step two: lists the schools that offer majorId; it refuses until a major is
     * chosen.
     */
    private void showShcoolByZy() {

        if (TextUtils.isEmpty(majorId)) {
            CommonUtils.toast("请先选择专业！");
            return;
        }

        bottomDialogSchool = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {

                LinearLayout root = new LinearLayout(activity);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                root.setPadding(0, 0, 0, 0);
                root.setBackgroundColor(Color.WHITE);

                View view = View.inflate(activity, R.layout.schools_dialog_bottom, null);

                View bottomDialogView = View.inflate(activity, R.layout.dialog_xy_bottom, null);

                RecyclerView listView = view.findViewById(R.id.listView);

                // Uses a different row layout from the school-first dialog over the same
                // schoolList.
                xxntentionAdapterZsb = new XxntentionAdapterZsb(AspirationActivityZsb.this, R.layout.activity_list_intent_cell_zsb, schoolList);

                listView.setAdapter(xxntentionAdapterZsb);
                listView.setLayoutManager(new LinearLayoutManager(AspirationActivityZsb.this));//设置给recycler view 设置布局管理器
                listView.addItemDecoration(new DividerItemDecoration(AspirationActivityZsb
                        .this, DividerItemDecoration.VERTICAL));


                // This list is fetched only when it is empty. Until onOptionPicked or a new major
                // clears schoolList, later openings show the rows already loaded.
                if (schoolList.size() <= 0) findSchoolByZy(majorId);
                else xxntentionAdapterZsb.notifyDataSetChanged();


                // Header layout specific to this dialog; the list fills the rest.
                root.addView(bottomDialogView);
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

                return root;
            }
        };

        bottomDialogSchool.show();

        //设置点击监听事件
        xxntentionAdapterZsb.setOnItemClickedListener(position -> {
            for (int i = 0; i < schoolList.size(); i++) {
                schoolList.get(i).setChecked(false);
            }
            schoolList.get(position).setChecked(true);
            xxntentionAdapterZsb.notifyDataSetChanged();

            zsjhid = schoolList.get(position).getZsjhid();
            xueyuanCode = schoolList.get(position).getYxdm();
            xueyuanName = schoolList.get(position).getYxmc();

            if (bottomDialogSchool != null) bottomDialogSchool.dismiss();

            xzyzxyxueyuan.setText(schoolList.get(position).getYxmc());

            // In major-first mode the counts come from the school row, because that row is the
            // last pick.
            jhzs.setText(schoolList.get(position).getZsjhs());
            ybmrs.setText(schoolList.get(position).getApplyNum() + "");

        });

    }

    /**
     * School-first step two: lists the majors of the school identified by zsjhid; it refuses until
     * a school has been tapped.
     */
    private void showZyBySchool() {

        if (TextUtils.isEmpty(zsjhid)) {
            CommonUtils.toast("请先选择学校！");
            return;
        }

        bottomDialogZy = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {

                LinearLayout root = new LinearLayout(activity);
                root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                root.setPadding(0, 0, 0, 0);
                root.setBackgroundColor(Color.WHITE);

                View view = View.inflate(activity, R.layout.schools_dialog_bottom, null);

                View bottomDialogView = View.inflate(activity, R.layout.dialog_zy_bottom, null);

                RecyclerView listView = view.findViewById(R.id.listView);

                zyntentionAdapterZsb = new ZyntentionAdapterZsb(AspirationActivityZsb.this, R.layout.activity_list_intent_cell_zsb, majorList);

                listView.setAdapter(zyntentionAdapterZsb);
                listView.setLayoutManager(new LinearLayoutManager(AspirationActivityZsb.this));//设置给recycler view 设置布局管理器
                listView.addItemDecoration(new DividerItemDecoration(AspirationActivityZsb
                        .this, DividerItemDecoration.VERTICAL));

                // Unlike the other dialogs, this one refetches on every opening, so the list
                // always matches the current zsjhid.
                findZyByShcool(zsjhid);

                root.addView(bottomDialogView);
                root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

                return root;
            }
        };

        bottomDialogZy.show();

        //设置点击监听事件
        zyntentionAdapterZsb.setOnItemClickedListener(position -> {
            for (int i = 0; i < majorList.size(); i++) {
                majorList.get(i).setChecked(false);
            }
            majorList.get(position).setChecked(true);
            zyntentionAdapterZsb.notifyDataSetChanged();

            zhuanye.setText(majorList.get(position).getZydm() + "-" + majorList.get(position).getZymc());

            majorId = majorList.get(position).getZydm();
            majorname = majorList.get(position).getZymc();

            // In school-first mode the counts come from the major row, because that row is the
            // last pick.
            jhzs.setText(majorList.get(position).getZsjhs());
            ybmrs.setText(majorList.get(position).getApplyNum() + "");

            bottomDialogZy.dismiss();

        });

    }

    public Integer currentSelect;

    // 先学校 数据
    private void initXXXHZYData() {

        // Fetches every school for the school-first list and refreshes the open dialog.
        ApiManagerZsb.getInstance().commonService().getIntentionSchoolsFirst().enqueue(new Callback<BaseResponseZsb<List<GetIntentionSchoolls>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Response<BaseResponseZsb<List<GetIntentionSchoolls>>> response) {

                try {
                    // Treated as success only when the HTTP call succeeded, a body exists and the
                    // body reports success; otherwise the server message is shown.
                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {

                        // The list is emptied and refilled, not replaced, because schoolList is
                        // the object the adapters were built over.
                        schoolList.clear();
                        schoolList.addAll(response.body().getData());

                        xxntentionAdapterZsb.notifyDataSetChanged();
                    } else {
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply ends here with one generic message.
                    CommonUtils.toast("获取学校列表数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    // 先专业 数据
    private void initXZYHXXData() {

        // Fetches every major for the major-first list.
        ApiManagerZsb.getInstance().commonService().getMajorListFirst().enqueue(new Callback<BaseResponseZsb<List<GetMajorIntention>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Response<BaseResponseZsb<List<GetMajorIntention>>> response) {

                try {
                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {

                        majorList.clear();
                        majorList.addAll(response.body().getData());

                        // The null check covers a reply that arrives before any major dialog has
                        // built an adapter.
                        if (null != zyntentionAdapterZsb) zyntentionAdapterZsb.notifyDataSetChanged();

                    } else {
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取学专业数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }

    // 专业根据院校id查询
    private void findZyByShcool(String zsjhid) {

        // Sent as a request body built by CommonUtils.generateRequestBody, with zsjhid as the only
        // key.
        Map<String, String> params = new HashMap<>();
        params.put("zsjhid", zsjhid);

        ApiManagerZsb.getInstance().commonService().getZyBySchool(CommonUtils.generateRequestBody(params, "")).enqueue(new Callback<BaseResponseZsb<List<GetMajorIntention>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Response<BaseResponseZsb<List<GetMajorIntention>>> response) {

                try {
                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {

                        majorList.clear();
                        majorList.addAll(response.body().getData());

                        if (null != zyntentionAdapterZsb)
                            zyntentionAdapterZsb.notifyDataSetChanged();
                    } else {
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取专业数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    // 专业反查开设院校
    private void findSchoolByZy(String zydm) {

        // Queries schools by major code; the result replaces schoolList for the major-first school
        // dialog.
        Map<String, String> params = new HashMap<>();
        params.put("zydm", zydm);

        ApiManagerZsb.getInstance().commonService().getSchoolByZy(CommonUtils.generateRequestBody(params, "")).enqueue(new Callback<BaseResponseZsb<List<GetIntentionSchoolls>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Response<BaseResponseZsb<List<GetIntentionSchoolls>>> response) {

                try {
                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {

                        schoolList.clear();
                        schoolList.addAll(response.body().getData());

                        if (null != xxntentionAdapterZsb)
                            xxntentionAdapterZsb.notifyDataSetChanged();
                    } else {
                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取学校数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });
    }

    // 志愿列表接口
    private void initAspiration() {

        // Loads the saved intention. tbjd decides visibility and editability, and a non-empty
        // applyNum marks an existing record whose values prefill the form.
        ApiManagerZsb.getInstance().commonService().getSpirationList().enqueue(new Callback<BaseResponseZsb<GetIntentionTb>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetIntentionTb>> call, Response<BaseResponseZsb<GetIntentionTb>> response) {

                try {
                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {

                        GetIntentionTb intentionTb = response.body().getData();
                        // tbjd "0" hides the form and shows emptycontent, "1" shows an editable
                        // form, and any other value leaves the visibility set by the layout.
                        if (intentionTb.getTbjd().equals("0")) {// 此处根据项目修改
                            content.setVisibility(View.GONE);
                            emptycontent.setVisibility(View.VISIBLE);
                        } else if (intentionTb.getTbjd().equals("1")) {//此处根据项目修改
                            content.setVisibility(View.VISIBLE);
                            emptycontent.setVisibility(View.GONE);
                        } else if (intentionTb.getTbjd().equals("2")) {//此处根据项目修改
                            content.setVisibility(View.VISIBLE);
                            emptycontent.setVisibility(View.GONE);
                            tbfs.setClickable(false);
                            findViewById(R.id.tbfsimg).setVisibility(View.INVISIBLE);
                            xueyuan.setClickable(false);
                            findViewById(R.id.xueyuanimg).setVisibility(View.INVISIBLE);
                            zhuanye.setClickable(false);
                            findViewById(R.id.zhuanyeimg).setVisibility(View.INVISIBLE);
                            xzyzxyzhuanye.setClickable(false);
                            findViewById(R.id.xzyzxyzhuanyeimg).setVisibility(View.INVISIBLE);
                            xzyzxyxueyuan.setClickable(false);
                            findViewById(R.id.xzyzxyxueyuanimg).setVisibility(View.INVISIBLE);
                        }

                        // A non-empty applyNum is taken to mean an intention was saved before, so
                        // the button reads as modify and the fields are restored.
                        if (!TextUtils.isEmpty(intentionTb.getApplyNum())) {

                            tbfsCode = intentionTb.getFillType();

                            tv_save.setText("修改");
                            // fillType "0" shows the school-first rows and "1" shows the
                            // major-first rows, whose own labels are filled from the record; other
                            // values only set the label.
                            if (intentionTb.getFillType().equals("0")) {
                                tbfs.setText("先学校后专业");
                                xxyzzhy.setVisibility(View.VISIBLE);
                                xzyzxy.setVisibility(View.GONE);
                            } else if (intentionTb.getFillType().equals("1")) {
                                tbfs.setText("先专业后学校");
                                xxyzzhy.setVisibility(View.GONE);
                                xzyzxy.setVisibility(View.VISIBLE);
                                xzyzxyxueyuan.setText(intentionTb.getYxmc());
                                xzyzxyzhuanye.setText(intentionTb.getZydm() + "-" + intentionTb.getZymc());
                            } else if (intentionTb.getFillType().equals("2")) {
                                tbfs.setText("未选择");
                            } else {
                                tbfs.setText("未选择");
                            }

                            if (TextUtils.isEmpty(intentionTb.getYxmc())) xueyuan.setText("未选择");
                            else xueyuan.setText(intentionTb.getYxmc());

                            // Restoring code and name lets sendPost resubmit unchanged values.
                            // zsjhid is not restored, so the school-first major list stays locked
                            // until a school is tapped again.
                            xueyuanCode = intentionTb.getYxdm();
                            xueyuanName = intentionTb.getYxmc();

                            jhzs.setText(TextUtils.isEmpty(intentionTb.getZsjhs()) ? "" : intentionTb.getZsjhs());
                            ybmrs.setText(TextUtils.isEmpty(intentionTb.getApplyNum()) ? "" : intentionTb.getApplyNum());

                            // The school-first major label is set whatever the mode, so switching
                            // rows later still shows the saved major.
                            zhuanye.setText(intentionTb.getZydm() + "-" + intentionTb.getZymc());

                            majorId = intentionTb.getZydm();
                            majorname = intentionTb.getZymc();

                        }

                    } else {
                        // A reply that is not a success closes the screen after the server
                        // message.
                        CommonUtils.toast(response.body().getMsg());
                        finish();
                    }
                } catch (Exception e) {
                    CommonUtils.toast("志愿展示数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetIntentionTb>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }

    /**
     * schoolList is copied so the picker keeps its own list even when the shared list is
     * cleared or refilled later.
     */
    public void selectSchoolFirst() {

        // Opens a wheel picker over a snapshot of the school list, starting on the first entry,
        // with this activity as the listener.
        currentSelect = 0;
        List<GetIntentionSchoolls> schools = new ArrayList<>();
        schools.addAll(schoolList);
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(schools);
        picker.setDefaultPosition(0);
        picker.setOnOptionPickedListener(this);
        picker.show();
    }

    public boolean isSecondCome = false;

    /**
     * Offers the two fill modes. The first label maps to "0" in onOptionPicked and any other pick
     * maps to "1", so the labels must match the strings compared there.
     */
    public void showTbfs() {
        List<String> tbfs = new ArrayList<>();
        tbfs.add("先选学校后选专业");
        tbfs.add("先选专业后选学校");

        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(tbfs);

        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();

    }

    /**
     * Applies a picked fill mode. For example, picking the second label sets tbfsCode to "1",
     * shows xzyzxy, hides xxyzzhy and blanks the school and major fields. Both lists are then
     * emptied so the next dialog fetches data for the new mode.
     */
    @Override
    public void onOptionPicked(int position, Object item) {

        String choose = (String) item;

        tbfs.setText(choose);

        // Compares the item itself with the first label; every other item is treated as major
        // first.
        if (item.equals("先选学校后选专业")) {
            tbfsCode = "0";

            xxyzzhy.setVisibility(View.VISIBLE);
            xzyzxy.setVisibility(View.GONE);

            zhuanye.setText("请选择");
            xueyuan.setText("请选择");
            majorId = "";
            majorname = "";
            jhzs.setText("");
            ybmrs.setText("");
            xueyuanCode = "";

        } else {

            jhzs.setText("");
            ybmrs.setText("");

            tbfsCode = "1";

            xxyzzhy.setVisibility(View.GONE);
            xzyzxy.setVisibility(View.VISIBLE);

            xzyzxyzhuanye.setText("请选择");
            xzyzxyxueyuan.setText("请选择");
            majorId = "";
            majorname = "";
            xueyuanCode = "";

        }

        // Emptying both lists forces the next dialog in either mode to fetch fresh rows instead of
        // showing the old mode's data.
        schoolList.clear();
        majorList.clear();

    }

    /**
     * Checks in order fill mode, school and major, showing the first missing one and stopping
     * there. Otherwise it posts all six values with the stored login phone and closes the screen
     * on success.
     */
    public void sendPost() {

        if (TextUtils.isEmpty(tbfsCode)) {
            CommonUtils.toast("请选择填报方式！");
            return;
        }

        // Both code and name must be present. They are set by tapping a school row or from the
        // saved record.
        if (TextUtils.isEmpty(xueyuanCode) || TextUtils.isEmpty(xueyuanName)) {
            CommonUtils.toast("请选学校！");
            return;
        }

        if (TextUtils.isEmpty(majorId) || TextUtils.isEmpty(majorname)) {
            CommonUtils.toast("请选专业！");
            return;
        }

        // The phone comes from stored preferences under "loginphone" and falls back to an empty
        // string.
        String phone = SpUtils.get(this, "loginphone", "").toString();

        Map<String, String> params = new HashMap<>();
        params.put("fillType", tbfsCode);
        params.put("phone", phone);
        params.put("yxdm", xueyuanCode);
        params.put("yxmc", xueyuanName);
        params.put("zydm", majorId);
        params.put("zymc", majorname);

        // On success it shows a confirmation and finishes the activity; on a server refusal the
        // screen stays open with the server's message.
        ApiManagerZsb.getInstance().commonService().intentionFill(CommonUtils.generateRequestBody(params, "")).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {

                try {

                    if (response.isSuccessful() && null != response.body() && response.body().isSuccess()) {
                        CommonUtils.toast("志愿填报成功！");
                        finish();
                    } else {
                        CommonUtils.toast(response.body().getMsg());
                    }

                } catch (Exception e) {
                    CommonUtils.toast("提交志愿保存数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }

    /**
     * Tells the base activity which layout to inflate before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aspirationzsb;
    }

    /**
     * No dependency injection is set up for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {


    }

}
