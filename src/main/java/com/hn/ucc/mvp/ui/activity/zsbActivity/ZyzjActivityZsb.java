/*
 * Runs a form screen where the user picks a fill mode, a school and a major, then submits them. On
 * start, initAspiration loads the saved record, prefills the selection fields and sets the
 * screen's state. Mode "0" shows the xxyzzhy row, which picks a school first (xueyuan) and then
 * that school's majors (zhuanye). Mode "1" shows the xzyzxy row, which picks a major first
 * (xzyzxyzhuanye) and then the schools for it (xzyzxyxueyuan). Every dialog works on the shared
 * schoolList and majorList. Its picks land in tbfsCode, xueyuanCode, xueyuanName, zsjhid, majorId
 * and majorname, which sendPost checks and sends.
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
import com.hn.ucc.mvp.model.GetIntention;
import com.hn.ucc.mvp.model.GetMajorIntention;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetIntentionSchoolls;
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
 * Implements OnOptionPickedListener so that showTbfs can pass the activity itself to the mode
 * picker and get the choice back in onOptionPicked.
 */
public class ZyzjActivityZsb extends CustomNormalBaseActivity implements OnOptionPickedListener {
    @BindView(R.id.tbfs)
    TextView tbfs;
    @BindView(R.id.xzyzxyzhuanye)
    TextView xzyzxyzhuanye;
    @BindView(R.id.syjhs)
    TextView syjhs;
    @BindView(R.id.xueyuanmingbame)
    TextView xueyuanmingbame;
    @BindView(R.id.zhuanyename)
    TextView zhuanyename;
    @BindView(R.id.tianbaoshijian)
    TextView tianbaoshijian;
    @BindView(R.id.ybrs)
    TextView ybmrs;
    @BindView(R.id.xzyzxyxueyuan)
    TextView xzyzxyxueyuan;
    @BindView(R.id.xueyuan)
    TextView xueyuan;
    @BindView(R.id.xxyzzhy)
    LinearLayout xxyzzhy;
    @BindView(R.id.xzyzxy)
    LinearLayout xzyzxy;
    @BindView(R.id.zhuanye)
    TextView zhuanye;
    @BindView(R.id.content_zytb)
    LinearLayout content;
    @BindView(R.id.emptycontentzj)
    TextView emptycontent;
    @BindView(R.id.tv_save)
    TextView tv_save;


    /**
     * Holds "0" or "1" from onOptionPicked, or the saved fillType copied in initAspiration.
     * sendPost refuses to submit while it is empty.
     */
    String tbfsCode;
    String xueyuanCode;
    /**
     * Set only when a school is picked in either school dialog. showZyBySchool will not open while
     * it is empty. sendPost does not send it.
     */
    public String zsjhid;
    public String majorId;
    /**
     * Kept as a field so the item listener of either major dialog can dismiss the dialog it
     * belongs to. Each opening of a major dialog replaces it.
     */
    private BottomDialog bottomDialogZy;
    public ZyntentionAdapterZsb zyntentionAdapterZsb;
    public XxntentionAdapterZsb xxntentionAdapterZsb;

    /**
     * One list object backs every school adapter. Fetches change its contents in place and never
     * replace the object, so an adapter built earlier still sees the new rows after
     * notifyDataSetChanged.
     */
    public List<GetIntentionSchoolls> schoolList = new ArrayList<>();

    /**
     * Backs both major dialogs in the same way. showZyFirst fetches only when it is empty, while
     * showZyBySchool refetches it on every opening.
     */
    public List<GetMajorIntention> majorList = new ArrayList<>();
    public Integer currentSelect;
    private BottomDialog bottomDialogSchool;
    public String majorname;
    String xueyuanName;


