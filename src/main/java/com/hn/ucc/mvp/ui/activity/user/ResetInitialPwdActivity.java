package com.hn.ucc.mvp.ui.activity.user;
public class ResetInitialPwdActivity extends android.app.Activity {}
