/*
 * Shows the sign-up steps as a numbered list whose colors follow each step's status: 0 gray, 1
 * blue, 2 green. Tapping a step checks that status, then opens the activity chosen by the row's
 * adapter position, not by getProcessIndex, and passes the bean as the "bean" extra. Step 5 also
 * reads two values stored through SpUtils to decide whether a completed step may reopen and which
 * order screen to open.
 */
package com.hn.ucc.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hn.ucc.R;
import com.hn.ucc.mvp.model.entity.responsebody.SignUpProcessBean;
import com.hn.ucc.mvp.ui.activity.signup.OrderInfoActivity;
import com.hn.ucc.mvp.ui.activity.signup.OrderPlaceActivity;
import com.hn.ucc.mvp.ui.activity.signup.SeeInfoActivity;
import com.hn.ucc.mvp.ui.activity.signup.SignAgreeActivity;
import com.hn.ucc.mvp.ui.activity.signup.SignUpInfoActivity;
import com.hn.ucc.mvp.ui.activity.signup.SignUpTipActivity;
import com.hn.ucc.mvp.ui.activity.signup.SubmitVolunteerActivity;
import com.hn.ucc.mvp.ui.activity.signup.UploadFileActivity;
import com.hn.ucc.mvp.ui.holder.RecyclerViewHolder;
import com.hn.ucc.utils.CommonUtils;
import com.hn.ucc.utils.SpUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SignUpProcessAdapter extends BaseRecyclerAdapter<SignUpProcessBean> {

    public SignUpProcessAdapter(Context mContext, int layoutId, List mList) {
        super(mContext, layoutId, mList);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, SignUpProcessBean item, int position) {
        // The first row hides its connecting line, so the line only joins a step to the one above
        // it.
        holder.setVisible(R.id.processLine, position != 0);
        // The index is shown one-based, so getProcessIndex() 0 displays "1".
        holder.setText(R.id.processIndex, (item.getProcessIndex() + 1) + "");
        holder.setText(R.id.processName, item.getProcessName());
        // Statuses other than 0, 1 and 2 set no colors, so such a row keeps whatever styling its
        // recycled views last had.
        if (item.getProcessStutas() == 0) {
            holder.setTextColor(R.id.processIndex, ContextCompat.getColor(mContext, R.color.text_gray_color));
            holder.setTextColor(R.id.processName, ContextCompat.getColor(mContext, R.color.text_gray_color));
            holder.setBackgroundColor(R.id.processLine, ContextCompat.getColor(mContext, R.color.text_gray_color));
            holder.setBackgroundRes(R.id.processIndex, R.drawable.shap_signup_text_back_gray);
        }
        if (item.getProcessStutas() == 1) {
            holder.setTextColor(R.id.processIndex, ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setTextColor(R.id.processName, ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setBackgroundColor(R.id.processLine, ContextCompat.getColor(mContext, R.color.text_blue_color));
            holder.setBackgroundRes(R.id.processIndex, R.drawable.shap_signup_text_back_blue);
        }
        if (item.getProcessStutas() == 2) {
            holder.setTextColor(R.id.processIndex, ContextCompat.getColor(mContext, R.color.text_green_color));
            holder.setTextColor(R.id.processName, ContextCompat.getColor(mContext, R.color.text_green_color));
            holder.setBackgroundColor(R.id.processLine, ContextCompat.getColor(mContext, R.color.text_green_color));
            holder.setBackgroundRes(R.id.processIndex, R.drawable.shap_signup_text_back_green);
        }
        holder.setOnClickListener(R.id.llProcess, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status 0 means the step is not reachable yet; the toast asks the user to finish
                // the earlier steps first.
                if (item.getProcessStutas() == 0) {
                    CommonUtils.toast("请先完成之前的步骤");
                    return;
                }
                if (item.getProcessStutas() == 2) {
                    // A finished step reopens only at positions 0, 1, 5 and 6; for example status
                    // 2 at position 3 shows the already-completed toast, while at position 0 it
                    // opens SignUpTipActivity again.
                    if (position != 0&&position!=1&&position!=5&&position!=6) {
                        CommonUtils.toast("当前步骤已完成");
                        return;
                    }
                }

                // The checks are separate ifs keyed on the position captured at bind time; each
                // position from 0 to 6 matches exactly one of them.
                Intent intent = new Intent();
                if (position == 0) {
                    intent.setClass(mContext, SignUpTipActivity.class);
                }
                if (position == 1) {
                    intent.setClass(mContext, SignAgreeActivity.class);
                }
                if (position == 2) {
                    intent.setClass(mContext, SignUpInfoActivity.class);
                }
                if (position == 3) {
                    intent.setClass(mContext, SubmitVolunteerActivity.class);
                }
                if (position == 4) {
                    intent.setClass(mContext, UploadFileActivity.class);
                }
                if (position == 5) {
                    // Both values are read as Strings and parsed, with defaults "1" and "0" when
                    // nothing is stored; a stored value that is not an integer makes parseInt
                    // throw.
                    int signupStutas = Integer.parseInt((String) SpUtils.get(mContext, "signupstatus", "1"));
                    int cancancel = Integer.parseInt((String) SpUtils.get(mContext, "cancancel", "0"));
                    // Position 5 lets a finished step reopen only when cancancel is non-zero, so
                    // the default 0 blocks it with the completed toast.
                    if(item.getProcessStutas()==2&&cancancel==0){
                        CommonUtils.toast("当前步骤已完成");
                        return;
                    }
                    // A stored signupstatus of 7 or more opens OrderPlaceActivity; the default "1"
                    // or anything up to 6 opens OrderInfoActivity.
                    if(signupStutas>6){
                        intent.setClass(mContext, OrderPlaceActivity.class);
                    }else{
                        intent.setClass(mContext, OrderInfoActivity.class);
                    }
                }
                if (position == 6) {
                    intent.setClass(mContext, SeeInfoActivity.class);
                }
                // The target activity receives the tapped bean under the "bean" key.
                intent.putExtra("bean", item);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
