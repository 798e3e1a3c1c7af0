/*
 * Binds the fragment_login layout to typed fields: inflate creates the tree, and bind finds the
 * six required children by id under the root. bind checks them in a fixed order and stops at the
 * first absent one, throwing a NullPointerException that names its resource, so a returned binding
 * has every field non-null. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.alrino.sirirajconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrino.sirirajconnect.R;
import com.alrino.sirirajconnect.view.PasswordInputView;
import com.alrino.sirirajconnect.view.TextInputView;

/**
 * Typed references to the views of fragment_login. The login page of LoginActivity's pager: username and password fields, the error line, login, Facebook login and forgotten password.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CardView cvFromFacebook;

  @NonNull
  public final PasswordInputView password;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextInputView username;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin, @NonNull CardView cvFromFacebook, @NonNull PasswordInputView password, @NonNull TextView tvErrorMsg, @NonNull TextView tvForgotPassword, @NonNull TextInputView username) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cvFromFacebook = cvFromFacebook;
    this.password = password;
    this.tvErrorMsg = tvErrorMsg;
    this.tvForgotPassword = tvForgotPassword;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root and not parent, while a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the missing view.
    int id;
    // In this labelled block, any missing view jumps past the return to the throw below, and only
    // a complete set reaches the constructor.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cvFromFacebook;
      CardView cvFromFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cvFromFacebook == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordInputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.username;
      TextInputView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }
      // The root cast means a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException even after all children were found.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, cvFromFacebook, password, tvErrorMsg, tvForgotPassword, username);
    }
    // Turns the numeric id into its package-qualified resource name, so a missing btnLogin is
    // reported by name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
