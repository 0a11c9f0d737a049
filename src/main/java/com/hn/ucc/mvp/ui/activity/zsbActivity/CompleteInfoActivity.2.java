package com.hn.ucc.mvp.ui.activity.zsbActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.hn.ucc.R;
import com.hn.ucc.base.CustomNormalBaseActivity;
import com.hn.ucc.mvp.model.entity.app.CompleteInfo;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetAdminProvince;
import com.hn.ucc.utils.CommonUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import java.util.ArrayList;
import java.util.List;

public class CompleteInfoActivity extends CustomNormalBaseActivity implements OnDatePickedListener , OnOptionPickedListener {

    public static CompleteInfoActivity completeInfoActivity;
    //上传的信息
    private CompleteInfo completeInfoUpload;
    public String twlxUpload;
    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadJsms;
    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadTpjd;
    private CompleteInfo.BmZxjhListDTO zxjhMaininfoUploadTwms;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFm;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZlsfzzFmFm;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZltyz;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhZllgzs;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhhjzs;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhrwbccl;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjdlk;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl1;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhjsbccl2;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl1;
    private CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO zxjhpksbccl2;

    @BindView(R.id.srxxdz)
    EditText srxxdz; //通知书寄达地址详细信息
    @BindView(R.id.xm)
    EditText xm;
    @BindView(R.id.zjhm)
    EditText zjhm; // 证件号码
    @BindView(R.id.tyzbh)
    EditText tyzbh; // 退役证编号
    @BindView(R.id.sydw)
    EditText sydw; // 授予单位
    @BindView(R.id.syd)
    TextView syd;
    @BindView(R.id.rwd)
    TextView rwd; // 入伍地
    @BindView(R.id.tyd)
    TextView tyd; // 退役地
    /**
     * Comma-separated area codes from handleTheAreaCode for the enlistment and discharge places.
     * They are empty when no name matched.
     */
    String rwdCode;
    String tydCode;
    @BindView(R.id.tysj)
    TextView tysj; // 退役时间
    @BindView(R.id.rwsj)
    TextView rwsj; //入伍时间
    @BindView(R.id.lgsj)
    TextView lgsj; // 立功时间
    @BindView(R.id.bdlgdj)
    TextView bdlgdj; // 部队立功等级
    @BindView(R.id.hjss)
    TextView hjss; // 获奖赛事
    @BindView(R.id.jssx)
    TextView jssx; // 竞赛赛项
    @BindView(R.id.hjdj)
    TextView hjdj; // 获奖等级
    @BindView(R.id.hjsj)
    TextView hjsj; // 获奖时间
    @BindView(R.id.jg)
    TextView jg;
    @BindView(R.id.rw)
    TextView rwlx; // 入伍类型
    @BindView(R.id.tzsyjdz)
    TextView tzsyjdz; // 通知书邮寄地址
    @BindView(R.id.sflg)
    TextView sflg;
    @BindView(R.id.tydxsb)
    RadioButton tydxsb; // 退役大学生士兵专项计划
    @BindView(R.id.jshjbys)
    RadioButton jshjbys; // 技术和技能类竞赛获奖
    @BindView(R.id.tpjtbys)
    CheckBox tpjtbys;

    @BindView(R.id.jszzxzks)
    LinearLayout jszzxzks;
    @BindView(R.id.twfzzlline)
    LinearLayout twfzzlline;
    @BindView(R.id.tydtitless)
    TextView azdtitless;

    Boolean freshGraduate = null; // 是否应届毕业生
    /**
     * One of "jg", "syd", "tzsyjdz", "rwd" or "tyd". Any other value makes a picker selection do
     * nothing.
     */
    String currentAreaPick = ""; // 正在选择地域的是哪一个字段

    /**
     * Region tree used to turn picked names into codes. It must be loaded before any area is
     * picked.
     */
    public List<GetAdminProvince> getAdminProvinceArrayList = new ArrayList<>();

    private CityPickerView mPicker = new CityPickerView();

