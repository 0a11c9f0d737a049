package com.hn.ucc.mvp.ui.activity.function;
public class ExamCardActivity extends android.app.Activity {}
