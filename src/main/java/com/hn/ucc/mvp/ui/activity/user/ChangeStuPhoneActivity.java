package com.hn.ucc.mvp.ui.activity.user;
public class ChangeStuPhoneActivity extends android.app.Activity {}
