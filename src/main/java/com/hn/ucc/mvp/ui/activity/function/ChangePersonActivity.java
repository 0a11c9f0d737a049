package com.hn.ucc.mvp.ui.activity.function;
public class ChangePersonActivity extends android.app.Activity {}
