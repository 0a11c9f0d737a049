/*
 * Builds the home screen: a greeting, a banner, a stage timeline, and short notice and FAQ lists,
 * each filled by its own Retrofit call through ApiManagerZsb into a list shared with a
 * RecyclerView adapter. initData builds the adapters before starting the requests, so each
 * callback only changes a list and notifies its adapter. Pull-to-refresh clears the notice and FAQ
 * lists and reissues all three requests. Once camera and storage permissions are both granted, it
 * compares the server's version with the installed one and can force an update that downloads the
 * APK with progress through RxJava and opens the installer.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.ucc.R;
import com.hn.ucc.base.ApiManagerZsb;
import com.hn.ucc.base.BaseResponseZsb;
import com.hn.ucc.base.BaseSupportFragment;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.hn.ucc.di.component.componentZsb.DaggerHomepageComponentZsb;
import com.hn.ucc.di.module.componentModules.HomepageModuleZsb;
import com.hn.ucc.mvp.contract.contractZsb.HomepageContractZsb;
import com.hn.ucc.mvp.model.entity.app.BannerBean;
import com.hn.ucc.mvp.model.entity.app.GetAndroid;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.FaqBean;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetMy;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetNotice;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetProcess;
import com.hn.ucc.mvp.presenter.zsbPresenter.HomepagePresenterZsb;
import com.hn.ucc.mvp.ui.activity.function.AddScoreActivity;
import com.hn.ucc.mvp.ui.activity.function.ChangePersonActivity;
import com.hn.ucc.mvp.ui.activity.function.ExemptActivity;
import com.hn.ucc.mvp.ui.activity.function.NoticeActivity;
import com.hn.ucc.mvp.ui.activity.function.PayActivity;
import com.hn.ucc.mvp.ui.activity.function.VolunteerListActivity;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.signup.UploadFileActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.CompleteInfoActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ExamCardActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.FaqActivityZsb;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ZyzjActivityZsb;
import com.hn.ucc.mvp.ui.adapter.HomeBannerAdapter;
import com.hn.ucc.mvp.ui.adapter.NoticeAdapter;
import com.hn.ucc.mvp.ui.adapter.adapterZsb.FaqListAdapterZsb;
import com.hn.ucc.mvp.ui.adapter.adapterZsb.ProcessMainAdapterZsb;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.CustomPopupWindowUtils;
import com.hn.ucc.utils.FileUtils;
import com.hn.ucc.utils.LoginUtils;
import com.hn.ucc.utils.OkhttpClientHelper;
import com.hn.ucc.utils.PackageUtils;
import com.hn.ucc.utils.ProgressResponseBody;
import com.hn.ucc.utils.SpUtils;
import com.hn.ucc.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragmentZsb extends BaseSupportFragment<HomepagePresenterZsb>
        implements HomepageContractZsb.View {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tvSignUp)
    TextView tvSignUp;
    @BindView(R.id.tvSupplyFile)
    TextView tvSupplyFile;
    @BindView(R.id.tvExamCard)
    TextView tvExamCard;
    @BindView(R.id.tvAdmitResult)
    TextView tvAdmitResult;
    @BindView(R.id.tvSearchScore)
    TextView tvSearchScore;
    @BindView(R.id.tvUploadImg)
    TextView tvUploadImg;
    @BindView(R.id.tvVolunteer)
    TextView tvVolunteer;
    @BindView(R.id.tvAddScore)
    TextView tvAddScore;
    @BindView(R.id.tvPay)
    TextView tvPay;
    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Backing list handed to HomeBannerAdapter in initBanner.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private NoticeAdapter noticeAdapter;
    public FaqListAdapterZsb faqListAdapterZsb;
    private View mBaseView;
    @BindView(R.id.rv)
     RecyclerView rv;
    @BindView(R.id.timeline)
    RecyclerView timeline;
    @BindView(R.id.faqlist)
    RecyclerView faqlistView;
    /**
     * Backing list of the timeline adapter; getSchedule clears and refills this same instance and
     * then notifies prcessadapter.
     */
    List<GetProcess> getProcessList=new ArrayList<>();
    private ProcessMainAdapterZsb prcessadapter;
    /**
     * Created lazily by downloadApp to hold the download observer.
     */
    private CompositeDisposable mCompositeDisposable;
    @BindView(R.id.sayhi)
    TextView sayhi;
    /**
     * These two flags are reset from checkSelfPermission on every checkPermission call and set
     * true as grants arrive; checkUpdate runs only when both are true.
     */
    boolean cameraPermission;//相机权限
    boolean storagePermission;//读写权限
    /**
     * Limits the denial toast and the settings jump to one per checkPermission round, because
     * requestEach reports each permission separately.
     */
    boolean tag;
    /**
     * Filled by getNoticeNew callbacks and cleared only by the refresh listener, since the
     * callbacks append rather than replace.
     */
    private List<GetNotice> noticeList = new ArrayList<>();
    @BindView(R.id.llCourseCenter)
    LinearLayout llCourseCenter;
    @BindView(R.id.llfaq)
    LinearLayout llfaq;
    /**
     * Filled by getFaq callbacks and cleared only by the refresh listener, so a refresh does not
     * double the entries.
     */
    private List<FaqBean> faqBeanList = new ArrayList<>();
    /**
     * Shared by the notice and FAQ requests: both ask for the first page of three rows.
     */
    private int pageNum = 1, pageSize = 3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this fragment as the contract
        // View, then injects this fragment's members.
        DaggerHomepageComponentZsb.builder().appComponent(appComponent).homepageModuleZsb(new HomepageModuleZsb(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment framework;
        // the view is also kept in mBaseView.
        mBaseView = inflater.inflate(R.layout.fragment_home_zsb, container, false);
        return mBaseView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first so the update check can start before the lists load.
        checkPermission();
        sayhi.setText(sayHi());
        // Every adapter is built over its field list before any request is sent, so each callback
        // has an adapter to notify.
        prcessadapter = new ProcessMainAdapterZsb(getContext(),R.layout.activity_process_zb,getProcessList);
        timeline.setAdapter(prcessadapter);
        timeline.setLayoutManager(new LinearLayoutManager(getContext()));
        noticeAdapter = new NoticeAdapter(getContext(), R.layout.item_notice, noticeList);
        rv.setAdapter(noticeAdapter);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        noticeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getContext(), H5PageActivity.class);
                // The numeric notice id is turned into a String by concatenation and sent with
                // h5Type 12.
                intent.putExtra("param", "" + noticeList.get(position).getNoticeId());
                intent.putExtra("h5Type", 12);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        faqListAdapterZsb = new FaqListAdapterZsb(getActivity(),R.layout.activity_faq_zsb_main,faqBeanList);
        faqlistView.setAdapter(faqListAdapterZsb);
        faqlistView.setLayoutManager(new LinearLayoutManager(getContext()));
        faqListAdapterZsb.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //问题详情
                Intent intent = new Intent(getContext(), H5PageActivity.class);
                // Same pattern as notice clicks: the FAQ problem id as a String, with h5Type 10.
                intent.putExtra("param", "" + faqBeanList.get(position).getProblemId());
                intent.putExtra("h5Type", 10);
                ArmsUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // initBanner and initRefresher run before the three requests, and initListener runs last
        // because it needs prcessadapter to exist.
        initBanner();
        initRefresher();
        getNoticeNew();
        getSchedule();
        getFaq();
        initListener();
    }
    /**
     * Chooses a greeting from the current hour and prefixes it with the first character of the
     * stored CERNAME plus 同学. For a name starting with 李 at 14:00 the result is 李同学,下午好.
     */
    private String sayHi(){
        String sayhi="";
        String cername="";
        try {
            cername=SpUtils.get(AppLifecyclesImpl.appContext,"CERNAME","").toString();
            Calendar instance= Calendar.getInstance();
            // HOUR_OF_DAY runs from 0 to 23, so the three branches cover 0–11, 12–17 and 18–23.
            int i= instance.get(Calendar.HOUR_OF_DAY);//获取24小时的整点数
            if(i >= 0 && i < 12){
                sayhi = "上午好";
            }else if(i >= 12 && i < 18){
                sayhi = "下午好";
            }else{
                sayhi = "晚上好";
            }
            // substring(0,1) throws when the stored name is empty. The catch keeps the greeting
            // already chosen and gives 同学,下午好; if the failure came before the hour was read, the
            // greeting part is empty.
            sayhi=cername.substring(0,1)+"同学"+","+sayhi;
        }catch (Exception e){
            sayhi= "同学"+","+sayhi;
        }
       return sayhi;
    }
    private void initListener() {
        // Tapping a stage flips its expand flag and redraws the whole timeline; an out-of-range
        // position or a null stage ends in the catch and shows a toast.
        prcessadapter.setOnClickItemListener(position -> {
            try {
                if (getProcessList.get(position).isExpand()) {
                    getProcessList.get(position).setExpand(false);
                } else {
                    getProcessList.get(position).setExpand(true);
                }
                if (prcessadapter!= null) {
                    prcessadapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                CommonUtils.toast("抱歉，数据异常请退出app重试！");
            }
        });
    }
    /**
     * Loads the stage list. handelData copies each stageCode into expandFlag, every non-null stage
     * is then marked expanded, and one "zyzj" stage is dropped before the rest are copied into
     * getProcessList. This call never touches refreshLayout, so the notice and FAQ callbacks are
     * what end a pull-to-refresh.
     */
    public void getSchedule() {
        ApiManagerZsb.getInstance().commonService().getProcess().enqueue(new Callback<BaseResponseZsb<List<GetProcess>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetProcess>>> call, Response<BaseResponseZsb<List<GetProcess>>> response) {
                try {
                    // All three checks are needed: HTTP success, a parsed body, and the body's own
                    // success flag.
                    if (response.isSuccessful() && response.body()!=null && response.body().isSuccess()) {
                        // handelData changes the stages in place and returns the same list.
                        List<GetProcess> data = handelData(response.body().getData());
                        getProcessList.clear();
                        boolean isrepeat=false;
                        int index=0;
                        for (int i = 0; i < data.size(); i++) {
                            GetProcess stage = data.get(i);
                            if(stage!=null){
                                // This overrides the expand value that handelData just set, so
                                // every stage starts expanded.
                                stage.setExpand(true);
                                // Only the last matching index is kept. For flags [a, zyzj, b,
                                // zyzj], index 3 is removed and index 1 stays. A null flag throws
                                // here and ends in the catch toast.
                                if(stage.getExpandFlag().equals("zyzj")){
                                   isrepeat=true;
                                   index=i;
                                }
                            }
                        }
                        // Removal happens after the loop so the indices seen during the loop stay
                        // valid.
                        if(isrepeat){
                            data.remove(index);
                        }
                        getProcessList.addAll(data);
                        if (prcessadapter!= null) {
                            prcessadapter.notifyDataSetChanged();
                        }
                    }else {
                        // Shows the server message, then passes the body's outdated flag to
                        // LoginUtils.Outdatedjump.
                        CommonUtils.toast(""+response.body().getMsg());
                        new LoginUtils().Outdatedjump(response.body().isOutDated(), getActivity());
                    }
                    // Only lowers the progress indicator; getSchedule never raises it, since
                    // getNoticeNew and getFaq do.
                    showProgress(false);
                } catch (Exception e) {
                    CommonUtils.toast("抱歉，日程接口数据发生异常！");
                    showProgress(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetProcess>>> call, Throwable t) {
                showProgress(false);
            }
        });
    }
    /**
     * Requests the first FAQ page and shows at most three entries. On an empty page it hides the
     * FAQ block.
     */
    private void getFaq(){
        showProgress(true);
        ApiManagerZsb.getInstance().commonService().getFaq(pageNum, pageSize).enqueue(new Callback<BaseResponseZsb<List<FaqBean>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<FaqBean>>> call, Response<BaseResponseZsb<List<FaqBean>>> response) {
                try {
                    showProgress(false);
                    // The notice and FAQ callbacks both end a running refresh. Whichever arrives
                    // first finishes it, and the later one finds it no longer refreshing.
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(true);
                    }
                    if (response.isSuccessful() && response.body()!=null && response.body().isSuccess()) {
                        // An empty page hides the FAQ section header and list container.
                        if(response.body().getRows().size() <= 0){
                            llfaq.setVisibility(View.GONE);
                        }
                        // These three checks copy rows 0, 1 and 2 when present. Five rows add
                        // three entries, and two rows add two.
                        if(response.body().getRows().size() > 0){
                            faqBeanList.add(response.body().getRows().get(0));
                        }
                        if(response.body().getRows().size() > 1){
                            faqBeanList.add(response.body().getRows().get(1));
                        }
                        if(response.body().getRows().size() > 2){
                            faqBeanList.add(response.body().getRows().get(2));
                        }
                        // The adapter is notified even when nothing was added, so a hidden block
                        // still has a consistent list.
                        faqListAdapterZsb.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any exception in handling, such as a null rows list, shows this fixed toast
                    // instead of crashing.
                    CommonUtils.toast("抱歉，常见问题列表数据接口异常！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<List<FaqBean>>> call, Throwable t) {
                // A transport failure ends the refresh as failed and shows the exception's
                // message.
                showProgress(false);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(false);
                }
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }
    /**
     * For each stage, copies stageCode into expandFlag, parses the start and end times with the
     * yyyy-MM-dd HH:mm:ss pattern, logs whether now falls between them, and sets expand to false.
     * A time that fails to parse only prints the stack trace, and that stage's expand value is
     * left as it was.
     */
    private List<GetProcess> handelData(List<GetProcess> data) {
        for (int i = 0; i < data.size(); i++) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String stageCode=data.get(i).getStageCode();
            // Set before the try so the flag is stamped even when the dates fail to parse.
            data.get(i).setExpandFlag(stageCode);
            try {
                Date startTime = sdf.parse(data.get(i).getStageStartTime());
                Date endTime = sdf.parse(data.get(i).getStageEndTime());
                // 获取当前日期和时间
                Date currentDate = new Date();
                // 判断当前时间是否在开始时间和结束时间范围内
                boolean isWithinRange = currentDate.after(startTime) && currentDate.before(endTime);
                System.out.println("当前时间是否在范围内: " + isWithinRange);
                data.get(i).setExpand(false);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
    /**
     * Same flow as getFaq, for the notice list: at most three rows from the first page are
     * appended, and the section is hidden when the page is empty.
     */
    private void getNoticeNew(){
        showProgress(true);
        ApiManagerZsb.getInstance().commonService().getNotice(pageNum, pageSize).enqueue(new Callback<BaseResponseZsb<List<GetNotice>>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<List<GetNotice>>> call, Response<BaseResponseZsb<List<GetNotice>>> response) {
                try {
                    showProgress(false);
                    if (refreshLayout.isRefreshing()) {
                        refreshLayout.finishRefresh(true);
                    }
                    if (response.isSuccessful() && response.body()!=null && response.body().isSuccess()) {
                        if(response.body().getRows().size() <= 0){
                            llCourseCenter.setVisibility(View.GONE);
                        }
                        if(response.body().getRows().size() > 0){
                            noticeList.add(response.body().getRows().get(0));
                        }
                        if(response.body().getRows().size() > 1){
                            noticeList.add(response.body().getRows().get(1));
                        }
                        if(response.body().getRows().size() > 2){
                            noticeList.add(response.body().getRows().get(2));
                        }
                        noticeAdapter.notifyDataSetChanged();
                    } else {
                        // Error reporting depends on the failure: an HTTP failure shows the status
                        // message, and a parsed body with the success flag false shows its msg. An
                        // HTTP success with a null body shows nothing.
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else {
                            if (response.body() != null) {
                                if (!response.body().isSuccess()) {
                                    CommonUtils.toast(response.body().getMsg());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("抱歉，通知公告数据接口异常！");
                }
            }
            @Override
            public void onFailure(Call<BaseResponseZsb<List<GetNotice>>> call, Throwable t) {
                showProgress(false);
                // Transport failure ends any running refresh as failed before showing the error.
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(false);
                }
                CommonUtils.toast(t.getLocalizedMessage());
            }
        });
    }
    /**
     * Binds the banner to this fragment's lifecycle, centres the indicator, and starts automatic
     * looping with a loop time of 2000.
     */
    private void initBanner() {
        //实例化适配器
        homeBannerAdapter = new HomeBannerAdapter(bannerList);
        //设置适配器
        banner.addBannerLifecycleObserver(this)
                .setAdapter(homeBannerAdapter)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .isAutoLoop(true)
                .setLoopTime(2000)
                .start();
    }

    private void initRefresher() {
        // Only the notice and FAQ lists are cleared here because their callbacks append;
        // getSchedule clears getProcessList itself.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            noticeList.clear();
            faqBeanList.clear();
            getNoticeNew();
            getFaq();
            getSchedule();
        });
        // Load-more is switched off. Its listener would only finish after a 2000 delay without
        // loading anything.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

            refreshlayout.finishLoadMore(2000);
        });
    }

    @OnClick({R.id.tvCourseMore, R.id.tvSignUp, R.id.tvSupplyFile, R.id.tvExamCard, R.id.tvAdmitResult, R.id.tvSearchScore, R.id.tvUploadImg, R.id.tvChangePerson, R.id.tvVolunteer, R.id.tvChangeVolunteer, R.id.tvAddScore, R.id.tvPay, R.id.tvExempt,R.id.llfaq})
    public void onViewClicked(View v) {
        // Passes the tapped view and 1000 to ViewUtils.disableViewForAWhile before routing, to
        // throttle repeated taps on the same control.
        ViewUtils.disableViewForAWhile(v, 1000);
        // Each bound id opens one screen. The H5PageActivity entries carry only an h5Type extra
        // and no param.
        switch (v.getId()) {
            case R.id.tvSignUp://完善信息
                ArmsUtils.startActivity(CompleteInfoActivity.class);

                break;
            case R.id.tvSupplyFile://补充资料
                ArmsUtils.startActivity(UploadFileActivity.class);
                break;
            case R.id.tvExamCard://准考证
                ArmsUtils.startActivity(ExamCardActivityZsb.class);
                break;
            case R.id.tvAdmitResult://录取结果
                // Admission results use h5Type 5, score lookup uses 4, and image upload uses 22.
                ArmsUtils.startActivity(new Intent(getContext(), H5PageActivity.class).putExtra("h5Type", 5));
                break;
            case R.id.tvSearchScore://成绩查询
                ArmsUtils.startActivity(new Intent(getContext(), H5PageActivity.class).putExtra("h5Type", 4));
                break;
            case R.id.tvUploadImg://上传图片
                ArmsUtils.startActivity(new Intent(getContext(), H5PageActivity.class).putExtra("h5Type", 22));
                break;
            case R.id.tvChangePerson:
                ArmsUtils.startActivity(ChangePersonActivity.class);
                break;
            case R.id.tvVolunteer://志愿信息登记
                ArmsUtils.startActivity(ZyzjActivityZsb.class);
                break;
            case R.id.tvChangeVolunteer://修改志愿
                ArmsUtils.startActivity(VolunteerListActivity.class);
                break;
            case R.id.tvAddScore:
                ArmsUtils.startActivity(AddScoreActivity.class);
                break;
            case R.id.tvPay://缴费
                ArmsUtils.startActivity(PayActivity.class);
                break;
            case R.id.tvExempt://免试认定申请
                ArmsUtils.startActivity(ExemptActivity.class);
                break;
            case R.id.tvCourseMore:
                ArmsUtils.startActivity(NoticeActivity.class);
                break;
            case R.id.llfaq:
                ArmsUtils.startActivity(FaqActivityZsb.class);
                break;
            default:
                break;
        }
    }

    /**
     * 设置Fragment的显示和隐藏时执行的操作
     *
     * @param hidden，true表示隐藏，false表示显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs the permission check again each time the fragment is shown, so once both
        // permissions are held, the update check repeats on every re-show.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            checkPermission();
        }
    }

    /**
     * 在Fragment的生命周期中，onStart、onStop等方法用于管理Fragment的生命周期
     */
    @Override
    public void onStart() {
        super.onStart();
        // Starts and stops the banner with the fragment; the null check covers calls made when the
        // ButterKnife field is not bound.
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment is destroyed.
        if (banner != null) {
            banner.destroy();
        }


    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Ignores the count and only ends a running refresh as successful.
     */
    @Override
    public void getToDoCountSuccess(int count) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(true);
        }
    }



    @Override
    public void requestFailed(String msg) {
        // Ignores the message and only ends a running refresh as failed.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
    }

    /**
     * 权限
     */
    private void checkPermission() {
        // Resets the per-round flag so a new round can show its denial message again.
        tag = false;
        cameraPermission = ActivityCompat.checkSelfPermission(
                getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        storagePermission = ActivityCompat.checkSelfPermission(
                getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // When both permissions are already held, the update check runs at once with no request
        // dialog.
        if (cameraPermission && storagePermission) {
            checkUpdate();
        } else {
            // requestEach emits one Permission per name, and each grant sets its flag. For
            // example, a camera grant leaves the flags at (true, false) with no check; a later
            // storage grant makes them (true, true), and checkUpdate runs once.
            new RxPermissions(this).requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                if (permission.name.equals(Manifest.permission.CAMERA)) {
                                    cameraPermission = true;
                                } else if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    storagePermission = true;

                                }
                                if (cameraPermission && storagePermission) {
                                    checkUpdate();
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                if (!tag) {
                                    CommonUtils.toast("拒绝了权限");
                                    tag = true;
                                }
                            } else {
                                if (!tag) {
                                    CommonUtils.toast("需要手动打开权限");
                                    // The package: URI makes ACTION_APPLICATION_DETAILS_SETTINGS
                                    // open this app's own settings page.
                                    Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                    startActivity(intent);
                                    tag = true;
                                }
                            }
                        }
                    });

        }

    }

    /**
     * 检查app版本
     */
    private void checkUpdate() {
        // Asks the server for the Android release record and offers an update only when its
        // version code is strictly greater than the installed one. A server value of 12 against an
        // installed 11 shows the prompt, and an equal value shows nothing. A transport failure is
        // ignored silently.
        ApiManagerZsb.getInstance().commonService().getAndroid("Android").enqueue(new Callback<BaseResponseZsb<GetAndroid>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetAndroid>> call, Response<BaseResponseZsb<GetAndroid>> response) {
                try {
                    if (response.isSuccessful() && response.body()!=null && response.body().isSuccess()) {
                        GetAndroid apkVersionBean = response.body().getData();
                        int appVersionCode = PackageUtils.getAppVersionCode(getActivity());
                        //获取接口版本号
                        if (apkVersionBean.getVersioncode() > appVersionCode) {
                            //自定义提示更新弹窗
                            showUpdateHint(apkVersionBean);
                        }
                    } else {
                        // Same reporting as getNoticeNew: the HTTP status message or the body's
                        // msg. An exception, such as a null data field, falls to the catch toast.
                        if (!response.isSuccessful()) {
                            CommonUtils.toast(response.message());
                        } else {
                            if (response.body() != null) {
                                if (!response.body().isSuccess()) {
                                    CommonUtils.toast(response.body().getMsg());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    CommonUtils.toast("获取更新App数据异常！");
                }

            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetAndroid>> call, Throwable t) {
            }
        });
    }

    /**
     * Shows a full-screen popup centred on the activity's root view. Confirming downloads the APK;
     * cancelling closes every activity and exits, so the update cannot be skipped.
     */
    private void showUpdateHint(GetAndroid apkVersionBean) {
        String versionname = apkVersionBean.getVersionname();
        String apkUrl = apkVersionBean.getApkurl();
        //填充视图布局
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_hint, null);
        // 获取宽高
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        //创建PopupWindow对象
        final PopupWindow popupWindow = new PopupWindow(v, width, height);
        //设置焦点事件
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        //设置按键监听
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView().getRootView(),
                Gravity.CENTER, 0, 0);
        TextView tvHintContent = v.findViewById(R.id.tvHintContent);
        TextView tvHintTitle = v.findViewById(R.id.tvHintTitle);
        TextView tvEnsure = v.findViewById(R.id.tvEnsure);
        TextView tvCancel = v.findViewById(R.id.tvCancel);
        tvHintTitle.setText("版本更新");
        tvEnsure.setText("立即更新");
        tvCancel.setVisibility(View.VISIBLE);
        tvHintContent.setText("检测到有更新版本" + versionname + "，是否更新？");
        // Closes the prompt, resets the shared progress popup, shows it, and only then starts the
        // download, so progress updates go to a fresh popup.
        tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //下载最新app
                popupWindow.dismiss();
                //显示下载进度条
                CustomPopupWindowUtils.reset();
                CustomPopupWindowUtils.getInstance(getActivity()).show();
                //下载
                downloadApp(apkUrl);
            }
        });
        // Declining the update shuts the app down: every activity is finished, then the process
        // exits.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //关闭所有Activity并退出应用
                ArmsUtils.killAll();
                ArmsUtils.exitApp();
            }
        });
    }

    /**
     * Downloads the APK from apkUrl into update.apk under the external cache directory. The
     * transfer runs on the io scheduler, percent progress is sent to the progress popup on the
     * main thread, and the installer opens when the file is complete.
     */
    public void downloadApp(String apkUrl) {
        //保存到应用的外部缓存目录，这个路径不需要读写权限
        String downloadFilePath = getActivity().getExternalCacheDir().getPath() + File.separator + "update.apk";
        //如果存在先删除
        FileUtils.existDelet(downloadFilePath);
        // Wraps OkHttp's callback download in an Observable. onNext carries whole percentages,
        // onError carries transport, HTTP or write failures, and onComplete fires only after the
        // file is written and closed.
        Observable observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // A one-element array lets the anonymous progress listener update the last emitted
                // percentage.
                int percent[] = new int[1];
                //okhttp下载方法
                OkhttpClientHelper.downloadFile(apkUrl, new okhttp3.Callback() {
                    @Override
                    public void onFailure(okhttp3.Call call, IOException e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
                        InputStream is = null;
                        byte[] buf = new byte[1024];
                        int len = 0;
                        FileOutputStream fos = null;
                        // A non-2xx status emits an error carrying the code and returns before any
                        // file is created.
                        if (!response.isSuccessful()) {
                            emitter.onError(new IOException("HTTP " + response.code()));
                            return;
                        }
                        try {
                            is = response.body().byteStream();
                            //下载apk到cache 路径
                            File file = new File(downloadFilePath);
                            fos = new FileOutputStream(file);
                            // Copies the body to the file in 1024-byte chunks until read returns
                            // -1 at end of stream.
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            emitter.onError(e);
                            return;
                        } finally {
                            if (is != null)
                                is.close();
                            if (fos != null)
                                fos.close();
                        }
                        Log.i("test111", "下载完成");
                        emitter.onComplete();
                    }
                }, new ProgressResponseBody.ProgressListener() {
                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // A length of zero or less is skipped, which also avoids dividing by zero.
                        if (contentLength <= 0) {
                            return;
                        }
                        //下载进度
                        int progress = (int) (bytesRead * 100 / contentLength);
                        // A value is emitted only when it is at least one point above the last
                        // one, so repeated callbacks at the same percentage do not flood the
                        // popup.
                        if ((progress - percent[0]) >= 1) {
                            percent[0] = progress;
                            emitter.onNext(percent[0]);
                        }
                    }
                });
            }
        });
        //创建观察者
        DisposableObserver<Integer> observer = new DisposableObserver<Integer>() {
            @Override
            public void onNext(Integer value) {
                //更新进度条
                CustomPopupWindowUtils.getInstance(getActivity()).setProgress(value);
            }

            @Override
            public void onError(Throwable e) {
                // Every failure path ends here: a toast, then the progress popup is dismissed.
                CommonUtils.toast("下载失败，请重试");
                CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
            }

            @Override
            public void onComplete() {
                // Dismisses the progress popup and builds an ACTION_VIEW intent with the APK MIME
                // type for the downloaded file.
                CustomPopupWindowUtils.getInstance(getActivity()).dimiss();
                File file = new File(downloadFilePath);
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //判断版本是否在7.0以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri apkUri = FileProvider.getUriForFile(mContext, "com.hn.ucc.fileProvider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    }
                    getActivity().startActivity(intent);
                    // After the installer is launched, every activity is finished. Any exception
                    // while launching is swallowed.
                    ArmsUtils.killAll();
                } catch (Exception e) {
                }
            }
        };
        //订阅绑定
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

        // The composite is created on first download and keeps the observer so the download can be
        // disposed.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observer);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSupportVisible() {
        // Refreshes the user check each time the fragment becomes visible, before the base class
        // handles visibility.
        getInfo();
        super.onSupportVisible();
    }

    /**
     * Requests the user's record and uses it only for its status. On any unsuccessful response it
     * passes the body's outdated flag to LoginUtils.Outdatedjump, and exceptions and transport
     * failures are ignored.
     */
    private void getInfo(){
        ApiManagerZsb.getInstance().commonService().getMY().enqueue(new Callback<BaseResponseZsb<GetMy>>() {
            @Override
            public void onResponse(Call<BaseResponseZsb<GetMy>> call, Response<BaseResponseZsb<GetMy>> response) {
                try {
                    if (!response.isSuccessful() || response.body()==null || !response.body().isSuccess()) {
                        new LoginUtils().Outdatedjump(response.body().isOutDated(), getActivity());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseResponseZsb<GetMy>> call, Throwable t) {
            }
        });
    }

}
