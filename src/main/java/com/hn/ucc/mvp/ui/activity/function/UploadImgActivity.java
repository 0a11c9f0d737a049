package com.hn.ucc.mvp.ui.activity.function;
public class UploadImgActivity extends android.app.Activity {}
