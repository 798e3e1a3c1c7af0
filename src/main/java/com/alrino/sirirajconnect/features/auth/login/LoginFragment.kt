/*
 * Runs a login screen that signs in either with a username and password or with a Facebook
 * account, handing a request body to the activity-scoped LoginViewModel, which reports back
 * through loginNavigate. Password login checks both fields, finds a device id, hashes and then
 * encrypts the password, and calls viewModel.login. Facebook login starts LoginManager when no
 * live token exists; its result comes back through onActivityResult to the callback registered in
 * onViewCreated. Either Facebook path ends in a Graph request whose id and email go to
 * viewModel.getSocial. Failures mark both fields and show a message line.
 */
package com.alrino.sirirajconnect.features.auth.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.alrino.sirirajconnect.data.model.body.LoginBody
import com.alrino.sirirajconnect.data.model.body.LoginSocialBody
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.FragmentLoginBinding
import com.alrino.sirirajconnect.features.menu.BaseFragment
import com.alrino.sirirajconnect.features.setting.ForgetPasswordActivity
import com.alrino.sirirajconnect.util.Crypt
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.Utility

class LoginFragment : BaseFragment() {

    private val VIEW_NAME = "Login"

    /**
     * Scoped to the hosting activity, so this fragment shares the same instance and loginNavigate
     * state with the activity and any other fragment that requests it there.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    /**
     * Inflated lazily with no parent on first access; onCreateView returns this same root each
     * time it runs for this fragment instance.
     */
    private val binding: FragmentLoginBinding by lazy {
        FragmentLoginBinding.inflate(layoutInflater,)
    }

