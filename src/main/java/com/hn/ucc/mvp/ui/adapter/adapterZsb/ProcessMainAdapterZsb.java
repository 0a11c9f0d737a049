/*
 * Renders a timeline of process stages, one GetProcess per row, where a row can be expanded to
 * show one of four detail panels (llProcess1 to llProcess4). convert chooses the panel from the
 * item's expandFlag when isExpand is true and styles the header bold with an up arrow; otherwise
 * it collapses all panels and uses plain gray text with a down arrow. A tap on the header reports
 * the row position to the registered OnClickItemListner, which decides what changes. The buttons
 * inside the panels open H5PageActivity with an h5Type code, or a native activity. Most of them
 * first pass a login check, and some are also gated by isTimeArrive, which looks up a stage by
 * flag in the adapter's own list and compares its start time with the device clock.
 */
package com.hn.ucc.mvp.ui.adapter.adapterZsb;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hn.ucc.R;
import com.hn.ucc.base.H5UrlConstant;
import com.hn.ucc.mvp.model.entity.responsebodyZsb.GetProcess;
import com.hn.ucc.mvp.ui.activity.h5.H5PageActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.CompleteInfoActivity;
import com.hn.ucc.mvp.ui.activity.zsbActivity.ExamCardActivityZsb;
import com.hn.ucc.mvp.ui.adapter.BaseRecyclerAdapter;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.LoginHandler;
import com.jess.arms.utils.ArmsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ProcessMainAdapterZsb extends BaseRecyclerAdapter<GetProcess> {

    public ProcessMainAdapterZsb(Context mContext, int mLayoutId, List<GetProcess> mList) {
        super(mContext, mLayoutId, mList);
    }

    /**
     * Receives the adapter position of a header tap; the adapter itself never changes isExpand, so
     * any expansion has to be applied to the items by the listener.
     */
    public interface OnClickItemListner{
        void onClick(int position);
    }

    /**
     * Must be assigned before a header can be tapped, because the header click handler calls it
     * without a null check.
     */
    public OnClickItemListner onClickItemListner;

    public void setOnClickItemListener(OnClickItemListner listener){
        onClickItemListner = listener;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, GetProcess getProcess, final int position) {
        // The branches are tested in order and the first match wins: "jf", "bm" and "lqcx" must
        // equal the flag exactly, but "zkzdy" only needs to be contained, so a flag such as
        // "zkzdy2" also opens panel 3. A null expandFlag throws here. Each branch sets all four
        // panels because the holder may be a recycled row that showed another panel.
        if (getProcess.getExpandFlag().equals("jf") && getProcess.isExpand()){
            holder.getView(R.id.llProcess2).setVisibility(View.VISIBLE);
            // Only this branch makes the zhiyuanzhengji button visible.
            holder.getView(R.id.zhiyuanzhengji).setVisibility(View.VISIBLE);
            holder.getView(R.id.llProcess1).setVisibility(View.GONE);
            holder.getView(R.id.llProcess3).setVisibility(View.GONE);
            holder.getView(R.id.llProcess4).setVisibility(View.GONE);
            // Expanded rows use 13sp bold gray text for name and time, and the collapsed branch
            // switches back to 12sp with the default typeface, so each rebind fully sets the
            // header style.
            holder.setTextSize(R.id.processName,13);
            holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView = holder.getView(R.id.processName);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextSize(R.id.processTime,13);
            holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView1 = holder.getView(R.id.processTime);
            textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setText(R.id.processName, getProcess.getStageName());
            // The time text is cleared in this branch, so expanded rows show only the stage name.
            holder.setText(R.id.processTime, "");
            holder.getView(R.id.showarror).setBackgroundResource(R.mipmap.up_zsb);
            holder.getView(R.id.processIndex).setBackgroundResource(R.drawable.shap_timeline_green);
        }else if (getProcess.getExpandFlag().equals("bm") && getProcess.isExpand()){
            holder.getView(R.id.llProcess1).setVisibility(View.VISIBLE);
            holder.getView(R.id.llProcess2).setVisibility(View.GONE);
            holder.getView(R.id.llProcess3).setVisibility(View.GONE);
            holder.getView(R.id.llProcess4).setVisibility(View.GONE);
            holder.setTextSize(R.id.processName,13);
            holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView = holder.getView(R.id.processName);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextSize(R.id.processTime,13);
            holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView1 = holder.getView(R.id.processTime);
            textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setText(R.id.processName, getProcess.getStageName());
            holder.setText(R.id.processTime, "");
            holder.getView(R.id.showarror).setBackgroundResource(R.mipmap.up_zsb);
            holder.getView(R.id.processIndex).setBackgroundResource(R.drawable.shap_timeline_green);
        }else if (getProcess.getExpandFlag().contains("zkzdy")&& getProcess.isExpand()){
            holder.getView(R.id.llProcess3).setVisibility(View.VISIBLE);
            holder.getView(R.id.llProcess1).setVisibility(View.GONE);
            holder.getView(R.id.llProcess2).setVisibility(View.GONE);
            holder.getView(R.id.llProcess4).setVisibility(View.GONE);
            holder.setTextSize(R.id.processName,13);
            holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView = holder.getView(R.id.processName);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextSize(R.id.processTime,13);
            holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView1 = holder.getView(R.id.processTime);
            textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setText(R.id.processName, getProcess.getStageName());
            holder.setText(R.id.processTime, "");
            holder.getView(R.id.showarror).setBackgroundResource(R.mipmap.up_zsb);
            holder.getView(R.id.processIndex).setBackgroundResource(R.drawable.shap_timeline_green);
        }else if (getProcess.getExpandFlag().equals("lqcx")&& getProcess.isExpand()){
            holder.getView(R.id.llProcess4).setVisibility(View.VISIBLE);
            holder.getView(R.id.llProcess1).setVisibility(View.GONE);
            holder.getView(R.id.llProcess2).setVisibility(View.GONE);
            holder.getView(R.id.llProcess3).setVisibility(View.GONE);

            holder.setTextSize(R.id.processName,13);
            holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView = holder.getView(R.id.processName);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextSize(R.id.processTime,13);
            holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.text_gray_color));
            TextView textView1 = holder.getView(R.id.processTime);
            textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setText(R.id.processName, getProcess.getStageName());
            holder.getView(R.id.showarror).setBackgroundResource(R.mipmap.up_zsb);
            holder.getView(R.id.processIndex).setBackgroundResource(R.drawable.shap_timeline_green);
        }else {
            holder.getView(R.id.llProcess4).setVisibility(View.GONE);
            holder.getView(R.id.llProcess1).setVisibility(View.GONE);
            holder.getView(R.id.llProcess2).setVisibility(View.GONE);
            holder.getView(R.id.llProcess3).setVisibility(View.GONE);
            holder.setTextSize(R.id.processName,12);
            holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.main_gray_color));
            TextView textView = holder.getView(R.id.processName);
            textView.setTypeface(Typeface.DEFAULT);
            holder.setTextSize(R.id.processTime,12);
            holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.main_gray_color));
            TextView textView1 = holder.getView(R.id.processTime);
            textView1.setTypeface(Typeface.DEFAULT);

            holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setText(R.id.processName, getProcess.getStageName());
            holder.setText(R.id.processTime, "");
            holder.getView(R.id.showarror).setBackgroundResource(R.mipmap.icon_down_zsb);
            holder.getView(R.id.processIndex).setBackgroundResource(R.drawable.shap_signup_text_back_gray);
        }


        // The position is captured at bind time. The listener runs first, and then this row is
        // restyled at once to 14sp bold; the next convert for this row resets the size to 13 or 12
        // according to the item's state.
        holder.setOnClickListener(R.id.bartitle, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemListner.onClick(position);
                holder.setTextSize(R.id.processName,14);
                holder.setTextColor(R.id.processName,ContextCompat.getColor(mContext, R.color.text_gray_color));
                TextView textView = holder.getView(R.id.processName);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                holder.setTextSize(R.id.processTime,14);
                holder.setTextColor(R.id.processTime,ContextCompat.getColor(mContext, R.color.text_gray_color));
                TextView textView1 = holder.getView(R.id.processTime);
                textView1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                holder.setTextColor(R.id.processIndex,ContextCompat.getColor(mContext, R.color.text_blue_color));
            }
        });

        // A true result from isNotLoginJump ends the tap here. Otherwise the page opens only once
        // the "bm" stage has started, and the URL is EDUCATION_VERIFY_URL with the current token
        // appended.
        holder.setOnClickListener(R.id.tvEduVerification, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("bm")) {
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Url", H5UrlConstant.EDUCATION_VERIFY_URL + H5UrlConstant.getToken());
                intent.putExtra("h5Type", 21);
                intent.putExtra("h5Title", mContext.getString(R.string.text_edu_verify));
                ArmsUtils.startActivity(intent);

            }

        });

        // Same login and "bm" stage gate as the education check, but with the upload URL and
        // h5Type 22.
        holder.setOnClickListener(R.id.tvUploadImg, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("bm")) {
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Url", H5UrlConstant.UPLOAD_IMAGE_URL + H5UrlConstant.getToken());
                intent.putExtra("h5Type", 22);
                intent.putExtra("h5Title", mContext.getString(R.string.text_upload_image));
                ArmsUtils.startActivity(intent);

            }

        });

        // Opens the native CompleteInfoActivity rather than an H5 page, still behind the login
        // check and the "bm" start time.
        holder.setOnClickListener(R.id.tvcompletInfo, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("bm")) {
                ArmsUtils.startActivity(CompleteInfoActivity.class);
            }

        });


        // Gated like the other panel 1 actions, but passes only h5Type 16 and no URL or title
        // extras.
        holder.setOnClickListener(R.id.shenhejieguo1, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("bm")) {
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Type", 16);
                ArmsUtils.startActivity(intent);
            }


        });

        // No login or time check; any user can open this page.
        holder.setOnClickListener(R.id.kaoshikemu, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 2);
            ArmsUtils.startActivity(intent);
        });

        // The zixunrexian, zixunrexian2, zixunrexian3 and zxrx4 buttons all open h5Type 1 without
        // any login check.
        holder.setOnClickListener(R.id.zixunrexian, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 1);
            ArmsUtils.startActivity(intent);
        });
        // Requires login but has no stage-time gate, unlike the panel 1 actions.
        holder.setOnClickListener(R.id.paymoney, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginHandler loginHandler = new LoginHandler();
                if (loginHandler.isNotLoginJump()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Type", 20);
                ArmsUtils.startActivity(intent);
            }
        });

        // Login check only, then h5Type 17.
        holder.setOnClickListener(R.id.zhiyuantianbao, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 17);
            ArmsUtils.startActivity(intent);
        });

        // Login check only, then h5Type 18; the button is made visible only in the "jf" branch.
        holder.setOnClickListener(R.id.zhiyuanzhengji, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 18);
            ArmsUtils.startActivity(intent);
        });

        holder.setOnClickListener(R.id.zhuanyegongshi, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 15);
            ArmsUtils.startActivity(intent);
        });

        holder.setOnClickListener(R.id.zixunrexian2, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 1);
            ArmsUtils.startActivity(intent);
        });

        //下载准考证
        holder.setOnClickListener(R.id.dowwnloadzkz,v -> {
            // Requires login only, then opens the native exam-card screen.
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            ArmsUtils.startActivity(ExamCardActivityZsb.class);
        });

        holder.setOnClickListener(R.id.zixunrexian3, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 1);
            ArmsUtils.startActivity(intent);
        });

        holder.setOnClickListener(R.id.zxrx4, view -> {
            Intent intent = new Intent();
            intent.setClass(mContext, H5PageActivity.class);
            intent.putExtra("h5Type", 1);
            ArmsUtils.startActivity(intent);
        });

        // Gated on the "lqcx" stage, so the button does nothing, apart from a toast, until that
        // stage's start time has passed.
        holder.setOnClickListener(R.id.luquchaxun, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("lqcx")) {
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Type", 5);
                ArmsUtils.startActivity(intent);
            }

        });

        // Uses the same "lqcx" gate as luquchaxun, with h5Type 4.
        holder.setOnClickListener(R.id.chengjichaxun, view -> {
            LoginHandler loginHandler = new LoginHandler();
            if (loginHandler.isNotLoginJump()) {
                return;
            }
            if (isTimeArrive("lqcx")) {
                Intent intent = new Intent();
                intent.setClass(mContext, H5PageActivity.class);
                intent.putExtra("h5Type", 4);
                ArmsUtils.startActivity(intent);
            }
        });

    }

    /**
     * Only the first item whose expandFlag equals the flag decides the result. It returns true
     * when now is at or after that item's start time; for example, a start time equal to the
     * current second gives true, because before() is then false. A null or empty list, or no
     * matching item, returns false without a toast.
     */
    private boolean isTimeArrive(String flag){
        List<GetProcess> list = getmList();
        if (list!=null &&list.size()>0){
            for (GetProcess process:list){
                if (process.getExpandFlag().equals(flag)){
                    try {
                        // The start time is parsed in the device's default time zone, and a fresh
                        // formatter on each call keeps no formatter state shared between calls.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date stageStartTime = simpleDateFormat.parse(process.getStageStartTime());
                        Date appDateTime = new Date();
                        if (!appDateTime.before(stageStartTime)) {
                            return true;
                        }else {
                            // Shows a toast that names the stage before refusing.
                            CommonUtils.toast("还未达到"+process.getStageName()+"查询阶段");
                            return false;
                        }
                    }catch (Exception e){
                        // A null or malformed start time makes parse fail, and the tap is then
                        // refused silently with no toast.
                        return false;
                    }

                }
            }
        }
        return false;
    }
}
