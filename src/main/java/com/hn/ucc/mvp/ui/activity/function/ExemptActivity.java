package com.hn.ucc.mvp.ui.activity.function;
public class ExemptActivity extends android.app.Activity {}