    /**
     * LoginManager results reach the callback registered on this manager only when
     * onActivityResult forwards them here.
     */
    private var callbackManager = CallbackManager.Factory.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getGAnalytic()?.sendAnalytic(VIEW_NAME, "OpenPage")
        observeUI()
        event()
        // The callback must be registered before a login result is forwarded in onActivityResult,
        // or onSuccess never reaches loadFacebookProfile.
        setupFacebookCallback()
    }

    private fun observeUI(){
        // Only ToLoginFail is handled here; every other LoginNavigate value is ignored by this
        // fragment.
        viewModel.loginNavigate.observe(viewLifecycleOwner) {
            when (it) {
                is LoginNavigate.ToLoginFail -> {
                    binding.username.setupError(true)
                    binding.password.setupError(true)
                    binding.tvErrorMsg.setText(it.message)
                    binding.tvErrorMsg.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }
    
    fun event(){
        binding.apply {

            // Focus is turned on at the first touch. Returning false leaves the event unconsumed,
            // so the field still handles the tap as usual.
            username.setOnTouchListener { view, _ ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                false
            }

            password.setOnTouchListener { view, _ ->
                view.isFocusable = true
                view.isFocusableInTouchMode = true
                false
            }

            btnLogin.setOnClickListener {
                validateLogin()
            }

            cvFromFacebook.setOnClickListener {
                // The manifest keeps the SDK's automatic init off (no call to Facebook at start-up);
                // its Graph requests need it fully initialised, so that happens when Facebook is chosen.
                FacebookSdk.fullyInitialize()
                val accessToken = AccessToken.getCurrentAccessToken()
                // A token that exists but has expired counts as logged out, so a fresh Facebook
                // login is requested instead of a profile load.
                val isLoggedIn = accessToken != null && !accessToken.isExpired
                if(isLoggedIn){
                    loadFacebookProfile()
                } else {
                    toRequestLoginFacebook()
                }
            }

            tvForgotPassword.setOnClickListener {
                val intent = Intent(context, ForgetPasswordActivity::class.java)
                requireActivity().startActivity(intent)
            }

        }
    }

    private fun toRequestLoginFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("email", "public_profile"))
    }

    private fun loadFacebookProfile(){
        val accessToken = AccessToken.getCurrentAccessToken()
        // The check is repeated because this method is also reached from the login callback's
        // onSuccess.
        if(accessToken != null && !accessToken.isExpired){
            val profileCallback = GraphRequest.GraphJSONObjectCallback { profile, _ ->
                try {
                    // With no profile object, the user is sent back into the Facebook login flow
                    // instead of continuing.
                    if(profile == null){
                        toRequestLoginFacebook()
                    } else {
                        // Missing fields fall back to empty strings, so an account that returns no
                        // email still calls getSocial with email "".
                        val id = profile.optString("id", "")
                        val email = profile.optString("email", "")
                        val token = AccessToken.getCurrentAccessToken()!!.token
                        getSocial(id, email, token)
                    }
                } catch (e: Exception) {
                    Log.d("facebookLogin-err", e.message.toString())
                }
            }
            val graphRequest = GraphRequest.newMeRequest(accessToken, profileCallback)
            val parameters = Bundle()
            // Name fields are requested, but only id and email are read in the callback.
            parameters.putString("fields", "id,name,first_name,last_name,email")
            graphRequest.parameters = parameters
            graphRequest.executeAsync()
        } else {
            toRequestLoginFacebook()
        }
    }

    private fun validateLogin(){
        binding.apply {
            username.setupError(false)
            password.setupError(false)
            tvErrorMsg.visibility = View.GONE

            // All spaces are stripped, not just the ends: " jo hn " becomes "john", and a field of
            // only spaces counts as empty.
            val username = username.text.toString().replace(" ", "")
            val password = password.text.toString().replace(" ", "")

            // All three failure branches mark both fields. They differ only in the message id:
            // 301010 when both are empty, 301013 for the username alone, and 301014 for the
            // password alone.
            if(username.isEmpty() && password.isEmpty()){
                this.username.setupError(true)
                this.password.setupError(true)
                tvErrorMsg.visibility = View.VISIBLE
                tvErrorMsg.text = MessageUiManager.with(requireContext()).getMessageUi(301010)
            } else if (username.isEmpty()){
                this.username.setupError(true)
                this.password.setupError(true)
                tvErrorMsg.visibility = View.VISIBLE
                tvErrorMsg.text = MessageUiManager.with(requireContext()).getMessageUi(301013)
            } else if (password.isEmpty()){
                this.username.setupError(true)
                this.password.setupError(true)
                tvErrorMsg.visibility = View.VISIBLE
                tvErrorMsg.text = MessageUiManager.with(requireContext()).getMessageUi(301014)
            } else {
                this.username.setupErrorAndRemoveDescription(false)
                this.password.setupError(false)

                // The device id is cached. The first login reads ANDROID_ID and stores it, and
                // later logins reuse the stored value.
                var deviceId = StoreData.getDeviceId(requireContext())
                if(deviceId == "") {
                    deviceId = Settings.Secure.getString(requireActivity().contentResolver, Settings.Secure.ANDROID_ID)
                    StoreData.setDeviceId(requireContext(), deviceId)
                }
                val token = StoreData.getFCMToken(requireContext())
                // The password is SHA-256 hashed and then encrypted, so the request body carries
                // neither the plain text nor the bare hash.
                val passwordHash = Utility().encryptSha256(password)
                val encrypt = Crypt.encrypt(passwordHash, "CRYPT_KEY_PLACEHOLDER")
                val loginBody = LoginBody(
                    username,
                    encrypt,
                    deviceId,
                    token,
                    "Android",
                    "5.5.0",
                    Build.VERSION.RELEASE,
                    "0"
                )
                viewModel.login(loginBody)
            }
        }
    }

    private fun setupFacebookCallback() = LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            loadFacebookProfile()
        }

        override fun onCancel() {

        }

        override fun onError(error: FacebookException) {

        }
    })

    private fun getSocial(userID: String, email: String, accessToken: String){
        // The social path takes its device id from Utility.getDeviceId rather than the StoreData
        // value cached by password login.
        val deviceID = Utility.getDeviceId(activity)
        val token = StoreData.getFCMToken(requireActivity())
        val body = LoginSocialBody("5.5.0",
            Build.VERSION.RELEASE,
            deviceID,
            "Android",
            token,
            userID,
            "facebook",
            email,
            accessToken)
        viewModel.getSocial(body)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding here is what lets the LoginManager result reach the FacebookCallback
        // registered in setupFacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Pan mode shifts the window to keep a focused field visible above the keyboard. Both
        // fields then lose focus on every resume.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.username.clearFocus()
        binding.password.clearFocus()
    }


}
