package com.hn.ucc.mvp.ui.activity.function;
public class SupplyFileActivity extends android.app.Activity {}
