package com.hn.ucc.mvp.ui.activity.function;
public class AdmitResultActivity extends android.app.Activity {}
