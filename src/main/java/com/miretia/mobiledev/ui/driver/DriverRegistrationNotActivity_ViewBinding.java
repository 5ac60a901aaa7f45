/*
 * Binds the views of DriverRegistrationNotActivity's layout to its fields and sends clicks on
 * thirteen of them to the activity's single onViewClicked(View) handler, passing the clicked view.
 * The constructor looks up each view under source and casts it to the declared widget type. It
 * also keeps every clickable view in a view-typed field of its own so that unbind can reach it
 * later. unbind reverses the binding once: it nulls the activity's fields and detaches each stored
 * click listener, and a second call throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DriverRegistrationNotActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, which treats null here as
   * proof that it has already run.
   */
  private DriverRegistrationNotActivity target;

  /**
   * Each view-typed field keeps one clickable view so unbind can remove the listener it was given;
   * views without a listener are written only into the activity and need no field here.
   */
  private View view2131296300;

  private View view2131297031;

  private View view2131296968;

  private View view2131297027;

  private View view2131296586;

  private View view2131296585;

  private View view2131296584;

  private View view2131296583;

  private View view2131296582;

  private View view2131297025;

  private View view2131296317;

  private View view2131297026;

  private View view2131296598;

  /**
   * Binds against the activity's window decor view, so the content view must already be set when
   * this runs, or the required lookups find nothing and throw.
   */
  public DriverRegistrationNotActivity_ViewBinding(DriverRegistrationNotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target's fields from views found under source; every lookup is required, so a layout
   * lacking any of these ids stops binding with an exception whose message uses the description
   * string to name the field.
   */
  public DriverRegistrationNotActivity_ViewBinding(final DriverRegistrationNotActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where a view needs both a field and a
    // listener, so the same found view can also be stored in view2131296300; views bound only to a
    // field use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296300 = view;
    // A debouncing listener drops a click that arrives while an earlier click is still pending, so
    // a quick double tap calls onViewClicked once. Each listener passes the clicked view through,
    // which lets one handler serve every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etNotName = Utils.findRequiredViewAsType(source, R.id.etNot_name, "field 'etNotName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNot_sex, "field 'tvNotSex' and method 'onViewClicked'");
    target.tvNotSex = Utils.castView(view, R.id.tvNot_sex, "field 'tvNotSex'", TextView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNotPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etNot_phoneNumber, "field 'etNotPhoneNumber'", TextView.class);
    target.etNotId = Utils.findRequiredViewAsType(source, R.id.etNot_id, "field 'etNotId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tNot_city, "field 'tNotCity' and method 'onViewClicked'");
    target.tNotCity = Utils.castView(view, R.id.tNot_city, "field 'tNotCity'", TextView.class);
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNot_hJCity, "field 'tvNotHJCity' and method 'onViewClicked'");
    target.tvNotHJCity = Utils.castView(view, R.id.tvNot_hJCity, "field 'tvNotHJCity'", TextView.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNot_sfzJust, "field 'ivNotSfzJust' and method 'onViewClicked'");
    target.ivNotSfzJust = Utils.castView(view, R.id.ivNot_sfzJust, "field 'ivNotSfzJust'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotSfzJust = Utils.findRequiredViewAsType(source, R.id.tvNot_sfzJust, "field 'tvNotSfzJust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNot_sfzBack, "field 'ivNotSfzBack' and method 'onViewClicked'");
    target.ivNotSfzBack = Utils.castView(view, R.id.ivNot_sfzBack, "field 'ivNotSfzBack'", ImageView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotSfzBack = Utils.findRequiredViewAsType(source, R.id.tvNot_sfzBack, "field 'tvNotSfzBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNot_jszJust, "field 'ivNotJszJust' and method 'onViewClicked'");
    target.ivNotJszJust = Utils.castView(view, R.id.ivNot_jszJust, "field 'ivNotJszJust'", ImageView.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotJszJust = Utils.findRequiredViewAsType(source, R.id.tvNot_jszJust, "field 'tvNotJszJust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNot_jszBack, "field 'ivNotJszBack' and method 'onViewClicked'");
    target.ivNotJszBack = Utils.castView(view, R.id.ivNot_jszBack, "field 'ivNotJszBack'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotJszBack = Utils.findRequiredViewAsType(source, R.id.tvNot_jszBack, "field 'tvNotJszBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivNot_handheldCard, "field 'ivNotHandheldCard' and method 'onViewClicked'");
    target.ivNotHandheldCard = Utils.castView(view, R.id.ivNot_handheldCard, "field 'ivNotHandheldCard'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotHandheldCard = Utils.findRequiredViewAsType(source, R.id.tvNot_handheldCard, "field 'tvNotHandheldCard'", TextView.class);
    // cbNotAgree gets no listener here, so changes to its checked state do not reach
    // onViewClicked.
    target.cbNotAgree = Utils.findRequiredViewAsType(source, R.id.cbNot_Agree, "field 'cbNotAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvNot_Agreement, "field 'tvNotAgreement' and method 'onViewClicked'");
    target.tvNotAgreement = Utils.castView(view, R.id.tvNot_Agreement, "field 'tvNotAgreement'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNot_Submission, "field 'btnNotSubmission' and method 'onViewClicked'");
    target.btnNotSubmission = Utils.castView(view, R.id.btnNot_Submission, "field 'btnNotSubmission'", Button.class);
    view2131296317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The view id tvNot_firstTime and the field tvFirstTime are named differently, so renaming
    // either one means editing this lookup and the matching line in unbind.
    view = Utils.findRequiredView(source, R.id.tvNot_firstTime, "field 'tvFirstTime' and method 'onViewClicked'");
    target.tvFirstTime = Utils.castView(view, R.id.tvNot_firstTime, "field 'tvFirstTime'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both certificate-number views are bound as plain fields with no click handling.
    target.tvHaveCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tvHave_certificate_number, "field 'tvHaveCertificateNumber'", TextView.class);
    target.etHaveCertificateNumber = Utils.findRequiredViewAsType(source, R.id.etHave_certificate_number, "field 'etHaveCertificateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_driver_certificate, "field 'ivDriverCertificate' and method 'onViewClicked'");
    target.ivDriverCertificate = Utils.castView(view, R.id.iv_driver_certificate, "field 'ivDriverCertificate'", ImageView.class);
    // The last stored view; each of the thirteen view-typed fields must be filled by the end of
    // the constructor, because unbind calls setOnClickListener on every one of them without a null
    // check.
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverCertificate = Utils.findRequiredViewAsType(source, R.id.tv_driver_certificate, "field 'tvDriverCertificate'", TextView.class);
  }

  /**
   * Releases the bindings. The target is cleared before any other work, so a repeated call fails
   * fast with IllegalStateException instead of clearing fields a second time.
   */
  @Override
  public void unbind() {
    DriverRegistrationNotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set keeps the activity from holding views after
    // unbinding, and any activity code that reads these fields afterwards gets null.
    target.back = null;
    target.title = null;
    target.etNotName = null;
    target.tvNotSex = null;
    target.etNotPhoneNumber = null;
    target.etNotId = null;
    target.tNotCity = null;
    target.tvNotHJCity = null;
    target.ivNotSfzJust = null;
    target.tvNotSfzJust = null;
    target.ivNotSfzBack = null;
    target.tvNotSfzBack = null;
    target.ivNotJszJust = null;
    target.tvNotJszJust = null;
    target.ivNotJszBack = null;
    target.tvNotJszBack = null;
    target.ivNotHandheldCard = null;
    target.tvNotHandheldCard = null;
    target.cbNotAgree = null;
    target.tvNotAgreement = null;
    target.btnNotSubmission = null;
    target.tvFirstTime = null;
    target.tvHaveCertificateNumber = null;
    target.etHaveCertificateNumber = null;
    target.ivDriverCertificate = null;
    target.tvDriverCertificate = null;

    // The listener is removed from each stored view before the reference is dropped, because each
    // anonymous listener holds the activity and would otherwise keep it reachable through the
    // view.
    view2131296300.setOnClickListener(null);
    view2131296300 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
  }
}
