/*
 * Connects the sign-up form's views inside a container view to callbacks. The constructor finds
 * each view by id and installs masked input on the phone and birthday fields and plain text
 * watchers on the two name fields. It also attaches click listeners, each built with this holder,
 * to the gender selector, the get-code button and the agreement and policy texts. The change
 * callbacks are public mutable fields that are read when each event fires, so they can be assigned
 * after construction. The agreement and policy callbacks are fixed at construction.
 */
package app.auth.code;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import su.ralrotro.android.R;

public final class SignUpViewHolder {

  public final View containerView;
  public final Function0<Unit> onPolicyClicked;
  public final Function0<Unit> onAgreementClicked;
  /**
   * These fields start as null and may be set at any time; events that arrive while a field is
   * still null are dropped without error.
   */
  public Function1<? super String, Unit> onPhoneChanged;
  public Function1<? super String, Unit> onBirthdayChanged;
  public Function1<? super String, Unit> onFirstNameChanged;
  public Function1<? super String, Unit> onLastNameChanged;
  public Function0<Unit> onSignUpClicked;

  /**
   * The suppression covers the single-argument Html.fromHtml call used on devices below API 24.
   */
  @SuppressWarnings("deprecation")
  public SignUpViewHolder(View containerView,
                          Function0<Unit> onAgreementClicked,
                          Function0<Unit> onPolicyClicked) {
    // Each null argument fails here with its parameter name, before any view is touched.
    Intrinsics.checkNotNullParameter(containerView, "containerView");
    Intrinsics.checkNotNullParameter(onAgreementClicked, "onAgreementClicked");
    Intrinsics.checkNotNullParameter(onPolicyClicked, "onPolicyClicked");
    this.containerView = containerView;
    this.onAgreementClicked = onAgreementClicked;
    this.onPolicyClicked = onPolicyClicked;
    View signUp_phoneEditText =
        containerView.findViewById(R.id.signUp_phoneEditText);
    // This throws if the layout has no such id, so a missing view fails here rather than at the
    // cast below.
    Intrinsics.checkNotNullExpressionValue(signUp_phoneEditText, "signUp_phoneEditText");
    // The mask keeps a literal plus sign followed by up to twenty digit slots; the callback
    // receives the extracted value, not the formatted text shown in the field.
    MaskedTextChangedListener.installOn((EditText)signUp_phoneEditText, "+[00000000000000000000]",
                new MaskedTextChangedListener.ValueListener() {
                  @Override
                  public void onTextChanged(boolean complete, String extractedValue,
                                 String formattedValue) {
                    Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                    Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                    // The field is copied into a local so the reference that passed the null check
                    // is the one that gets invoked.
                    Function1<? super String, Unit> onPhoneChanged =
                        SignUpViewHolder.this.onPhoneChanged;
                    if (onPhoneChanged != null)
                      onPhoneChanged.invoke(extractedValue);
                  }
                });
    View signUp_birthdayEditText =
        containerView.findViewById(R.id.signUp_birthdayEditText);
    Intrinsics.checkNotNullExpressionValue(signUp_birthdayEditText, "signUp_birthdayEditText");
    // Unlike the phone field, this passes formattedValue, so separators are kept; typing 01022000
    // reports "01.02.2000".
    MaskedTextChangedListener.installOn((EditText)signUp_birthdayEditText, "[00].[00].[0000]",
                new MaskedTextChangedListener.ValueListener() {
                  @Override
                  public void onTextChanged(boolean complete, String extractedValue,
                                 String formattedValue) {
                    Intrinsics.checkNotNullParameter(extractedValue, "extractedValue");
                    Intrinsics.checkNotNullParameter(formattedValue, "formattedValue");
                    Function1<? super String, Unit> onBirthdayChanged =
                        SignUpViewHolder.this.onBirthdayChanged;
                    if (onBirthdayChanged != null)
                      onBirthdayChanged.invoke(formattedValue);
                  }
                });
    ((LinearLayout)containerView.findViewById(R.id.genderSelector))
        .setOnClickListener(new ContextMenuClickListener(this));
    View signUp_firstNameEditText =
        containerView.findViewById(R.id.signUp_firstNameEditText);
    Intrinsics.checkNotNullExpressionValue(signUp_firstNameEditText, "signUp_firstNameEditText");
    ((TextView)signUp_firstNameEditText)
        .addTextChangedListener(new TextWatcher() {
          public void afterTextChanged(Editable editable) {}

          public void beforeTextChanged(CharSequence charSequence,
                                        int start, int count, int after) {}

          public void onTextChanged(CharSequence charSequence,
                                    int start, int before, int count) {
            Function1<? super String, Unit> onFirstNameChanged =
                SignUpViewHolder.this.onFirstNameChanged;
            if (onFirstNameChanged != null)
              onFirstNameChanged.invoke(String.valueOf(charSequence));
          }
        });
    View signUp_lastNameEditText =
        containerView.findViewById(R.id.signUp_lastNameEditText);
    Intrinsics.checkNotNullExpressionValue(signUp_lastNameEditText, "signUp_lastNameEditText");
    ((TextView)signUp_lastNameEditText)
        .addTextChangedListener(new TextWatcher() {
          public void afterTextChanged(Editable editable) {}

          public void beforeTextChanged(CharSequence charSequence,
                                        int start, int count, int after) {}

          public void onTextChanged(CharSequence charSequence,
                                    int start, int before, int count) {
            Function1<? super String, Unit> onLastNameChanged =
                SignUpViewHolder.this.onLastNameChanged;
            if (onLastNameChanged != null)
              onLastNameChanged.invoke(String.valueOf(charSequence));
          }
        });
    ((MaterialButton)containerView.findViewById(R.id.signUp_getCodeButton))
        .setOnClickListener(new SecondaryCallbackClickListener(this));
    AppCompatTextView agreementTextView =
        (AppCompatTextView)containerView.findViewById(
            R.id.sign_up_agreement_text_view);
    String string =
        containerView.getResources().getString(R.string.auth_agreement);
    Intrinsics.checkNotNullExpressionValue(string, "containerView.resources.getString(R.string.auth_agreement)");
    // Html.fromHtml(String, int) exists only from API 24, so older devices take the
    // single-argument form; flag 0 is the legacy parsing mode.
    agreementTextView.setText(Build.VERSION.SDK_INT >= 24
                                  ? Html.fromHtml(string, 0)
                                  : Html.fromHtml(string));
    // The whole text view is the click target, so a tap anywhere on the rendered agreement text
    // fires the listener.
    agreementTextView.setOnClickListener(
        new PrimaryCallbackClickListener(this));
    AppCompatTextView policyTextView =
        (AppCompatTextView)containerView.findViewById(
            R.id.sign_up_policy_text_view);
    String string2 =
        containerView.getResources().getString(R.string.auth_policy);
    Intrinsics.checkNotNullExpressionValue(string2, "containerView.resources.getString(R.string.auth_policy)");
    // The policy text is rendered the same way as the agreement text, with the same version check.
    policyTextView.setText(Build.VERSION.SDK_INT >= 24
                               ? Html.fromHtml(string2, 0)
                               : Html.fromHtml(string2));
    policyTextView.setOnClickListener(new SecondCallbackClickListener(this));
  }

}
