package com.hn.ucc.mvp.ui.activity.function;
public class AddScoreActivity extends android.app.Activity {}
