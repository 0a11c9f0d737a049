package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's (com.github.gzuliyujiang) option picker: a dialog listing the items
 * (a TextProvider by its provideText, anything else by toString) with one checked; 确定 reports
 * the checked position and item.
 */
public class OptionPicker {

    private final Activity activity;
    private final List<Object> data = new ArrayList<>();
    private int defaultPosition;
    private int bodyWidthDp;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        this.activity = activity;
    }

    /** Width of the list, in dp. */
    public void setBodyWidth(int bodyWidthDp) {
        this.bodyWidthDp = bodyWidthDp;
    }

    public void setData(List<?> data) {
        this.data.clear();
        this.data.addAll(data);
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public void show() {
        CharSequence[] texts = new CharSequence[data.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = data.get(i);
            texts[i] = item instanceof TextProvider ? ((TextProvider) item).provideText() : String.valueOf(item);
        }
        int checked = defaultPosition >= 0 && defaultPosition < texts.length ? defaultPosition : -1;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(texts, checked, null)
                .setPositiveButton("确定", (d, which) -> {
                    int position = ((AlertDialog) d).getListView().getCheckedItemPosition();
                    if (onOptionPickedListener != null && position >= 0 && position < data.size()) {
                        onOptionPickedListener.onOptionPicked(position, data.get(position));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        if (bodyWidthDp > 0) {
            ListView list = dialog.getListView();
            list.setMinimumWidth((int) (bodyWidthDp * activity.getResources().getDisplayMetrics().density));
        }
    }
}
