/*
 * Edits one of two emergency contacts kept in SharedPreferencedUtils. The "type" extra selects
 * slot 1 when it equals "1", and slot 2 otherwise, including when the extra is absent. onCreate
 * loads that slot's name and phone into the two fields. onViewClicked either finishes the screen
 * on the back arrow, or checks both fields and saves them to the same slot.
 */
package com.miretia.mobiledev.ui.passenger;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.miretia.mobiledev.R;
import com.miretia.mobiledev.base.BaseActivity;
import com.miretia.mobiledev.base.BasePresenter;
import com.miretia.mobiledev.utils.SharedPreferencedUtils;
import com.miretia.mobiledev.utils.ToastUtil;

public class EmergencyContactActivity extends BaseActivity {


    ImageView backIv;
    EditText emergencycontactEt1;
    EditText emergencycontactEt2;
    Button idcardBtn;
    /**
     * onCreate overwrites this with the Intent extra, which may be null. The "1".equals checks
     * keep a null from throwing and send it to slot 2.
     */
    private String type = "";

    @Override
    protected BasePresenter setPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contact);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");

        if ("1".equals(type)) {
            emergencycontactEt1.setText(SharedPreferencedUtils.getString("emergencycontactname1"));
            // Moves the cursor to the end of the loaded name.
            emergencycontactEt1.setSelection(emergencycontactEt1.getText().toString().length());
            emergencycontactEt2.setText(SharedPreferencedUtils.getString("emergencycontactphone1"));
        } else {
            emergencycontactEt1.setText(SharedPreferencedUtils.getString("emergencycontactname2"));
            emergencycontactEt1.setSelection(emergencycontactEt1.getText().toString().length());
            emergencycontactEt2.setText(SharedPreferencedUtils.getString("emergencycontactphone2"));
        }
    }

    /**
     * Both bound click targets arrive here, and the method switches on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.idcard_btn:
                // Only a completely empty name is rejected, so a name made only of spaces passes.
                if ("".equals(emergencycontactEt1.getText().toString())) {
                    ToastUtil.show("请输入姓名");
                    return;
                }

                // Only the length is checked, so any entry of exactly 11 characters is accepted.
                if (emergencycontactEt2.length() != 11) {
                    ToastUtil.show("请输入正确的手机号");
                    return;
                }
                if ("1".equals(type)) {
                    SharedPreferencedUtils.setString("emergencycontactname1", emergencycontactEt1.getText().toString());
                    SharedPreferencedUtils.setString("emergencycontactphone1", emergencycontactEt2.getText().toString());
                } else {
                    SharedPreferencedUtils.setString("emergencycontactname2", emergencycontactEt1.getText().toString());
                    SharedPreferencedUtils.setString("emergencycontactphone2", emergencycontactEt2.getText().toString());

                }
                // The screen stays open after saving; only the back arrow closes it.
                ToastUtil.show("添加成功");
                break;
        }
    }
}