    /**
     * Sets the title and hides the right-hand icon. It then starts the asynchronous load of the
     * saved record, which fills the form when it returns.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitle();
        tvTitle.setText("志愿征集");
        ivRight.setVisibility(View.GONE);
        this.initAspiration();

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The returned layout id is the content that the base activity inflates for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_aspiration_collect;
    }


    /**
     * Dispatches the six bound views. The school-first path is xueyuan then zhuanye, and the
     * major-first path is xzyzxyzhuanye then xzyzxyxueyuan. The second step of each path checks
     * that the first step has set its key.
     */
    @OnClick({R.id.tbfs, R.id.xzyzxyzhuanye, R.id.xueyuan, R.id.zhuanye, R.id.xzyzxyxueyuan, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tbfs:
                showTbfs();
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
            case R.id.tv_save:
                sendPost();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: mode, then school code and name, then major code and name. Only the
     * first missing field is reported, and the method returns before any request is built.
     */
    public void sendPost() {
        if (TextUtils.isEmpty(tbfsCode)) {
            CommonUtils.toast("请选择填报方式！");
            return;
        }
        if (TextUtils.isEmpty(xueyuanCode) || TextUtils.isEmpty(xueyuanName)) {
            CommonUtils.toast("请选学校！");
            return;
        }
        if (TextUtils.isEmpty(majorId) || TextUtils.isEmpty(majorname)) {
            CommonUtils.toast("请选专业！");
            return;
        }
        // The phone number comes from the stored "loginphone" entry, with "" passed as the
        // default.
        String phone = SpUtils.get(ZyzjActivityZsb.this, "loginphone", "").toString();
        Map map = new HashMap<String, String>();
        map.put("fillType", tbfsCode);
        map.put("phone", phone);
        map.put("yxdm", xueyuanCode);
        map.put("yxmc", xueyuanName);
        map.put("zydm", majorId);
        map.put("zymc", majorname);

        // The map is turned into a request body and sent asynchronously. The callback runs after
        // this method has returned.
        ApiManagerZsb.getInstance().commonService().intentionFillZj(CommonUtils.generateRequestBody(map, "")).enqueue(new Callback<BaseResponseZsb<Object>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<Object>> call, Response<BaseResponseZsb<Object>> response) {

                try {
                    // Success needs three things: an HTTP success, a non-null body, and the body's
                    // own isSuccess flag. Only then does the screen close.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        CommonUtils.toast("志愿征集提交成功！");
                        ZyzjActivityZsb.this.finish();
                    } else {

                        CommonUtils.toast(response.body().getMsg());
                    }
                } catch (Exception e) {
                    CommonUtils.toast("提交志愿征集保存数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<Object>> call, Throwable t) {

                CommonUtils.toast("发生未知错误，请检查网络连接！");
            }
        });

    }

    /**
     * Second step of the major-first path. It needs majorId from showZyFirst, or from the saved
     * record, because the school fetch is keyed by that major code.
     */
    private void showShcoolByZy() {
        if (TextUtils.isEmpty(majorId)) {
            CommonUtils.toast("请先选择专业！");
            return;
        }
        bottomDialogSchool = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setBackgroundColor(Color.WHITE);
                View listLayout = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                View header = View.inflate(activity, R.layout.dialog_xy_bottom, null);
                RecyclerView recyclerView = listLayout.findViewById(R.id.listView);

                // A new adapter is built over the shared schoolList each time the dialog opens,
                // and the field is repointed at it. The listener set below is therefore attached
                // to this newest adapter.
                xxntentionAdapterZsb = new XxntentionAdapterZsb(ZyzjActivityZsb.this, R.layout.activity_list_intent_cell_zsb, schoolList);

                recyclerView.setAdapter(xxntentionAdapterZsb);
                recyclerView.setLayoutManager(new LinearLayoutManager(ZyzjActivityZsb.this));
                recyclerView.addItemDecoration(new DividerItemDecoration(ZyzjActivityZsb.this, DividerItemDecoration.VERTICAL));


                // A list already loaded is reused as is, and its items keep their checked flags
                // from an earlier pick. The fetch happens only when the list is empty, such as on
                // the first open, after a mode change or after a new major.
                if (schoolList.size() <= 0) {
                    findSchoolByZy(majorId);
                } else {
                    xxntentionAdapterZsb.notifyDataSetChanged();
                }
                //初始化title
                linearLayout.addView(header);
                //初始化主要内容
                linearLayout.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                return linearLayout;
            }
        };
        bottomDialogSchool.show();

