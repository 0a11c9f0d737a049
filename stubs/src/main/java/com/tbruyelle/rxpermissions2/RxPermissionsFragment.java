package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

/**
 * Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions2): the headless fragment that
 * asks the host and receives its answers.
 */
public class RxPermissionsFragment extends Fragment {

    /** Open requests: request code, then permission name to the subject that reports it. */
    private final Map<Integer, Map<String, Subject<Permission>>> pending = new HashMap<>();
    private int nextRequestCode = 1;

    Observable<Permission> request(String[] permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        Map<String, Subject<Permission>> asked = new HashMap<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
            } else {
                // Subjects belong to this one call, so a permission still pending from an earlier
                // call is asked again. The library instead shares one pending subject per
                // permission name across calls.
                Subject<Permission> subject = asked.get(name);
                if (subject == null) {
                    subject = ReplaySubject.create();
                    asked.put(name, subject);
                }
                answers.add(subject.take(1));
            }
        }
        if (!asked.isEmpty()) {
            // Each call gets its own request code, where the library uses one fixed code.
            int requestCode = nextRequestCode++;
            pending.put(requestCode, asked);
            requestPermissions(asked.keySet().toArray(new String[0]), requestCode);
        }
        return Observable.concat(answers);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Subject<Permission>> asked = pending.remove(requestCode);
        if (asked == null) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            Subject<Permission> subject = asked.remove(permissions[i]);
            if (subject != null) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }
        // An interrupted request comes back with no answers: what was not answered counts as refused.
        for (Map.Entry<String, Subject<Permission>> entry : asked.entrySet()) {
            entry.getValue().onNext(new Permission(entry.getKey(), false,
                    shouldShowRequestPermissionRationale(entry.getKey())));
            entry.getValue().onComplete();
        }
    }
}
