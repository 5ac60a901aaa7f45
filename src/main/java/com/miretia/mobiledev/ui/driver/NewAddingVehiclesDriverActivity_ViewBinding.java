/*
 * Binds the vehicle-adding activity's widget fields to views found by id under a source view, and
 * gives each tappable view a debouncing click listener that calls target.onViewClicked with the
 * tapped view, so that one method must tell the views apart by id. The constructor does every
 * lookup and every listener setup in one pass. The thirteen tappable views are also kept in this
 * object's own fields so unbind can detach their listeners later. unbind reverses the work: it
 * nulls each field it set on the activity, removes the listeners, and works only once, because a
 * second call finds target already null and throws.
 */
package com.miretia.mobiledev.ui.driver;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class NewAddingVehiclesDriverActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It is non-null from construction until unbind, which
   * uses null as its already-unbound marker.
   */
  private NewAddingVehiclesDriverActivity target;

  /**
   * Tappable views are held here as well as in the activity, so unbind can still clear their
   * listeners after it has nulled the activity's fields.
   */
  private View backView;

  private View carModeView;

  private View registrationDataView;

  private View companyView;

  private View carTypeView;

  private View licensePositiveView;

  private View licenseViceView;

  private View idCardView;

  private View transportPhotoView;

  private View gpsView;

  private View insurancePolicyView;

  private View subjectView;

  private View cityView;

  /**
   * Binds against the window's decor view, so every id below must already be in the window's
   * hierarchy. This means it has to run after setContentView, or the required lookups throw.
   */
  public NewAddingVehiclesDriverActivity_ViewBinding(NewAddingVehiclesDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id makes Utils throw with the quoted field and method text
   * in its message, so the layout ids and these lookups must stay in step.
   */
  public NewAddingVehiclesDriverActivity_ViewBinding(final NewAddingVehiclesDriverActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the same view is needed twice: as a
    // plain View for the listener and as a typed value for the activity field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener passes on only the first of rapid repeated taps. The tapped view p0
    // is forwarded so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.baseToolbar = Utils.findRequiredViewAsType(source, R.id.base_toolbar, "field 'baseToolbar'", Toolbar.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    // Like back, every tappable view here calls the same onViewClicked(View). Adding a tappable
    // view therefore means the activity must recognise one more id in p0.
    view = Utils.findRequiredView(source, R.id.tv_car_mode, "field 'tvCarMode' and method 'onViewClicked'");
    target.tvCarMode = Utils.castView(view, R.id.tv_car_mode, "field 'tvCarMode'", TextView.class);
    carModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarName = Utils.findRequiredViewAsType(source, R.id.et_car_name, "field 'etCarName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_registration_data, "field 'tvRegistrationData' and method 'onViewClicked'");
    target.tvRegistrationData = Utils.castView(view, R.id.tv_registration_data, "field 'tvRegistrationData'", TextView.class);
    registrationDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView checks the widget's class against TextView. Because EditText extends TextView, the
    // layout may use either widget for et_company without this line throwing.
    view = Utils.findRequiredView(source, R.id.et_company, "field 'etCompany' and method 'onViewClicked'");
    target.etCompany = Utils.castView(view, R.id.et_company, "field 'etCompany'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields with no click handling use findRequiredViewAsType, which finds the view and casts it
    // in one step.
    target.tvHaveSerialNumber = Utils.findRequiredViewAsType(source, R.id.tvHave_Serial_number, "field 'tvHaveSerialNumber'", TextView.class);
    target.etShippingNumber = Utils.findRequiredViewAsType(source, R.id.et_shipping_number, "field 'etShippingNumber'", EditText.class);
    target.etGpsNumber = Utils.findRequiredViewAsType(source, R.id.et_gps_number, "field 'etGpsNumber'", EditText.class);
    target.etInsurance = Utils.findRequiredViewAsType(source, R.id.et_insurance, "field 'etInsurance'", EditText.class);
    target.etFrame = Utils.findRequiredViewAsType(source, R.id.et_frame, "field 'etFrame'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType' and method 'onViewClicked'");
    target.tvCarType = Utils.castView(view, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    carTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_license_positive, "field 'ivLicensePositive' and method 'onViewClicked'");
    target.ivLicensePositive = Utils.castView(view, R.id.iv_license_positive, "field 'ivLicensePositive'", ImageView.class);
    licensePositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLicensePositive = Utils.findRequiredViewAsType(source, R.id.tv_license_positive, "field 'tvLicensePositive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_license_vice, "field 'ivLicenseVice' and method 'onViewClicked'");
    target.ivLicenseVice = Utils.castView(view, R.id.iv_license_vice, "field 'ivLicenseVice'", ImageView.class);
    licenseViceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLicenseVice = Utils.findRequiredViewAsType(source, R.id.tv_license_vice, "field 'tvLicenseVice'", TextView.class);
    // The layout id iv_people_car feeds the field ivIdCard, and tv_people_car feeds tvIdCard two
    // lines below. When editing the layout, search by id rather than by field name.
    view = Utils.findRequiredView(source, R.id.iv_people_car, "field 'ivIdCard' and method 'onViewClicked'");
    target.ivIdCard = Utils.castView(view, R.id.iv_people_car, "field 'ivIdCard'", ImageView.class);
    idCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_people_car, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_transport_photo, "field 'ivTransportPhoto' and method 'onViewClicked'");
    target.ivTransportPhoto = Utils.castView(view, R.id.iv_transport_photo, "field 'ivTransportPhoto'", ImageView.class);
    transportPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTransportPhoto = Utils.findRequiredViewAsType(source, R.id.tv_transport_photo, "field 'tvTransportPhoto'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gps, "field 'ivGps' and method 'onViewClicked'");
    target.ivGps = Utils.castView(view, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tvGps'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_insurance_policy, "field 'ivInsurancePolicy' and method 'onViewClicked'");
    target.ivInsurancePolicy = Utils.castView(view, R.id.iv_insurance_policy, "field 'ivInsurancePolicy'", ImageView.class);
    insurancePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.tv_insurance_policy, "field 'tvInsurancePolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subject, "field 'tvSubject' and method 'onViewClicked'");
    target.tvSubject = Utils.castView(view, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    subjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four bindings have no listeners, so unbind only nulls them and keeps no View
    // field for them.
    target.lyCarType = Utils.findRequiredViewAsType(source, R.id.ly_car_type, "field 'lyCarType'", LinearLayout.class);
    target.etStrongRisk = Utils.findRequiredViewAsType(source, R.id.et_strongRisk, "field 'etStrongRisk'", EditText.class);
    target.etZuowei = Utils.findRequiredViewAsType(source, R.id.et_zuowei, "field 'etZuowei'", EditText.class);
    target.addLl = Utils.findRequiredViewAsType(source, R.id.add_ll, "field 'addLl'", LinearLayout.class);
  }

  /**
   * Undoes the constructor: it clears the activity's fields first, then detaches the listeners and
   * drops the views held here.
   */
  @Override
  public void unbind() {
    NewAddingVehiclesDriverActivity target = this.target;
    // A second call throws instead of passing silently, because target is cleared right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the activity no longer points at its views, and any code that reads
    // these fields afterwards gets null.
    target.back = null;
    target.title = null;
    target.baseToolbar = null;
    target.etCarNumber = null;
    target.tvCarMode = null;
    target.etCarName = null;
    target.tvRegistrationData = null;
    target.etCompany = null;
    target.tvHaveSerialNumber = null;
    target.etShippingNumber = null;
    target.etGpsNumber = null;
    target.etInsurance = null;
    target.etFrame = null;
    target.tvCarType = null;
    target.ivLicensePositive = null;
    target.tvLicensePositive = null;
    target.ivLicenseVice = null;
    target.tvLicenseVice = null;
    target.ivIdCard = null;
    target.tvIdCard = null;
    target.ivTransportPhoto = null;
    target.tvTransportPhoto = null;
    target.ivGps = null;
    target.tvGps = null;
    target.ivInsurancePolicy = null;
    target.tvInsurancePolicy = null;
    target.tvSubject = null;
    target.tvCity = null;
    target.lyCarType = null;
    target.etStrongRisk = null;
    target.etZuowei = null;
    target.addLl = null;

    // Each listener holds the final target captured in the constructor. Removing it stops the view
    // from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    carModeView.setOnClickListener(null);
    carModeView = null;
    registrationDataView.setOnClickListener(null);
    registrationDataView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    carTypeView.setOnClickListener(null);
    carTypeView = null;
    licensePositiveView.setOnClickListener(null);
    licensePositiveView = null;
    licenseViceView.setOnClickListener(null);
    licenseViceView = null;
    idCardView.setOnClickListener(null);
    idCardView = null;
    transportPhotoView.setOnClickListener(null);
    transportPhotoView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    insurancePolicyView.setOnClickListener(null);
    insurancePolicyView = null;
    subjectView.setOnClickListener(null);
    subjectView = null;
    cityView.setOnClickListener(null);
    cityView = null;
  }
}
