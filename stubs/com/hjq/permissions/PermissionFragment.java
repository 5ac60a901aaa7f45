// Part of the stand-in for XXPermissions (not a class of that library): the headless Fragment
// that asks Android and receives its answer.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1;

    private List<String> permissions;
    private boolean constant;
    private OnPermission callback;

    static List<String> notGranted(Context context, List<String> permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                result.add(permission);
            }
        }
        return result;
    }

    static void request(FragmentActivity activity, List<String> permissions, boolean constant,
                        OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.constant = constant;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        fragment.ask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // recreated by the system after the request was made: nobody waits for the answer
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    private void ask() {
        List<String> missing = notGranted(getActivity(), permissions);
        requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), asked[i]);
            }
        }
        // a request that ended with no answer (empty arrays) grants nothing, and isn't asked again at once
        for (String permission : notGranted(getActivity(), permissions)) {
            if (!denied.contains(permission)) denied.add(permission);
        }
        if (!denied.isEmpty() && constant && !never && asked.length > 0) {
            ask();
            return;
        }
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, never);
        }
    }
}