        // Clears the checked flag on every row, then sets it on the tapped one. With five rows,
        // tapping position 2 leaves only row 2 checked. It then copies that row's zsjhid, yxdm and
        // yxmc into the selection fields.
        xxntentionAdapterZsb.setOnItemClickedListener(position -> {
            for (int i = 0; i < schoolList.size(); i++) {
                schoolList.get(i).setChecked(false);
            }
            schoolList.get(position).setChecked(true);
            xxntentionAdapterZsb.notifyDataSetChanged();
            zsjhid = schoolList.get(position).getZsjhid();
            xueyuanCode = schoolList.get(position).getYxdm();
            xueyuanName = schoolList.get(position).getYxmc();
            if (bottomDialogSchool != null) {
                bottomDialogSchool.dismiss();
            }
            xzyzxyxueyuan.setText(schoolList.get(position).getYxmc());
        });


    }

    /**
     * Posts {"zydm": majorId}. On success it swaps the contents of schoolList with the returned
     * rows and refreshes the adapter if one exists.
     */
    private void findSchoolByZy(String majorId) {

        Map mMap = new HashMap<String, String>();
        mMap.put("zydm", majorId);

        ApiManagerZsb.getInstance().commonService().getSchoolByZyZj( CommonUtils.generateRequestBody(mMap,"")).enqueue(new Callback<BaseResponseZsb<List<GetIntentionSchoolls>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Response<BaseResponseZsb<List<GetIntentionSchoolls>>> response) {

                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        // Clearing and refilling, instead of assigning a new list, keeps the
                        // adapter's reference valid.
                        schoolList.clear();
                        schoolList.addAll(response.body().getData());
                        if (xxntentionAdapterZsb != null)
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

    /**
     * First step of the major-first path, with no precondition. The major list is fetched only
     * when majorList is empty; otherwise the rows and checked flags already held are shown.
     */
    private void showZyFirst() {

        bottomDialogZy = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setBackgroundColor(Color.WHITE);
                final View header = View.inflate(activity, R.layout.dialog_zy_bottom, null);
                final View listLayout = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                RecyclerView recyclerView = listLayout.findViewById(R.id.listView);

                zyntentionAdapterZsb = new ZyntentionAdapterZsb(ZyzjActivityZsb.this, R.layout.activity_list_intent_cell_zsb, majorList);
                recyclerView.setAdapter(zyntentionAdapterZsb);
                recyclerView.setLayoutManager(new LinearLayoutManager(ZyzjActivityZsb.this));
                recyclerView.addItemDecoration(new DividerItemDecoration(ZyzjActivityZsb.this, DividerItemDecoration.VERTICAL));
                if (majorList.size() <= 0) {
                    initXZYHXXData();
                } else {
                    zyntentionAdapterZsb.notifyDataSetChanged();
                }
                //初始化title
                linearLayout.addView(header);
                //初始化主要内容
                linearLayout.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                return linearLayout;
            }

        };
        bottomDialogZy.show();

        zyntentionAdapterZsb.setOnItemClickedListener(new XxntentionAdapterZsb.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                for (int i = 0; i < majorList.size(); i++) {
                    majorList.get(i).setChecked(false);
                }
                majorList.get(position).setChecked(true);
                zyntentionAdapterZsb.notifyDataSetChanged();
                // Writes "code-name" into zhuanye, for example zydm "101" and zymc "A" give
                // "101-A". Only the name goes into xzyzxyzhuanye.
                zhuanye.setText(majorList.get(position).getZydm() + "-" + majorList.get(position).getZymc());
                xzyzxyzhuanye.setText("" + majorList.get(position).getZymc());
                majorId = majorList.get(position).getZydm();
                majorname = majorList.get(position).getZymc();
                // Emptying schoolList here makes the next showShcoolByZy fetch schools for the
                // newly chosen major.
                schoolList.clear();
                bottomDialogZy.dismiss();
            }
        });
    }

    /**
     * Fetches the major list that has no filter, for the major-first path, and replaces the
     * contents of majorList in place.
     */
    private void initXZYHXXData() {
        ApiManagerZsb.getInstance().commonService().getMajorListFirstZj().enqueue(new Callback<BaseResponseZsb<List<GetMajorIntention>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Response<BaseResponseZsb<List<GetMajorIntention>>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        majorList.clear();
                        majorList.addAll(response.body().getData());
                        if (zyntentionAdapterZsb != null)
                            zyntentionAdapterZsb.notifyDataSetChanged();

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

    /**
     * First step of the school-first path. The dialog is held in a local variable, which the
     * lambda below captures so it can dismiss this exact instance.
     */
    private void showShcoolFirstDialog() {
        BottomDialog bottomDialog = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setBackgroundColor(Color.WHITE);
                View listLayout = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                //获取RecyclerView控件实例
                RecyclerView recyclerView = listLayout.findViewById(R.id.listView);

                View header = View.inflate(activity, R.layout.dialog_xy_bottom, null);

                xxntentionAdapterZsb = new XxntentionAdapterZsb(ZyzjActivityZsb.this, R.layout.activity_list_intent_cell_zsb, schoolList);
                recyclerView.setAdapter(xxntentionAdapterZsb);
                recyclerView.setLayoutManager(new LinearLayoutManager(ZyzjActivityZsb.this));
                recyclerView.addItemDecoration(new DividerItemDecoration(ZyzjActivityZsb.this, DividerItemDecoration.VERTICAL));
                // The school list is fetched only when schoolList is empty, for example on first
                // use or after onOptionPicked has cleared it.
                if (schoolList.size() <= 0) {
                    initXXXHZYData();
                } else {
                    xxntentionAdapterZsb.notifyDataSetChanged();
                }
                //初始化title
                linearLayout.addView(header);
                //初始化主要内容
                linearLayout.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                return linearLayout;
            }
        };
        bottomDialog.show();

        // Same single-check logic as the major-first school listener, but the chosen name is shown
        // in xueyuan. The zsjhid stored here is what unlocks showZyBySchool.
        xxntentionAdapterZsb.setOnItemClickedListener(position -> {
            for (int i = 0; i < schoolList.size(); i++) {
                schoolList.get(i).setChecked(false);
            }
            schoolList.get(position).setChecked(true);
            xxntentionAdapterZsb.notifyDataSetChanged();
            zsjhid = schoolList.get(position).getZsjhid();
            xueyuanCode = schoolList.get(position).getYxdm();
            xueyuanName = schoolList.get(position).getYxmc();
            if (bottomDialog != null) {
                bottomDialog.dismiss();
            }
            xueyuan.setText(schoolList.get(position).getYxmc());
        });
    }

    /**
     * Fetches the school list that has no filter, for the school-first path, and replaces the
     * contents of schoolList in place.
     */
    private void initXXXHZYData() {
        ApiManagerZsb.getInstance().commonService().getIntentionSchoolsFirstZj().enqueue(new Callback<BaseResponseZsb<List<GetIntentionSchoolls>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Response<BaseResponseZsb<List<GetIntentionSchoolls>>> response) {
                try {
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        schoolList.clear();
                        schoolList.addAll(response.body().getData());
                        xxntentionAdapterZsb.notifyDataSetChanged();

                    } else {
                        CommonUtils.toast(response.body().getMsg());

                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取学校列表数据异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetIntentionSchoolls>>> call, Throwable t) {
                CommonUtils.toast("发生未知错误，请检查网络连接！");

            }
        });

    }

    /**
     * Offers the two modes in a fixed order, and index 0 is preselected. onOptionPicked maps the
     * first string to "0" and any other choice to "1".
     */
    public void showTbfs() {
        List<String> firsts = new ArrayList<>();
        firsts.add("先选学校后选专业");
        firsts.add("先选专业候选学校");
        OptionPicker picker = new OptionPicker(this);
        picker.setBodyWidth(300);
        picker.setData(firsts);
        picker.setOnOptionPickedListener(this);
        picker.setDefaultPosition(0);
        picker.show();
    }

    /**
     * Only the first option string gives "0" and shows xxyzzhy. Everything else gives "1" and
     * shows xzyzxy.
     */
    @Override
    public void onOptionPicked(int position, Object item) {
        String fs = (String) item;
        tbfs.setText(fs);
        if (item.equals("先选学校后选专业")) {
            tbfsCode = "0";
            xxyzzhy.setVisibility(View.VISIBLE);
            xzyzxy.setVisibility(View.GONE);
        } else {
            tbfsCode = "1";
            xxyzzhy.setVisibility(View.GONE);
            xzyzxy.setVisibility(View.VISIBLE);

        }
        // Emptying both lists makes the next dialog on either path fetch fresh data. Codes and
        // names already selected are left as they were.
        schoolList.clear();
        majorList.clear();
    }


    /**
     * Second step of the school-first path. It needs zsjhid from a school pick, because the major
     * fetch is keyed by it.
     */
    private void showZyBySchool() {

        if (TextUtils.isEmpty(zsjhid)) {
            CommonUtils.toast("请先选择学校！");
            return;
        }
        bottomDialogZy = new BottomDialog(this) {
            @Override
            protected View createContentView(Activity activity) {
                LinearLayout linearLayout = new LinearLayout(activity);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setPadding(0, 0, 0, 0);
                linearLayout.setBackgroundColor(Color.WHITE);
                final View listLayout = View.inflate(activity, R.layout.schools_dialog_bottom, null);
                final View header = View.inflate(activity, R.layout.dialog_zy_bottom, null);
                RecyclerView recyclerView = listLayout.findViewById(R.id.listView);

                zyntentionAdapterZsb = new ZyntentionAdapterZsb(ZyzjActivityZsb.this, R.layout.activity_list_intent_cell_zsb, majorList);

                recyclerView.setAdapter(zyntentionAdapterZsb);
                recyclerView.setLayoutManager(new LinearLayoutManager(ZyzjActivityZsb.this));
                recyclerView.addItemDecoration(new DividerItemDecoration(ZyzjActivityZsb.this, DividerItemDecoration.VERTICAL));
                // Unlike the other dialogs, this one fetches majors on every opening, so the list
                // always matches the zsjhid currently selected.
                findZyByShcool(zsjhid);
                //初始化title
                linearLayout.addView(header);
                //初始化主要内容
                linearLayout.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                return linearLayout;
            }
        };
        bottomDialogZy.show();

        zyntentionAdapterZsb.setOnItemClickedListener(new XxntentionAdapterZsb.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                for (int i = 0; i < majorList.size(); i++) {
                    majorList.get(i).setChecked(false);
                }
                majorList.get(position).setChecked(true);
                zyntentionAdapterZsb.notifyDataSetChanged();
                // Updates only zhuanye and the major fields. Nothing is shown in xzyzxyzhuanye,
                // and schoolList is not cleared.
                zhuanye.setText(majorList.get(position).getZydm() + "-" + majorList.get(position).getZymc());

                majorId = majorList.get(position).getZydm();
                majorname = majorList.get(position).getZymc();

                bottomDialogZy.dismiss();
            }
        });

    }

    /**
     * Posts {"zsjhid": zsjhid}. On success it replaces the contents of majorList in place and
     * refreshes the adapter if one exists.
     */
    private void findZyByShcool(String zsjhid) {
        Map mMap = new HashMap<String, String>();
        mMap.put("zsjhid", zsjhid);
        ApiManagerZsb.getInstance().commonService().getZyBySchoolZj(CommonUtils.generateRequestBody(mMap, "")).enqueue(new Callback<BaseResponseZsb<List<GetMajorIntention>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetMajorIntention>>> call, Response<BaseResponseZsb<List<GetMajorIntention>>> response) {
                try {

                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        majorList.clear();
                        majorList.addAll(response.body().getData());
                        if (zyntentionAdapterZsb != null)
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

    /**
     * Loads the saved record. Its tbjd value decides whether the form is shown and whether it can
     * be edited, and its remaining fields prefill the selection state so that the save button can
     * resubmit them unchanged.
     */
    private void initAspiration() {
        ApiManagerZsb.getInstance().commonService().getZyzjSpirationList().enqueue(new Callback<BaseResponseZsb<GetIntention>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetIntention>> call, Response<BaseResponseZsb<GetIntention>> response) {

                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    GetIntention intention = response.body().getData();
                    //0未开始 1进行中 2已结束
                    if (intention.getTbjd().equals("0")) {
                        content.setVisibility(View.GONE);
                        emptycontent.setVisibility(View.VISIBLE);

                    } else if (intention.getTbjd().equals("1")) {
                        content.setVisibility(View.VISIBLE);
                        emptycontent.setVisibility(View.GONE);
                    } else if (intention.getTbjd().equals("2")) {
                        // For state "2" the form is shown read-only. The five picker views stop
                        // taking clicks, and their arrow images are hidden with INVISIBLE, so the
                        // layout does not shift.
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

                    GetIntention.GetIntentionVOOldDTO getIntentionVOOld = intention.getGetIntentionVOOld();
                    // Prefilling runs whatever tbjd is, so sendPost can resubmit the stored values
                    // without any new pick.
                    tbfsCode = intention.getFillType();
                    tv_save.setText("修改");

                    // These labels differ from the picker's option strings. The tbfs text is for
                    // display only, and tbfsCode carries the mode. Codes "2" and unknown codes
                    // show the same label.
                    if (intention.getFillType().equals("0")) {
                        tbfs.setText("先学校后专业");
                    } else if (intention.getFillType().equals("1")) {
                        tbfs.setText("先专业后学校");
                    } else if (intention.getFillType().equals("2")) {
                        tbfs.setText("未选择");
                    } else {
                        tbfs.setText("未选择");
                    }


                    if (TextUtils.isEmpty(intention.getYxmc())) {
                        xueyuan.setText("未选择");

                    } else {
                        xueyuan.setText(intention.getYxmc());
                    }
                    xueyuanCode = intention.getYxdm();
                    xueyuanName = intention.getYxmc();
                    zhuanye.setText(intention.getZydm() + "-" + intention.getZymc());
                    majorId = intention.getZydm();
                    majorname = intention.getZymc();
                    // Runs only when both counts are present. Remaining equals total minus
                    // applied, so zsjhs "50" and applyNum "12" show 38 in syjhs and 12 in ybmrs.
                    if (!TextUtils.isEmpty(intention.getZsjhs()) && !TextUtils.isEmpty(intention.getApplyNum())) {
                        Integer zsjhsNum = Integer.parseInt(intention.getZsjhs());
                        Integer applyNum = Integer.parseInt(intention.getApplyNum());
                        syjhs.setText("" + (zsjhsNum - applyNum));
                        ybmrs.setText("" + applyNum);
                    }
                    // The earlier record's fields are concatenated with "". A null value therefore
                    // appears as the text "null".
                    xueyuanmingbame.setText("" + getIntentionVOOld.getYxmc());
                    zhuanyename.setText("" + getIntentionVOOld.getZymc());
                    tianbaoshijian.setText("" + getIntentionVOOld.getTbsj());

                } else if (response.body() != null) {
                    CommonUtils.toast(response.body().getMsg());

                } else {
                    CommonUtils.toast("发生未知错误，请检查网络连接！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetIntention>> call, Throwable t) {

                CommonUtils.toast("发生未知错误，请检查网络连接！");

            }
        });
    }
}