    /**
     * Checks run in a fixed order and stop at the first failure, so each attempt shows only one
     * message. Returns true only when every required field of the ticked sections is filled.
     * Unfilled pickers are recognised by the placeholder text still shown in their views, so the
     * compared strings must match the layout placeholders.
     */
    public boolean submitInfoCheck() {

        String idNumber =zjhm.getText().toString();
        if (TextUtils.isEmpty(idNumber))
        {
            CommonUtils.toast("请输入证件号码！");
            return false;
        }
        // The ID number and name are written to completeInfoUpload as soon as they pass, even if a
        // later check fails.
        completeInfoUpload.setSfzh(idNumber);

        String name =xm.getText().toString();
        if (TextUtils.isEmpty(name))
        {
            CommonUtils.toast("请输入姓名！");
            return false;
        }
        completeInfoUpload.setXm(name);

        // 校验生日
        if (TextUtils.isEmpty(completeInfoUpload.getCsrq()))
        {
            CommonUtils.toast("请选择出生日期！");
            return false;
        }

        if (TextUtils.isEmpty(completeInfoUpload.getXxdm()))
        {
            CommonUtils.toast("请选择毕业学校！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getZydm()))
        {
            CommonUtils.toast("请选择所学专业！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getZzmmdm()))
        {
            CommonUtils.toast("请选择政治面貌！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getXbdm()))
        {
            CommonUtils.toast("请选择性别！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getMzdm()))
        {
            CommonUtils.toast("请选择民族！");
            return false;
        }

        if (TextUtils.isEmpty(completeInfoUpload.getSyd()))
        {
            CommonUtils.toast("请选择生源地！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getRxrq()))
        {
            CommonUtils.toast("请选择入学时间！");
            return false;
        }
        // freshGraduate is unboxed here and in the checks below, so it must be set before this
        // runs. Graduation time, photo and diploma are required only when it is false.
        if (!freshGraduate && TextUtils.isEmpty(completeInfoUpload.getBysj()))
        {
            CommonUtils.toast("请选择毕业时间！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getXz()))
        {
            CommonUtils.toast("请选择学制！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getXz()))
        {
            CommonUtils.toast("请选择学制！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getJg()))
        {
            CommonUtils.toast("请选择籍贯所在地！");
            return false;
        }
        if (TextUtils.isEmpty(completeInfoUpload.getTzsyjdq()))
        {
            CommonUtils.toast("请选择通知书邮寄地址！");
            return false;
        }
        if (TextUtils.isEmpty(srxxdz.getText().toString()))
        {
            CommonUtils.toast("请填写通知书详细地址！");
            return false;
        }
        if (!freshGraduate)
        {
            if (TextUtils.isEmpty(completeInfoUpload.getZjzlj()))
            {
                CommonUtils.toast("请上传证件寸照！");
                return false;
            }
            if (TextUtils.isEmpty(completeInfoUpload.getByzlj()))
            {
                CommonUtils.toast("请上传毕业证书！");
                return false;
            }
        }

        // Anyone who is not a fresh graduate must take the veteran special plan.
        if (!freshGraduate && !tydxsb.isChecked()) {
            CommonUtils.toast("请填写退役大学生士兵专项计划！");
            return false;
        }

        // 退役大学生士兵专项计划
        if (tydxsb.isChecked()) {
            // 入伍时间
            if (rwsj.getText().equals("请选择")) {
                CommonUtils.toast("请选择入伍时间！");
                return false;
            }
            // 入伍地
            if (rwd.getText().toString().contains("请选择")) {
                CommonUtils.toast("请选择入伍地！");
                return false;
            }
            // 入伍类型
            if (rwlx.getText().toString().contains("请选择")) {
                CommonUtils.toast("请选择入伍类型！");
                return false;
            }
            // 退役时间
            if (tysj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择退役时间！");
                return false;
            }
            // 安置地
            if (azdtitless.getText().toString().equals("请选择省市区县")) {
                CommonUtils.toast("请选择安置地！");
                return false;
            }

            // 退役证编号
            if (TextUtils.isEmpty(tyzbh.getText().toString())) {
                CommonUtils.toast("请输入退役正编号！");
                return false;
            }

            // 是否立功
            if (sflg.getText().equals("请选择")) {
                CommonUtils.toast("请选择是否立功！");
                return false;
            }

            // Merit time, grade and awarding unit are required only when the merit answer is
            // exactly "是". The merit certificate upload follows the same rule.
            if (sflg.getText().toString().equals("是")) {
                // 立功时间
                if (lgsj.getText().toString().equals("请选择")) {
                    CommonUtils.toast("请选择立功时间！");
                    return false;
                }

                // 部队立功等级
                if (bdlgdj.getText().toString().equals("请选择")) {
                    CommonUtils.toast("请选择部队立功等级！");
                    return false;
                }

                // 授予单位
                if (TextUtils.isEmpty(sydw.getText().toString())) {
                    CommonUtils.toast("请输入授予单位！");
                    return false;
                }
            }

            // 身份证正面
            if (TextUtils.isEmpty(zxjhZlsfzzFm.getWjlj())) {
                CommonUtils.toast("请上传身份证正面！");
                return false;
            }

            // 身份证反面
            if (TextUtils.isEmpty(zxjhZlsfzzFmFm.getWjlj())) {
                CommonUtils.toast("请上传身份证反面！");
                return false;
            }

            // 退役证件
            if (TextUtils.isEmpty(zxjhZltyz.getWjlj())) {
                CommonUtils.toast("请上传退役证件！");
                return false;
            }

            // 立功证书
            if (sflg.getText().equals("是") && TextUtils.isEmpty(zxjhZllgzs.getWjlj())) {
                CommonUtils.toast("请上传立功证书！");
                return false;
            }
        }

        // 技术和技能类竞赛获奖
        if (jshjbys.isChecked()) {
            // 获奖赛事
            if (hjss.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择获奖赛事！");
                return false;
            }

            // 竞赛赛项
            if (jssx.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择竞赛赛项！");
                return false;
            }

            // 获奖等级
            if (hjdj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择获奖等级！");
                return false;
            }

            // 获奖时间
            if (hjsj.getText().toString().equals("请选择")) {
                CommonUtils.toast("请选择获奖时间！");
                return false;
            }

            // 获奖证书
            if (TextUtils.isEmpty(zxjhhjzs.getWjlj())) {
                CommonUtils.toast("请上传获奖证书！");
                return false;
            }
        }

        // The filing material is the only requirement for this option.
        if (tpjtbys.isChecked()) {
            // 建档立卡身份说明
            if (TextUtils.isEmpty(zxjhjdlk.getWjlj())) {
                CommonUtils.toast("请上传建档立卡身份说明！");
                return false;
            }
        }

        return true;

    }

    /**
     * 初始化上传数据、标题和地区选择器
     */
    @Override
    public void initData(Bundle bundle) {
        bindAlltextViewUnBlank();
        // Static reference to the current instance, overwritten by each new instance.
        completeInfoActivity = this;
        completeInfoUpload = new CompleteInfo();
        zxjhMaininfoUploadTwms = new CompleteInfo.BmZxjhListDTO();
        // twlxUpload is copied once here, so it must be assigned before initData runs. Later
        // changes do not reach this plan entry.
        zxjhMaininfoUploadTwms.setZxjhlx(twlxUpload);
        zxjhMaininfoUploadJsms = new CompleteInfo.BmZxjhListDTO();
        zxjhMaininfoUploadJsms.setZxjhlx("3"); // 技术和技能大赛
        zxjhMaininfoUploadTpjd = new CompleteInfo.BmZxjhListDTO();
        zxjhMaininfoUploadTpjd.setZxjhlx("4");

        // 身份证正面
        zxjhZlsfzzFm = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        // Material type codes follow the existing comments. Both ID card sides share type 1, and
        // several supplementary items share type 6.
        zxjhZlsfzzFm.setCllx("1"); // 身份证都是1
        zxjhZlsfzzFmFm = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZlsfzzFmFm.setCllx("1"); // 身份证都是1
        zxjhZltyz = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZltyz.setCllx("2"); // 退伍都是2
        zxjhZllgzs = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhZllgzs.setCllx("3"); // 立功都是3
        zxjhrwbccl = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhrwbccl.setCllx("6");
        zxjhhjzs = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhhjzs.setCllx("4"); // 奖状都是4
        zxjhhjzs = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhhjzs.setCllx("4"); // 奖状都是4
        zxjhjsbccl1 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjsbccl1.setCllx("6");
        zxjhjsbccl2 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjsbccl2.setCllx("6");
        zxjhjdlk = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhjdlk.setCllx("5"); // 建档立卡材料是5
        zxjhpksbccl1 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhpksbccl1.setCllx("6");
        zxjhpksbccl2 = new CompleteInfo.BmZxjhListDTO.BmZxjhClVOListDTO();
        zxjhpksbccl2.setCllx("6");


        getWhiteFunction();
        getProvinceData();
        initTitle();
        tvTitle.setText("信息完善");
        ivRight.setVisibility(View.GONE);
        // The picker is initialised before its listener is attached and before any area field can
        // open it.
        mPicker.init(this);

        getRacesList();

        // Both optional sections start hidden.
        twfzzlline.setVisibility(View.GONE);
        jszzxzks.setVisibility(View.GONE);

        // 省市区三级联动的回调函数
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Acts only when all three levels are present. currentAreaPick, set before the
                // picker opens, decides which field receives the name and code.
                if (province != null && city != null && district != null) {
                    // 根据当前正在选择的字段回填地区名称和编码
                    if (CompleteInfoActivity.this.currentAreaPick.equals("jg")) {
                        jg.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setJgmc(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setJg(handleTheAreaCode(province.toString(), city.toString(), district.toString()));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("syd")) {
                        // Origin keeps only the province, so its code is a single province code.
                        syd.setText(province.toString() );
                        completeInfoUpload.setSyd(province.toString());
                        completeInfoUpload.setSyddm(handleTheAreaCode(province.toString(), "", ""));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("tzsyjdz")) {
                        tzsyjdz.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setTzsyjdqmc(province.toString() + "  " + city.toString() + "  " + district.toString());
                        completeInfoUpload.setTzsyjdq(handleTheAreaCode(province.toString(), city.toString(), district.toString()));
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("rwd")) {
                        rwd.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        // Enlistment and discharge places go only to the view and to rwdCode or
                        // tydCode, never into completeInfoUpload.
                        rwdCode = handleTheAreaCode(province.toString(), city.toString(), district.toString());
                    } else if (CompleteInfoActivity.this.currentAreaPick.equals("tyd")) {
                        tyd.setText(province.toString() + "  " + city.toString() + "  " + district.toString());
                        tydCode = handleTheAreaCode(province.toString(), city.toString(), district.toString());
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 将省、市、区县名称转换为以逗号分隔的地区编码。
     * 城市为“市辖区”时，用区县名称作为城市查找。
     */
    private String handleTheAreaCode(String province, String city, String contry) {
        // When the city level is "市辖区", the district name is looked up as a city and the district
        // step is skipped, so the result holds at most two levels.
        if (city.equals("市辖区")) {
            city = contry;
            contry = "";
        }
        // Builds "P,C,D" from the province, city and district codes. The district code is appended
        // without a comma, so a trailing comma is left only when the district is empty or has no
        // match.
        StringBuffer areaCodeSbuff = new StringBuffer();

        // finish() does not end this method. With an empty list every loop below finds nothing,
        // and an empty string is returned.
        if (getAdminProvinceArrayList.size() <= 0) {
            CommonUtils.toast("未获取到城市信息，请重新进入该页面填写！");
            finish();
        }
        if (!TextUtils.isEmpty(province)) {
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                if (province.equals(getAdminProvinceArrayList.get(i).getRegionName())) {
                    areaCodeSbuff.append(getAdminProvinceArrayList.get(i).getRegionCode());
                    areaCodeSbuff.append(",");
                    break;
                }
            }
        }
        // Cities are matched by name across all provinces, not only the one matched above. The
        // break leaves only the inner loop, so each province holding a city of that name adds its
        // code.
        if (!TextUtils.isEmpty(city)) {
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                for (int i1 = 0; i1 < getAdminProvinceArrayList.get(i).getChildren().size(); i1++) {
                    if (getAdminProvinceArrayList.get(i).getChildren().get(i1).getRegionName().equals(city)) {
                        areaCodeSbuff.append(getAdminProvinceArrayList.get(i).getChildren().get(i1).getRegionCode());
                        areaCodeSbuff.append(",");
                        break;
                    }
                }
            }
        }
        // The district name is likewise searched under every city of every province, and each
        // match adds a code.
        if (!TextUtils.isEmpty(contry)) {
            for (int i = 0; i < getAdminProvinceArrayList.size(); i++) {
                for (int i1 = 0; i1 < getAdminProvinceArrayList.get(i).getChildren().size(); i1++) {
                    List<GetAdminProvince.ChildrenDTO.ChildrenDTOs> cc = getAdminProvinceArrayList.get(i).getChildren().get(i1).getChildren();
                    for (int j = 0; j < cc.size(); j++) {
                        if (cc.get(j).getRegionName().equals(contry)) {
                            areaCodeSbuff.append(cc.get(j).getRegionCode());
                            break;
                        }
                    }

                }
            }
        }

        // Strips one trailing comma, so "P,C," becomes "P,C". An empty buffer stays empty.
        if(areaCodeSbuff.length() > 0 && areaCodeSbuff.charAt(areaCodeSbuff.length()-1)==',')
        {
            //删除最后的一个逗号
            areaCodeSbuff.deleteCharAt(areaCodeSbuff.length()-1);
        }
        return areaCodeSbuff.toString();
    }


}
