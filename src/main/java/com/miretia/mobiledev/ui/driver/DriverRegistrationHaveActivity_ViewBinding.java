/*
 * Binds a DriverRegistrationHaveActivity form to its layout: each required view is found by
 * resource id, cast to its field's type and stored on the activity. Twenty-three of these views
 * also get a click listener that forwards to the single onViewClicked(View) method. Because all
 * clicks share that one method, the activity has to tell the sources apart by the clicked view,
 * for example by its id. Each click view is also kept here so unbind can detach it. unbind may run
 * only once, and afterwards every bound activity field is null.
 */
package com.miretia.mobiledev.ui.driver;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miretia.mobiledev.R;

public class DriverRegistrationHaveActivity_ViewBinding implements Unbinder {
  private DriverRegistrationHaveActivity target;

  /**
   * Each xxxClickView field holds the same view object as its activity field. It is kept here
   * because unbind nulls the activity fields first and still needs the views to remove their
   * listeners.
   */
  private View backClickView;

  private View sexClickView;

  private View cityClickView;

  private View hjCityClickView;

  private View carModelClickView;

  private View registrationDataClickView;

  private View carCompanyClickView;

  private View sfzJustClickView;

  private View sfzBackClickView;

  private View jszJustClickView;

  private View jszBackClickView;

  private View xszJustClickView;

  private View xszBackClickView;

  private View handheldCardClickView;

  private View peoCarPhotoClickView;

  private View agreementClickView;

  private View submissionClickView;

  private View firstTimeClickView;

  private View serviceTypeClickView;

  private View qualificationCertificateClickView;

  private View transportCertificateClickView;

  private View gpsImageClickView;

  private View insurancePolicyClickView;

