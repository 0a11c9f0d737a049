/*
 * Static helpers shared across screens. toast shows a message from any thread, and
 * generateRequestBody serializes parameters with Gson into an OkHttp body. The hint and confirm
 * popups all go through buildHint, which finds the host Activity, inflates dialog_common_hint, and
 * fills title, content and buttons. Each public method then wires the buttons and shows the popup,
 * or falls back to a toast when no Activity is found. clearUserInfo and clearLoginInfo each remove
 * a separate list of stored keys, and the remaining methods limit EditText input or spin an icon.
 */
package com.hn.ucc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hn.ucc.R;
import com.hn.ucc.base.SpKeys;
import com.hn.ucc.configs.applyOptions.AppLifecyclesImpl;
import com.jess.arms.widget.CustomPopupWindow;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 通用工具类：提示、请求体、提示弹窗、用户数据清理、输入限制
 */
public class CommonUtils {

    /**
     * Used whenever the caller passes no content type.
     */
    private static final String JSON_MEDIA_TYPE = "application/json;charset=utf-8";
    /**
     * Lets toast hand work to the main thread when it is called from a background thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * One Gson instance serves every call; Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();
    /**
     * The only characters DigitsKeyListener lets through in the phone and code inputs.
     */
    private static final String DIGITS = "0123456789";

    /**
     * 用户信息的键（登录会话之外的个人数据）。登录成功后会先保存会话（AuthToken、CERNAME、CERNUM、
     * loginphone、CURRENTROLE）再调用 clearUserInfo，所以这里不含这些键。
     */
    private static final String[] USER_INFO_KEYS = {
            SpKeys.USER_INFO, SpKeys.USER_TOKEN, SpKeys.USER_NAME, SpKeys.USER_NICKNAME,
            SpKeys.REAL_PHONE, SpKeys.WORK_NUMBER, SpKeys.ORG_NUMBER, SpKeys.TEL, SpKeys.TICKET,
            SpKeys.AUTH_CODE, SpKeys.SIGNUP_STATUS, SpKeys.CANCANCEL, SpKeys.TIMETIP,
            SpKeys.TIMEORDER, SpKeys.TIMEAGREE, SpKeys.CACHE_PWD, SpKeys.IS_FACE_COLLECTED
    };

    /**
     * 登录信息的键：会话、登录身份与记住的账号密码
     */
    private static final String[] LOGIN_INFO_KEYS = {
            SpKeys.AUTH_TOKEN, SpKeys.CERNAME, SpKeys.CERNUM, SpKeys.LOGINPHONE, SpKeys.CURRENTROLE,
            SpKeys.IS_LOGIN, SpKeys.LOGINTYPE, SpKeys.USER_ACCOUNT, SpKeys.USER_PWD,
            SpKeys.REMEMBER_USER, SpKeys.VERIFY_TOKEN, SpKeys.NEED_SET_PHONE, SpKeys.NEED_SET_PWD,
            SpKeys.IS_RESET_INITIAL
    };

    /**
     * 确定按钮的回调，弹窗交给调用者处理（关闭或保留）
     */
    public interface OnEnsureClickListener {
        /**
         * The popup stays open unless the listener dismisses it.
         */
        void onEnsureClick(CustomPopupWindow popupWindow);
    }

