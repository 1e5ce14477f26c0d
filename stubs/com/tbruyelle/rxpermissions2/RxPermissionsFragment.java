// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, not served here): the headless fragment that asks
// for permissions (API 23+) and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    private PublishSubject<Boolean> subject;

    public RxPermissionsFragment() {
    }

    Observable<Boolean> request(String[] permissions) {
        subject = PublishSubject.create();
        // One pending request only: a second call before the answer replaces this subject; the
        // library keeps one subject per permission.
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PERMISSIONS_REQUEST_CODE || subject == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PublishSubject<Boolean> result = subject;
        subject = null;
        result.onNext(granted);
        result.onComplete();
    }
}