  public DriverRegistrationHaveActivity_ViewBinding(DriverRegistrationHaveActivity target) {
    // Delegates with the window decor view as the root, so this is only valid after the activity's
    // content view is set. Any required id missing from the layout makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public DriverRegistrationHaveActivity_ViewBinding(final DriverRegistrationHaveActivity target,
      View source) {
    // Stored for unbind, which treats a null target as a sign that it has already run.
    this.target = target;

    // Scratch reference: each clickable view is fetched once untyped, cast into its activity
    // field, saved in its click field and then given a listener, so all three refer to one object.
    View view;
    // back is clickable like the others, so a tap on it goes to onViewClicked and the activity
    // decides what that tap does.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, which guards against rapid double taps. The anonymous class captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType and no listener are reached only through the
    // activity's own fields; this binding attaches no behaviour to them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etHaveName = Utils.findRequiredViewAsType(source, R.id.etHave_name, "field 'etHaveName'", EditText.class);
    // The same four-step pattern repeats for every clickable view below. A field type that cannot
    // hold the cast class fails to compile, while a layout view of the wrong class fails at
    // runtime in castView.
    view = Utils.findRequiredView(source, R.id.tvHave_sex, "field 'tvHaveSex' and method 'onViewClicked'");
    target.tvHaveSex = Utils.castView(view, R.id.tvHave_sex, "field 'tvHaveSex'", TextView.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView even though its id and field carry the et prefix used by the EditText
    // fields, so the activity's field must be declared with a type a TextView fits into.
    target.etHavePhoneNumber = Utils.findRequiredViewAsType(source, R.id.etHave_phoneNumber, "field 'etHavePhoneNumber'", TextView.class);
    target.etHaveId = Utils.findRequiredViewAsType(source, R.id.etHave_id, "field 'etHaveId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tHave_city, "field 'tHaveCity' and method 'onViewClicked'");
    target.tHaveCity = Utils.castView(view, R.id.tHave_city, "field 'tHaveCity'", TextView.class);
    cityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHave_hJCity, "field 'tvHaveHJCity' and method 'onViewClicked'");
    target.tvHaveHJCity = Utils.castView(view, R.id.tvHave_hJCity, "field 'tvHaveHJCity'", TextView.class);
    hjCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHavePlateNumber = Utils.findRequiredViewAsType(source, R.id.etHave_plateNumber, "field 'etHavePlateNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvHave_carModel, "field 'tvHaveCarModel' and method 'onViewClicked'");
    target.tvHaveCarModel = Utils.castView(view, R.id.tvHave_carModel, "field 'tvHaveCarModel'", TextView.class);
    carModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etHaveCarName = Utils.findRequiredViewAsType(source, R.id.etHave_carName, "field 'etHaveCarName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvHave_registrationData, "field 'tvHaveRegistrationData' and method 'onViewClicked'");
    target.tvHaveRegistrationData = Utils.castView(view, R.id.tvHave_registrationData, "field 'tvHaveRegistrationData'", TextView.class);
    registrationDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here too an et-prefixed id is cast only to TextView and also made clickable, so taps on it
    // reach onViewClicked like the other pickers.
    view = Utils.findRequiredView(source, R.id.etHave_carCompany, "field 'etHaveCarCompany' and method 'onViewClicked'");
    target.etHaveCarCompany = Utils.castView(view, R.id.etHave_carCompany, "field 'etHaveCarCompany'", TextView.class);
    carCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each clickable image (ivHave...) has a TextView bound right after it under a matching
    // tvHave... id. Only the image gets a listener here, so this binding routes no taps on the
    // text to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivHave_sfzJust, "field 'ivHaveSfzJust' and method 'onViewClicked'");
    target.ivHaveSfzJust = Utils.castView(view, R.id.ivHave_sfzJust, "field 'ivHaveSfzJust'", ImageView.class);
    sfzJustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveSfzJust = Utils.findRequiredViewAsType(source, R.id.tvHave_sfzJust, "field 'tvHaveSfzJust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_sfzBack, "field 'ivHaveSfzBack' and method 'onViewClicked'");
    target.ivHaveSfzBack = Utils.castView(view, R.id.ivHave_sfzBack, "field 'ivHaveSfzBack'", ImageView.class);
    sfzBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveSfzBack = Utils.findRequiredViewAsType(source, R.id.tvHave_sfzBack, "field 'tvHaveSfzBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_jszJust, "field 'ivHaveJszJust' and method 'onViewClicked'");
    target.ivHaveJszJust = Utils.castView(view, R.id.ivHave_jszJust, "field 'ivHaveJszJust'", ImageView.class);
    jszJustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveJszJust = Utils.findRequiredViewAsType(source, R.id.tvHave_jszJust, "field 'tvHaveJszJust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_jszBack, "field 'ivHaveJszBack' and method 'onViewClicked'");
    target.ivHaveJszBack = Utils.castView(view, R.id.ivHave_jszBack, "field 'ivHaveJszBack'", ImageView.class);
    jszBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveJszBack = Utils.findRequiredViewAsType(source, R.id.tvHave_jszBack, "field 'tvHaveJszBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_xszJust, "field 'ivHaveXszJust' and method 'onViewClicked'");
    target.ivHaveXszJust = Utils.castView(view, R.id.ivHave_xszJust, "field 'ivHaveXszJust'", ImageView.class);
    xszJustClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveXszJust = Utils.findRequiredViewAsType(source, R.id.tvHave_xszJust, "field 'tvHaveXszJust'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_xszBack, "field 'ivHaveXszBack' and method 'onViewClicked'");
    target.ivHaveXszBack = Utils.castView(view, R.id.ivHave_xszBack, "field 'ivHaveXszBack'", ImageView.class);
    xszBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveXszBack = Utils.findRequiredViewAsType(source, R.id.tvHave_xszBack, "field 'tvHaveXszBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_handheldCard, "field 'ivHaveHandheldCard' and method 'onViewClicked'");
    target.ivHaveHandheldCard = Utils.castView(view, R.id.ivHave_handheldCard, "field 'ivHaveHandheldCard'", ImageView.class);
    handheldCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHaveHandheldCard = Utils.findRequiredViewAsType(source, R.id.tvHave_handheldCard, "field 'tvHaveHandheldCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivHave_peoCarPhoto, "field 'ivHavePeoCarPhoto' and method 'onViewClicked'");
    target.ivHavePeoCarPhoto = Utils.castView(view, R.id.ivHave_peoCarPhoto, "field 'ivHavePeoCarPhoto'", ImageView.class);
    peoCarPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHavePeoCarPhoto = Utils.findRequiredViewAsType(source, R.id.tvHave_peoCarPhoto, "field 'tvHavePeoCarPhoto'", TextView.class);
    // The checkbox gets no listener from this binding, so its checked state is only observable
    // through the cbHavaAgree field.
    target.cbHavaAgree = Utils.findRequiredViewAsType(source, R.id.cbHava_Agree, "field 'cbHavaAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvHave_Agreement, "field 'tvHaveAgreement' and method 'onViewClicked'");
    target.tvHaveAgreement = Utils.castView(view, R.id.tvHave_Agreement, "field 'tvHaveAgreement'", TextView.class);
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button shares onViewClicked with every other clickable view. Its debouncing drops
    // a second tap that arrives before the first has been handled.
    view = Utils.findRequiredView(source, R.id.btnHava_Submission, "field 'btnHavaSubmission' and method 'onViewClicked'");
    target.btnHavaSubmission = Utils.castView(view, R.id.btnHava_Submission, "field 'btnHavaSubmission'", Button.class);
    submissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here the field names no longer follow the id names: tvHave_firstTime fills tvFirstTime
    // and etHave_service_type fills tvServiceType. When changing the layout, search by id rather
    // than by field name.
    view = Utils.findRequiredView(source, R.id.tvHave_firstTime, "field 'tvFirstTime' and method 'onViewClicked'");
    target.tvFirstTime = Utils.castView(view, R.id.tvHave_firstTime, "field 'tvFirstTime'", TextView.class);
    firstTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.etHave_service_type, "field 'tvServiceType' and method 'onViewClicked'");
    target.tvServiceType = Utils.castView(view, R.id.etHave_service_type, "field 'tvServiceType'", TextView.class);
    serviceTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups are all required, so each id must exist in the layout even when the view is
    // hidden at runtime; a missing one makes the constructor throw.
    target.tvCertificateNumber = Utils.findRequiredViewAsType(source, R.id.tvHave_certificate_number, "field 'tvCertificateNumber'", TextView.class);
    target.etCertificateNumber = Utils.findRequiredViewAsType(source, R.id.etHave_certificate_number, "field 'etCertificateNumber'", EditText.class);
    target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tvHave_Serial_number, "field 'tvSerialNumber'", TextView.class);
    target.etSerialNumber = Utils.findRequiredViewAsType(source, R.id.etHave_Serial_number, "field 'etSerialNumber'", EditText.class);
    target.etHaveGpsNumber = Utils.findRequiredViewAsType(source, R.id.etHave_gps_number, "field 'etHaveGpsNumber'", EditText.class);
    target.etHavePolicyNumber = Utils.findRequiredViewAsType(source, R.id.etHave_policy_number, "field 'etHavePolicyNumber'", EditText.class);
    target.etHaveFrameNumber = Utils.findRequiredViewAsType(source, R.id.etHave_frame_number, "field 'etHaveFrameNumber'", EditText.class);
    // The four image-plus-caption pairs from here on follow the earlier ivHave/tvHave pattern but
    // use iv_ and tv_ ids. Only the image in each pair is clickable.
    view = Utils.findRequiredView(source, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate' and method 'onViewClicked'");
    target.ivQualificationCertificate = Utils.castView(view, R.id.iv_qualification_certificate, "field 'ivQualificationCertificate'", ImageView.class);
    qualificationCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.tv_qualification_certificate, "field 'tvQualificationCertificate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_transport_certificate, "field 'ivTransportCertificate' and method 'onViewClicked'");
    target.ivTransportCertificate = Utils.castView(view, R.id.iv_transport_certificate, "field 'ivTransportCertificate'", ImageView.class);
    transportCertificateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTransportCertificate = Utils.findRequiredViewAsType(source, R.id.tv_transport_certificate, "field 'tvTransportCertificate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_gps_image, "field 'ivGpsImage' and method 'onViewClicked'");
    target.ivGpsImage = Utils.castView(view, R.id.iv_gps_image, "field 'ivGpsImage'", ImageView.class);
    gpsImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGpsImage = Utils.findRequiredViewAsType(source, R.id.tv_gps_image, "field 'tvGpsImage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_insurance_policy, "field 'ivInsurancePolicy' and method 'onViewClicked'");
    target.ivInsurancePolicy = Utils.castView(view, R.id.iv_insurance_policy, "field 'ivInsurancePolicy'", ImageView.class);
    insurancePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInsurancePolicy = Utils.findRequiredViewAsType(source, R.id.tv_insurance_policy, "field 'tvInsurancePolicy'", TextView.class);
    // lyServiceType and etHaveLl are bound as LinearLayout containers rather than input views. The
    // et prefix on etHaveLl does not make it an EditText.
    target.lyServiceType = Utils.findRequiredViewAsType(source, R.id.ly_service_type, "field 'lyServiceType'", LinearLayout.class);
    target.etStrongRisk = Utils.findRequiredViewAsType(source, R.id.et_strongRisk, "field 'etStrongRisk'", EditText.class);
    target.etHaveZuowei = Utils.findRequiredViewAsType(source, R.id.etHave_zuowei, "field 'etHaveZuowei'", EditText.class);
    target.etHaveLl = Utils.findRequiredViewAsType(source, R.id.etHave_ll, "field 'etHaveLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DriverRegistrationHaveActivity target = this.target;
    // Reading target before clearing it lets a second unbind throw IllegalStateException instead
    // of nulling out an already released activity a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a later call reports the bindings as cleared even if
    // a step below threw.
    this.target = null;

    // Nulls every activity field the constructor set, so the activity no longer holds its views
    // after unbinding. Any later read of these fields in the activity gets null.
    target.back = null;
    target.title = null;
    target.etHaveName = null;
    target.tvHaveSex = null;
    target.etHavePhoneNumber = null;
    target.etHaveId = null;
    target.tHaveCity = null;
    target.tvHaveHJCity = null;
    target.etHavePlateNumber = null;
    target.tvHaveCarModel = null;
    target.etHaveCarName = null;
    target.tvHaveRegistrationData = null;
    target.etHaveCarCompany = null;
    target.ivHaveSfzJust = null;
    target.tvHaveSfzJust = null;
    target.ivHaveSfzBack = null;
    target.tvHaveSfzBack = null;
    target.ivHaveJszJust = null;
    target.tvHaveJszJust = null;
    target.ivHaveJszBack = null;
    target.tvHaveJszBack = null;
    target.ivHaveXszJust = null;
    target.tvHaveXszJust = null;
    target.ivHaveXszBack = null;
    target.tvHaveXszBack = null;
    target.ivHaveHandheldCard = null;
    target.tvHaveHandheldCard = null;
    target.ivHavePeoCarPhoto = null;
    target.tvHavePeoCarPhoto = null;
    target.cbHavaAgree = null;
    target.tvHaveAgreement = null;
    target.btnHavaSubmission = null;
    target.tvFirstTime = null;
    target.tvServiceType = null;
    target.tvCertificateNumber = null;
    target.etCertificateNumber = null;
    target.tvSerialNumber = null;
    target.etSerialNumber = null;
    target.etHaveGpsNumber = null;
    target.etHavePolicyNumber = null;
    target.etHaveFrameNumber = null;
    target.ivQualificationCertificate = null;
    target.tvQualificationCertificate = null;
    target.ivTransportCertificate = null;
    target.tvTransportCertificate = null;
    target.ivGpsImage = null;
    target.tvGpsImage = null;
    target.ivInsurancePolicy = null;
    target.tvInsurancePolicy = null;
    target.lyServiceType = null;
    target.etStrongRisk = null;
    target.etHaveZuowei = null;
    target.etHaveLl = null;

    // Listeners are removed last. Each click field here was assigned by the constructor, which
    // either set all 23 or threw before this object could be used, so none is null. Removing the
    // listeners drops the anonymous classes and the activity reference they captured.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    cityClickView.setOnClickListener(null);
    cityClickView = null;
    hjCityClickView.setOnClickListener(null);
    hjCityClickView = null;
    carModelClickView.setOnClickListener(null);
    carModelClickView = null;
    registrationDataClickView.setOnClickListener(null);
    registrationDataClickView = null;
    carCompanyClickView.setOnClickListener(null);
    carCompanyClickView = null;
    sfzJustClickView.setOnClickListener(null);
    sfzJustClickView = null;
    sfzBackClickView.setOnClickListener(null);
    sfzBackClickView = null;
    jszJustClickView.setOnClickListener(null);
    jszJustClickView = null;
    jszBackClickView.setOnClickListener(null);
    jszBackClickView = null;
    xszJustClickView.setOnClickListener(null);
    xszJustClickView = null;
    xszBackClickView.setOnClickListener(null);
    xszBackClickView = null;
    handheldCardClickView.setOnClickListener(null);
    handheldCardClickView = null;
    peoCarPhotoClickView.setOnClickListener(null);
    peoCarPhotoClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    submissionClickView.setOnClickListener(null);
    submissionClickView = null;
    firstTimeClickView.setOnClickListener(null);
    firstTimeClickView = null;
    serviceTypeClickView.setOnClickListener(null);
    serviceTypeClickView = null;
    qualificationCertificateClickView.setOnClickListener(null);
    qualificationCertificateClickView = null;
    transportCertificateClickView.setOnClickListener(null);
    transportCertificateClickView = null;
    gpsImageClickView.setOnClickListener(null);
    gpsImageClickView = null;
    insurancePolicyClickView.setOnClickListener(null);
    insurancePolicyClickView = null;
  }
}
