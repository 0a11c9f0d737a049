package com.hn.ucc.mvp.ui.activity.user;
public class BindPhoneActivity extends android.app.Activity {}
