/*
 * Connects WorkFragmentZsb to its layout by finding seven views by id and giving each a debouncing
 * listener. The listener forwards the tapped view to target.clickView, where the view id picks the
 * page. No view is stored on the fragment, so the binder keeps each clicked view itself and unbind
 * uses those references to detach the listeners. unbind may run only once; a second call throws.
 */
package com.hn.ucc.mvp.ui.fragments.zsbFragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.ucc.R;

@SuppressWarnings("Convert2MethodRef") public class WorkFragmentZsb_ViewBinding implements Unbinder {
    /**
     * Null once unbound, which is how unbind rejects repeat calls. The listeners use the
     * constructor's final parameter, not this field.
     */
    private WorkFragmentZsb target;

    private View signUpView;

    private View changePersonView;

    private View changeVolunteerView;

    private View showView;

    private View gradeShowView;

    private View getLookView;

    private View xuexiaoluquView;

    public WorkFragmentZsb_ViewBinding(final WorkFragmentZsb target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, naming clickView in the
        // message. The seven ids match the list in the @OnClick annotation on clickView.
        view = Utils.findRequiredView(source, R.id.tvSignUp, "method 'clickView'");
        signUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChangePerson, "method 'clickView'");
        changePersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvChangeVolunteer, "method 'clickView'");
        changeVolunteerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShow, "method 'clickView'");
        showView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGradeShow, "method 'clickView'");
        gradeShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetLook, "method 'clickView'");
        getLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuexiaoluqu, "method 'clickView'");
        xuexiaoluquView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared directly, with no local copy, because there are no fragment fields
        // to null afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Clearing listeners matters because each anonymous listener holds the fragment through
        // the captured constructor parameter; nulling target above does not release it.
        signUpView.setOnClickListener(null);
        signUpView = null;
        changePersonView.setOnClickListener(null);
        changePersonView = null;
        changeVolunteerView.setOnClickListener(null);
        changeVolunteerView = null;
        showView.setOnClickListener(null);
        showView = null;
        gradeShowView.setOnClickListener(null);
        gradeShowView = null;
        getLookView.setOnClickListener(null);
        getLookView = null;
        xuexiaoluquView.setOnClickListener(null);
        xuexiaoluquView = null;
    }
}
