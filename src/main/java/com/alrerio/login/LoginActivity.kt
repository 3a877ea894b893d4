/*
 * Login screen. It builds the shared Auth0 account from remote config on creation, checks the
 * email and password through the presenter, and starts the login with this activity as context. It
 * also toggles password visibility and opens the forgot-password screen or the web address. The
 * presenter answers through the View methods, which show a loading spinner, a no-subscription or
 * not-signed-up dialog, or an error toast.
 */
package com.alrerio.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alrerio.ACApp
import com.alrerio.R
import com.alrerio.databinding.ActivityLoginBinding
import com.alrerio.fragment.NoActiveSubscriptionDialog
import com.alrerio.fragment.UserNotSignedUpDialog
import com.alrerio.util.RemoteConfigUtil
import com.auth0.android.Auth0
import com.kaopiz.kprogresshud.KProgressHUD

class LoginActivity : AppCompatActivity(), LoginActivityContract.View {

    /**
     * Keeps the spinner built by the last showLoading(true) so that showLoading(false) can dismiss
     * it. It stays null until a spinner is first shown.
     */
    private var loadingDialog: KProgressHUD? = null
    lateinit var binding: ActivityLoginBinding
    lateinit var presenter: LoginActivityContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = LoginActivityPresenter(this)
        setUpViews()
        setUpActions()
    }

    private fun setUpViews() {
        val loginString = getString(R.string.login_issue)
        val content = SpannableString(loginString)
        // Underlines the whole forgot-password text; for example, a 20-character string gets one
        // span covering 0 to 20.
        content.setSpan(UnderlineSpan(), 0, loginString.length, 0)
        binding.forgotPasswordText.text = content
    }

    private fun setUpActions() {
        // Runs on every onCreate and replaces any earlier ACApp.account, so the login click below
        // finds a non-null account.
        ACApp.account = Auth0(
            RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_CLIENT_ID.value),
            RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_DOMAIN.value)
        )
        binding.loginButton.setOnClickListener {

            if (presenter.validateEmailPassword(
                    binding.emailInputEditText.text.toString(),
                    binding.passwordInputEditText.text.toString()
                )
            ) {
                // The account was assigned in setUpActions before this listener existed, which is
                // what the non-null assertion depends on.
                presenter.login(
                    binding.emailInputEditText.text.toString(),
                    binding.passwordInputEditText.text.toString(), ACApp.account!!, this@LoginActivity
                )
            } else {
                Toast.makeText(
                    this,
                    "Please Enter Login Credentials.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The binding property is nullable, so this view is missing from some layout versions, and
        // the listener is attached only where the view exists.
        binding.passwordToggleImage?.setOnClickListener {
            // Toggle password visibility while keeping the cursor position
            val cursorPosition = binding.passwordInputEditText.selectionStart
            // The visible state is recognised by identity with the shared
            // HideReturnsTransformationMethod instance. Any other method, including the field's
            // initial one, counts as hidden, so the first tap shows the password.
            if (binding.passwordInputEditText.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                binding.passwordInputEditText.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                // A grey icon marks the password as hidden, and black marks it as visible.
                binding.passwordToggleImage!!.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.cool_grey
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.passwordInputEditText.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.passwordToggleImage!!.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.black
                    ), android.graphics.PorterDuff.Mode.SRC_IN
                )
            }
            // Swapping the transformation method can move the cursor, so the position saved before
            // the change is restored.
            binding.passwordInputEditText.setSelection(cursorPosition)
        }
        binding.forgotPasswordText.setOnClickListener {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            startActivity(intent)
        }
        binding.alrerioUrlText.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.web_url)))
            // Opens the link only when some app can handle ACTION_VIEW; otherwise the tap does
            // nothing.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    override fun showNoSubscriptionDialog() {
        NoActiveSubscriptionDialog().show(
            supportFragmentManager, ""
        )
    }

    override fun showNoUserAccount() {
        UserNotSignedUpDialog().show(
            supportFragmentManager, ""
        )
    }

    /**
     * Despite its name, this shows a long toast, not a dialog.
     */
    override fun showInvalidPasswordDialog(msg:String) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            // Each true call builds a new spinner and keeps only the latest in loadingDialog, so
            // calls are expected to alternate true then false.
            loadingDialog =
                KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait").setAnimationSpeed(2).setDimAmount(0.2f)
            loadingDialog?.show()
        } else {
            // Does nothing if no spinner was ever created.
            loadingDialog?.dismiss()
        }
    }

}
