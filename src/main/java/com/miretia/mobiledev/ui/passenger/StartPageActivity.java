/*
 * Shows a full-screen splash and requests phone-state, fine-location and storage permissions. Once
 * all of them are granted, it counts down on a Handler and then opens the passenger or the driver
 * home screen, depending on a saved flag. Below API level 19, a notice dialog has to be dismissed
 * before the permission request starts, and the countdown wait is skipped.
 */
package com.miretia.mobiledev.ui.passenger;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.miretia.mobiledev.R;
import com.miretia.mobiledev.ui.driver.DriversHomeActivity;
import com.miretia.mobiledev.utils.LogUtils;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.SystemUtils;

import java.util.List;

public class StartPageActivity extends AppCompatActivity {

  private Handler handler = new Handler();
  /**
   * The countdown value. The runnable decrements it before checking it, and the first post has no
   * delay.
   */
  private int time = 3;
  private String[] strPermiss;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.SplashTheme);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ac_start);
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    //检测手机是否有虚拟键，有就隐藏
    if (SystemUtils.checkDeviceHasNavigationBar2(this)) {
      SystemUtils.hideBottomUIMenu(this);
    }
    if (Build.VERSION.SDK_INT < 19) {
      // With 0, the first run takes the value to -1 and navigates at once, so there is no wait.
      time = 0;
      new android.support.v7.app.AlertDialog.Builder(this).setCancelable(false)
          .setMessage(
              "检测到您当前的Android 系统版本过低,可能会影响您的体验,请尝试升级系统,或更换更高版本的设备以保证应用正常运行。")
          .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
              initJurisdiction();
            }
          }).show();

    } else {
      initJurisdiction();
    }
  }

  @Override
  protected void onDestroy() {
    // The pending countdown is removed first so it cannot start a home screen after this activity
    // is destroyed.
    handler.removeCallbacks(runnable);
    handler = null;
    super.onDestroy();
  }

  private Runnable runnable = new Runnable() {
    @Override
    public void run() {
      // Starting from 3, the immediate run takes it to 2, and the runs after 1 s and 2 s take it
      // to 1 and then 0. Navigation therefore happens about 2 seconds after the permissions are
      // granted.
      time--;
      if (time <= 0) {
        // The flag defaults to false, so when nothing is saved the passenger home screen opens.
        if (!SharedPreferencedUtils.getBoolean("isUserDriver", false)) {
          startActivity(new Intent(StartPageActivity.this, MainActivity.class));
        } else {
          startActivity(
              new Intent(StartPageActivity.this, DriversHomeActivity.class));
        }
        finish();
      } else {
        handler.postDelayed(runnable, 1000);
      }
    }
  };


  private void initJurisdiction() {
    XXPermissions.with(this)
        .constantRequest()
        .permission(Permission.READ_PHONE_STATE, Permission.ACCESS_FINE_LOCATION, Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE)
        .request(new OnPermission() {

          @Override
          public void hasPermission(List<String> granted, boolean isAll) {
            // The countdown starts only when every requested permission was granted. Otherwise the
            // splash stays on screen.
            if (isAll) {
              LogUtils.e("获取权限成功");
              handler.post(runnable);
            } else {
              LogUtils.e("获取权限成功，部分权限未正常授予");
            }
          }

          @Override
          public void noPermission(List<String> denied, boolean quick) {
            // When quick is true, the app's system permission settings page is opened instead of
            // asking again.
            if (quick) {
              LogUtils.e("被永久拒绝授权，请手动授予权限");
              XXPermissions.gotoPermissionSettings(StartPageActivity.this);
            } else {
              LogUtils.e("获取权限失败");
            }
          }
        });
  }
}
