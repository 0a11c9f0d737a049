package com.hn.ucc.mvp.ui.activity.function;
public class SearchScoreActivity extends android.app.Activity {}