    /**
     * 在主线程弹出 Toast，可在任意线程调用
     */
    public static void toast(String msg) {
        // On the main thread the toast is shown at once; anywhere else it is posted to the main
        // looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Uses the application context stored by AppLifecyclesImpl, so no Activity is needed,
            // but that field must be set before the first call.
            Toast.makeText(AppLifecyclesImpl.appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            MAIN_HANDLER.post(() -> Toast.makeText(AppLifecyclesImpl.appContext, msg, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * 把参数（Map 或实体）转为 JSON 请求体
     */
    public static RequestBody generateRequestBody(Object params) {
        // Passing an empty type selects JSON in the overload below.
        return generateRequestBody(params, "");
    }

    /**
     * 把参数（Map 或实体）转为请求体
     *
     * @param contentType 请求体类型，为空时为 JSON（application/json;charset=utf-8）
     */
    public static RequestBody generateRequestBody(Object params, String contentType) {
        // Both null and "" count as empty.
        String type = TextUtils.isEmpty(contentType) ? JSON_MEDIA_TYPE : contentType;
        // A Map becomes a JSON object, and null params become the text "null". If type cannot be
        // parsed, MediaType.parse returns null and the body carries no Content-Type.
        return RequestBody.create(MediaType.parse(type), GSON.toJson(params));
    }

    /**
     * 只有“确定”按钮的提示弹窗
     *
     * @param title   标题
     * @param content 内容
     */
    public static void showHint(Context context, String title, String content) {
        // This overload takes title before content, unlike the other showHint overloads, and
        // passes them to buildHint in content-then-title order.
        CustomPopupWindow popupWindow = buildHint(context, content, title, null, null, null, true);
        // null means no Activity was found and the content has already been shown as a toast.
        if (popupWindow == null) {
            return;
        }
        // No cancelText is passed, so only the ensure button shows, and it simply closes the
        // popup.
        popupWindow.getContentView().findViewById(R.id.tvEnsure).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.show();
    }

    /**
     * 只有“确定”按钮的提示弹窗，点击确定后由 listener 处理弹窗
     */
    public static void showHint(Context context, String content, String title, OnEnsureClickListener listener) {
        CustomPopupWindow popupWindow = buildHint(context, content, title, null, null, null, true);
        if (popupWindow == null) {
            return;
        }
        // The popup is not closed before the listener runs; a null listener falls back to a plain
        // dismiss.
        popupWindow.getContentView().findViewById(R.id.tvEnsure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEnsureClick(popupWindow);
            } else {
                popupWindow.dismiss();
            }
        });
        popupWindow.show();
    }

    /**
     * 确认弹窗：点击任一按钮先关闭弹窗，确定再回调 listener；cancelText 为空时不显示取消按钮
     */
    public static void showHint(Context context, String content, String title, String ensureText,
                                View.OnClickListener listener, String cancelText) {
        // A null color leaves the ensure button in the layout's color.
        showConfirm(context, content, title, ensureText, null, listener, cancelText);
    }

    /**
     * 确认弹窗，可设置确定按钮的文字颜色
     */
    public static void showHint(Context context, String content, String title, String ensureText,
                                int ensureColor, View.OnClickListener listener, String cancelText) {
        // The int is boxed into the Integer parameter of showConfirm.
        showConfirm(context, content, title, ensureText, ensureColor, listener, cancelText);
    }

    /**
     * 单按钮提示弹窗；cancelable 为 false 时点击外部或返回键不能关闭，只能点按钮
     */
    public static void showDialogHint(Context context, String content, String title, String ensureText,
                                      boolean cancelable, View.OnClickListener listener) {
        // No cancel button is passed. cancelable drives focus, outside touch and the background
        // tap in buildHint.
        CustomPopupWindow popupWindow = buildHint(context, content, title, ensureText, null, null, cancelable);
        if (popupWindow == null) {
            return;
        }
        // The popup is closed first, then the listener gets the clicked ensure view.
        popupWindow.getContentView().findViewById(R.id.tvEnsure).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        popupWindow.show();
    }

    private static void showConfirm(Context context, String content, String title, String ensureText,
                                    Integer ensureColor, View.OnClickListener listener, String cancelText) {
        // Confirm popups are always cancelable, so a tap outside or the back key closes them
        // without calling listener.
        CustomPopupWindow popupWindow = buildHint(context, content, title, ensureText, ensureColor, cancelText, true);
        if (popupWindow == null) {
            return;
        }
        View view = popupWindow.getContentView();
        view.findViewById(R.id.tvEnsure).setOnClickListener(v -> {
            popupWindow.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        // Cancel only closes the popup; the listener is not called.
        view.findViewById(R.id.tvCancel).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.show();
    }

    /**
     * 按 dialog_common_hint 布局创建提示弹窗；context 不属于任何 Activity 时无法弹窗，改为 Toast 内容
     */
    private static CustomPopupWindow buildHint(Context context, String content, String title, String ensureText,
                                               Integer ensureColor, String cancelText, boolean cancelable) {
        // Unwraps the context to reach a hosting Activity, which is needed for its decor view and
        // for inflation.
        Activity activity = findActivity(context);
        if (activity == null) {
            // Only the content reaches the toast; the title and buttons are dropped.
            toast(content);
            return null;
        }
        // With a null parent, the layout_ attributes on the layout's root are ignored.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_common_hint, null, false);
        TextView tvTitle = view.findViewById(R.id.tvHintTitle);
        TextView tvContent = view.findViewById(R.id.tvHintContent);
        TextView tvEnsure = view.findViewById(R.id.tvEnsure);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        // An empty title hides the title row instead of showing a blank line.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        tvContent.setText(content);
        // An empty ensureText keeps the layout's default button text.
        if (!TextUtils.isEmpty(ensureText)) {
            tvEnsure.setText(ensureText);
        }
        if (ensureColor != null) {
            tvEnsure.setTextColor(ensureColor);
        }
        // The cancel button and its divider are made visible only when cancelText is non-empty;
        // otherwise they keep the layout's own visibility.
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
            tvCancel.setVisibility(View.VISIBLE);
            view.findViewById(R.id.vHintDivider).setVisibility(View.VISIBLE);
        }
        // The popup is anchored to the Activity's decor view. Focus and outside touch both follow
        // cancelable, so a non-cancelable popup ignores the back key and outside taps.
        CustomPopupWindow popupWindow = CustomPopupWindow.builder()
                .contentView(view)
                .parentView(activity.getWindow().getDecorView())
                .isFocus(cancelable)
                .isOutsideTouch(cancelable)
                .build();
        if (cancelable) {
            // 点击弹框外的半透明区域关闭
            view.setOnClickListener(v -> popupWindow.dismiss());
        }
        return popupWindow;
    }

    /**
     * Walks the wrapper chain until an Activity is found. For example, a ContextThemeWrapper
     * around an Activity returns that Activity. The Application context returns null, because its
     * base is not a ContextWrapper, and a null context also returns null.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 清空用户信息（个人资料、报名状态等），保留登录会话和记住的账号
     */
    public static void clearUserInfo(Context context) {
        // Removes each key in USER_INFO_KEYS. The session and login keys are in the other list, so
        // they survive.
        for (String key : USER_INFO_KEYS) {
            SpUtils.remove(context, key);
        }
    }

    /**
     * 清空登录信息：会话（AuthToken）、登录身份和记住的账号密码
     */
    public static void clearLoginInfo(Context context) {
        // Uses a different list of key constants from clearUserInfo, so a full sign-out has to
        // call both methods.
        for (String key : LOGIN_INFO_KEYS) {
            SpUtils.remove(context, key);
        }
    }

    /**
     * 手机号输入：只能输入数字，最多 11 位
     */
    public static void setInputToPhone(EditText editText) {
        // setFilters replaces any filters already on the view. The digit filter also strips pasted
        // characters such as "+" or spaces, and the length filter cuts input at 11 characters.
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(DIGITS), new InputFilter.LengthFilter(11)});
    }

    /**
     * 短信验证码输入：只能输入数字，最多 6 位
     */
    public static void setInputToVCode(EditText editText) {
        // Same pattern as the phone input, but with a number keyboard and a 6-character limit.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(DIGITS), new InputFilter.LengthFilter(6)});
    }

    /**
     * 旋转图标一整圈（如刷新图片验证码的箭头）
     *
     * @param reverse  true 为逆时针，false 为顺时针
     * @param duration 旋转一圈的时间（毫秒）
     */
    public static void rotateArrow(ImageView arrow, boolean reverse, int duration) {
        // The pivot is the view's center (0.5, 0.5 relative to itself). A negative end angle turns
        // counter-clockwise.
        RotateAnimation animation = new RotateAnimation(0f, reverse ? -360f : 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setInterpolator(new LinearInterpolator());
        // Runs a single turn and ends at the starting angle, so the icon looks unchanged
        // afterwards; calling it again restarts the spin.
        arrow.startAnimation(animation);
    }
}
